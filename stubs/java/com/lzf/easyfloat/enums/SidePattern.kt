// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, JitPack only): where a dragged float window settles.
package com.lzf.easyfloat.enums

/** Both snap to the nearer side border when the drag ends. */
enum class SidePattern { AUTO_HORIZONTAL, RESULT_HORIZONTAL }
