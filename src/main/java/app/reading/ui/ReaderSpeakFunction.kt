/*
 * Adapts a TextSpeaker to a (String) -> Unit callback that passes each text to speak, whatever
 * kind holds.
 */
package app.reading.ui

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

class ReaderSpeakFunction(
    private val receiver: TextSpeaker,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> receiver.speak(text)
            else -> receiver.speak(text)
        }
    }
}
