/*
 * Stores and reads single string values under a pair of keys, passing each value through
 * BaseEncoder.encryptHex on write and BaseEncoder.decryptHex on read, both with the alphabet from
 * BaseEncoder.buildAlphabet. Two overloads keep values in one JSON object whose text is fetched
 * and replaced through o00O0O_2, holding a lock on the class object. The two Context overloads
 * write through AdUtils.saveStringMap and read from the SharedPreferences file named by paramKey.
 * Failures inside the try blocks are swallowed, so callers get null or a skipped write instead of
 * an exception.
 */
package com.alipay.apmobilesecuritysdk.f

import adsdk.util.AdUtils

import app.util.BaseEncoder

import android.content.Context

import com.bumptech.glide.OooO0o_2

import java.util.HashMap

import kotlin.jvm.internal.o00O0O_2

import org.json.JSONObject

/**
 * 在 SharedPreferences 或 JSON 文件中读写编码后的键值。
 */
object a_2 {

    @JvmStatic
    fun a(key: String?, paramKey: String?): String? {
        // Same lock as the JSON write overload, so a read never sees the store in the middle of
        // its read-modify-write.
        synchronized(a_2::class.java) {
            if (OooO0o_2.OooO0Oo(key) || OooO0o_2.OooO0Oo(paramKey)) {
                return null
            }
            return try {
                val content = o00O0O_2.OooO0O0(key)
                if (!OooO0o_2.OooO0Oo(content)) {
                    val json = JSONObject(content)
                    // getString throws when paramKey is absent; the catch below turns that into
                    // null.
                    val value = json.getString(paramKey)
                    if (OooO0o_2.OooO0Oo(value)) {
                        null
                    } else {
                        BaseEncoder.decryptHex(BaseEncoder.buildAlphabet(), value)
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
        }
    }

    @JvmStatic
    fun a(context: Context?, paramKey: String?, key: String?, value: String?) {
        if (!OooO0o_2.OooO0Oo(paramKey) && !OooO0o_2.OooO0Oo(key) && context != null) {
            try {
                val encryptedValue = BaseEncoder.encryptHex(BaseEncoder.buildAlphabet(), value)
                val data = HashMap<String?, String?>()
                // The map carries only this one entry under key, with the encoded value.
                data[key] = encryptedValue
                AdUtils.saveStringMap(context, paramKey, data)
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun a(key: String?, paramKey: String?, value: String?) {
        synchronized(a_2::class.java) {
            if (OooO0o_2.OooO0Oo(key) || OooO0o_2.OooO0Oo(paramKey)) {
                return
            }
            try {
                // Read-modify-write: the current object is loaded, one entry is set, and the whole
                // text is written back, so other entries in the object survive.
                val content = o00O0O_2.OooO0O0(key)
                val json = if (OooO0o_2.OooO0oo(content)) {
                    try {
                        JSONObject(content)
                    } catch (ignored: Exception) {
                        // Stored text that does not parse is dropped, and the store is rewritten
                        // with an object holding only this entry.
                        JSONObject()
                    }
                } else {
                    JSONObject()
                }
                json.put(paramKey, BaseEncoder.encryptHex(BaseEncoder.buildAlphabet(), value))
                o00O0O_2.OooO0oO(key, json.toString())
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun a(context: Context?, paramKey: String?, key: String?): String? {
        if (context == null || OooO0o_2.OooO0Oo(paramKey) || OooO0o_2.OooO0Oo(key)) {
            return null
        }
        return try {
            // Mode 0 is Context.MODE_PRIVATE.
            val prefs = context.getSharedPreferences(paramKey, 0)
            // A missing key yields the default, which goes through the same OooO0Oo check as a
            // stored value before any decoding is tried.
            val encryptedValue = prefs.getString(key, "")
            if (OooO0o_2.OooO0Oo(encryptedValue)) {
                null
            } else {
                BaseEncoder.decryptHex(BaseEncoder.buildAlphabet(), encryptedValue)
            }
        } catch (ignored: Throwable) {
            null
        }
    }
}
