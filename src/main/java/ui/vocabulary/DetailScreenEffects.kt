package ui.vocabulary

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Effect of the vocabulary detail screen, keyed on the word: synthesises the word's audio ahead in
// the user's accent and speed, so a speak tap plays at once. A blank word is skipped, and a failed
// synthesis only means the word is fetched again when played.
class MimicDependencyLoader(
    private val speaker: TextSpeaker,
    private val word: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen remembers it in; the continuation is unused. */
    constructor(speaker: TextSpeaker, word: String, completion: Continuation<*>?) : this(speaker, word)

    override suspend fun invoke(scope: CoroutineScope) {
        if (word.isBlank()) return
        runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { TextSpeaker.prefetch(speaker, word, null, false, false, it, 6) } }
    }
}

// Effect of the vocabulary detail screen, keyed on the view model (which loads the current word
// itself): collects its events (next word, study complete, messages) through viewModelCollector.
class PenetratingConfigLoader(
    private val fragment: StudyCompleteFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen remembers it in; the continuation is unused. */
    constructor(fragment: StudyCompleteFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModelCollector(fragment)
    }
}
