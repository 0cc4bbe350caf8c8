// Java-callable names for inline-only kotlin.text functions (CharSequence.isEmpty, CharSequence?.isNullOrBlank).
@file:JvmName("StringsKt")

package app.bridge

@JvmName("isEmpty")
fun isEmptyBridge(text: CharSequence): Boolean = text.isEmpty()

@JvmName("isNullOrBlank")
fun isNullOrBlankBridge(text: CharSequence?): Boolean = text.isNullOrBlank()
