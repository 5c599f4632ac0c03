// Stand-in for MMKV (com.tencent.mmkv.MMKVLogLevel): log levels for MMKV.setLogLevel.
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }
