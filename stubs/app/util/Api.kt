// Stand-in for app.util.Api, the helper that turns the hidden key text of BaseEncoder.kt into bytes.
// It decodes nothing: it fails as a library that could not load, and BaseEncoder's callers treat that
// failure as "no key" (getKeyBytes answers null, encryptHex/decryptHex answer null).
package app.util

object Api {
    @JvmStatic
    fun decode(value: String): ByteArray = throw UnsupportedOperationException("hidden key text is not decoded here")
}
