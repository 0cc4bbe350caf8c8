/*
 * Runs one no-argument reader action picked by a fixed kind, casting the receiver to the type that
 * branch needs: a selection handler, the launch activity or the audio controller.
 */
package com.zaltabex.module_reading.ui.article.reader

import android.text.Selection
import android.text.Spannable

/** Zero-argument actions bound to [receiver]; [kind] selects the body. */
class ReaderActionFunction(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Commits the current text selection as a highlight.
            0 -> {
                val src = receiver as ReaderSelectionHandler
                // Each guard (an active selection, a live selection, a non-null range, Spannable
                // text) ends the action quietly when it fails.
                if (src.selectionActive) {
                    val tv = src.textView
                    if (tv.hasSelection()) {
                        // The listener is called before the range null check, so it may get null;
                        // the range is then read again for the highlight.
                        src.notifySelection(src.getSelectionRange())
                        val range = src.getSelectionRange()
                        if (range != null) {
                            val editable = tv.text as? Spannable
                            if (editable != null) {
                                src.savedColor = src.highlightColor
                                src.highlightRange = range
                                src.applyHighlight(editable)
                                Selection.removeSelection(editable)
                                src.clearSelectionColor()
                                tv.clearFocus()
                            }
                        }
                    }
                }
            }
            // Kinds 1 to 3 all finish the activity, and any kind outside 0 to 4 releases the
            // controller.
            1 -> (receiver as ReadingAudioLaunchActivity).finish()
            2 -> (receiver as ReadingAudioLaunchActivity).finish()
            3 -> (receiver as ReadingAudioLaunchActivity).finish()
            4 -> (receiver as ReadingAudioController).togglePlayPause()
            else -> (receiver as ReadingAudioController).release()
        }
    }
}
