/*
 * Click action that either reads a favorite sentence aloud or writes the id of a clicked list item
 * into a Compose MutableState. The constructors choose the mode and fill target and state, and
 * invoke calls dispatch, which casts both fields according to the mode. Because the casts depend
 * on the mode, a mode that does not match the objects passed in throws ClassCastException on the
 * first click.
 */
package app.reading.ui;

import androidx.compose.runtime.MutableState;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.jvm.functions.Function0;

import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.FavoriteSentenceItemUiModel;
import app.reading.model.VocabularyListItemUiModel;

import kotlin.Unit;

public final class StateSetterAction implements Function0 {
    public final int mode;
    public final Object target;
    /**
     * Holds the TextSpeaker in mode 1 and a MutableState in every other mode.
     */
    public final Object state;

    public StateSetterAction(TextSpeaker speaker, FavoriteSentenceItemUiModel item) {
        // Mode is fixed at 1, with the speaker stored in state and the item stored in target, the
        // reverse of the parameter order.
        this.mode = 1;
        this.state = speaker;
        this.target = item;
    }

    /**
     * Mode 0 expects a sentence item, mode 2 an article item, and any other mode except 1 a
     * vocabulary item as target.
     */
    public StateSetterAction(Object target, MutableState state, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }

    // Mode 1 reads the sentence aloud; the other modes store the item's id in the state.
    public final void dispatch() {
        switch (this.mode) {
            case 0:
                ((MutableState)state).setValue(((FavoriteSentenceItemUiModel)target).id);
                break;
            case 1:
                // speakPlain is called statically, with the speaker and the item's English
                // sentence as its arguments.
                TextSpeaker.speakPlain((TextSpeaker)state, ((FavoriteSentenceItemUiModel)target).sentenceEn);
                break;
            case 2:
                ((MutableState)state).setValue(((FavoriteArticleItemUiModel)target).articleId);
                break;
            default:
                ((MutableState)state).setValue(((VocabularyListItemUiModel)target).id);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Every branch runs dispatch and returns Unit, so the choice of behaviour lives only in
        // dispatch.
        switch (this.mode) {
            case 0:
                this.dispatch();
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.dispatch();
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.dispatch();
                unit = Unit.INSTANCE;
                break;
            default:
                this.dispatch();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
