/*
 * Turns a tap on one vocabulary list item into a no-argument callback: calling it builds a UI
 * action from the item and hands it to onAction. The action depends on kind, and the result is
 * always Unit.
 */
package ui.vocabulary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reading.model.VocabularyListItemUiModel;
import app.reading.model.SpeakWord2;
import app.reading.model.OpenDetail;

import kotlin.Unit;

public final class ActionDispatcher implements Function0<Unit> {
    // 0 and 1: speak the word, other: open the detail
    public final int kind;
    public final Function1 onAction;
    public final VocabularyListItemUiModel target;

    public ActionDispatcher(Function1 function1, VocabularyListItemUiModel vocabularyListItemUiModel, int i2) {
        this.kind = i2;
        this.onAction = function1;
        this.target = vocabularyListItemUiModel;
    }

    /**
     * Exactly one action is sent per call, and whatever onAction returns is discarded. For
     * example, kind 2 sends OpenDetail carrying target.id, not the word.
     */
    public final void dispatch() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(new SpeakWord2(this.target.word));
                return;
            case 1:
                this.onAction.invoke(new SpeakWord2(this.target.word));
                return;
            default:
                this.onAction.invoke(new OpenDetail(this.target.id));
                return;
        }
    }

    /**
     * Every branch of the switch calls dispatch, so kind only matters inside dispatch.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                dispatch();
                break;
            case 1:
                dispatch();
                break;
            default:
                dispatch();
                break;
        }
        return Unit.INSTANCE;
    }
}
