package app.text

/** Text helpers shared by the reader's screens. */
object TextUtils2 {
    /** The first [maxLength] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun truncate(maxLength: Int, text: String): String = text.take(maxLength)
}
