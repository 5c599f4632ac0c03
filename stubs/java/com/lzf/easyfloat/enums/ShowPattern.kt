// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, JitPack only): when a float window may show.
package com.lzf.easyfloat.enums

enum class ShowPattern { FOREGROUND, ALL_TIME }
