package app.text

/** True when [text] is null, empty or only whitespace. */
fun isBlankText(text: String?): Boolean = text.isNullOrBlank()
