package adsdk.util

import android.os.SystemClock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Small helpers the screens share: the repeated-tap guard, the event channel of the view models and
 * the lookup of a stored annotation in the current sentence text.
 */
object DebugUtils {

    private const val RAPID_CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /** True when this tap follows the previous one too closely; callers then drop it. */
    @JvmStatic
    fun isRapidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val rapid = now - lastClickTime in 0 until RAPID_CLICK_INTERVAL_MS
        if (!rapid) {
            lastClickTime = now
        }
        return rapid
    }

    /** A channel with the given capacity (-2 = buffered); a null overflow means suspend. */
    @JvmStatic
    fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow?, defaultsMask: Int): Channel<Any?> =
        Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

    @JvmStatic
    @JvmName("createChannel\$default")
    fun createChannelDefault(capacity: Int, onBufferOverflow: BufferOverflow?, defaultsMask: Int): Channel<Any?> =
        createChannel(capacity, onBufferOverflow, defaultsMask)

    /**
     * Where the stored selection stands in [sentenceText] (end inclusive): at its stored offsets when
     * the text there is still the selected text, else at the first place the selected text occurs;
     * null when the text changed so that the selection is gone.
     */
    @JvmStatic
    fun findSelectionRange(
        startOffset: Int,
        endOffset: Int,
        sentenceText: String?,
        sourceSentenceEn: String?,
        selectedText: String?
    ): IntRange? {
        if (sentenceText.isNullOrEmpty() || selectedText.isNullOrEmpty()) {
            return null
        }
        if (startOffset in 0 until endOffset && endOffset <= sentenceText.length &&
            sentenceText.substring(startOffset, endOffset) == selectedText
        ) {
            return startOffset until endOffset
        }
        val index = sentenceText.indexOf(selectedText)
        if (index < 0) {
            return null
        }
        return index until index + selectedText.length
    }
}
