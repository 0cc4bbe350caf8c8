/*
 * Hides a visible element by clearing its boolean state, then starts scrolling the sentence list
 * toward one sentence through the captured coroutine scope.
 */
package app.reading.article;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.reading.model.ArticleSentenceUiModel;
import app.util.PlatformUtils;

import kotlin.jvm.functions.Function0;

public final class DismissAndScrollAction implements Function0 {
    public final MutableState visibleState;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final boolean reverse;
    public final ArticleSentenceUiModel sentence;

    public DismissAndScrollAction(MutableState visibleState, CoroutineScope scope, LazyListState listState, boolean reverse, ArticleSentenceUiModel sentence) {
        this.visibleState = visibleState;
        this.scope = scope;
        this.listState = listState;
        this.reverse = reverse;
        this.sentence = sentence;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Hiding happens first and synchronously, so the state change is made before the scroll
        // work is handed off.
        this.visibleState.setValue(Boolean.FALSE);
        // The list state, reverse flag and target sentence are captured in a ScrollToItemCoroutine
        // that runs under scope.
        PlatformUtils.createLazyFlowScope(this.scope, null, null, new ScrollToItemCoroutine(this.listState, this.reverse, this.sentence), 3);
        return Unit.INSTANCE;
    }
}
