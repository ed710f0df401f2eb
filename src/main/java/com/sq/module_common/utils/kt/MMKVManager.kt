package com.sq.module_common.utils.kt

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store; MyApplication initialises MMKV before the first use.
 */
object MMKVManager {
    val kv: MMKV
        get() = MMKV.defaultMMKV()
}

// A key never written reads as "".
fun getMMKVString(key: String): String {
    return MMKVManager.kv.decodeString(key, "") ?: ""
}

fun saveMMKVString(value: String?, key: String) {
    MMKVManager.kv.encode(key, value)
}

fun getMMKVBool(key: String): Boolean {
    return MMKVManager.kv.decodeBool(key, false)
}

fun saveMMKVBool(value: Boolean, key: String) {
    MMKVManager.kv.encode(key, value)
}
