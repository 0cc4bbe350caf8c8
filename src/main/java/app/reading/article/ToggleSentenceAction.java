/*
 * Records a sentence's on/off state in a snapshot map keyed by sentence id, storing the opposite
 * of the value captured at construction.
 */
package app.reading.article;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;
import app.reading.model.ArticleSentenceUiModel;

import kotlin.jvm.functions.Function0;

public final class ToggleSentenceAction implements Function0 {
    public final SnapshotStateMap selectionMap;
    public final ArticleSentenceUiModel sentence;
    public final boolean enabled;

    public ToggleSentenceAction(SnapshotStateMap selectionMap, ArticleSentenceUiModel sentence, boolean enabled) {
        this.selectionMap = selectionMap;
        this.sentence = sentence;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // put overwrites any entry for the id, so a captured enabled of true stores false, and
        // readers of the snapshot map see the new value.
        this.selectionMap.put(this.sentence.id, Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }
}
