/*
 * A no-argument callback that resets a state holder and then reports an annotation id, with
 * actionKind choosing the item's type and the reset value. Kind 0 treats the item as an
 * ArticleAnnotationWithNote and sets the state to an empty list. Any other kind treats the item as
 * an ArticleAnnotationEntity and sets the state to false.
 */
package app.reading.article;

import androidx.compose.runtime.MutableState;

import kotlin.collections.EmptyList;
import kotlin.Unit;

import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlightItemAction implements Function0 {
    public final int actionKind;
    public final Function1 $callback;
    public final Object $item;
    public final MutableState $stateHolder;

    // Resets the held state and passes the annotation id to the callback.
    public final void perform() {
        switch (this.actionKind) {
            case 0:
                // The state is reset before the callback runs, so the callback already sees the
                // cleared value; an item of the other type fails the cast.
                this.$stateHolder.setValue(EmptyList.INSTANCE);
                this.$callback.invoke(((ArticleAnnotationWithNote) this.$item).getAnnotation().getId());
                return;
            default:
                this.$stateHolder.setValue(Boolean.FALSE);
                this.$callback.invoke(((ArticleAnnotationEntity) this.$item).getId());
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionKind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public HighlightItemAction(MutableState mutableState, Function1 function1, Object obj, int i) {
        this.actionKind = i;
        this.$stateHolder = mutableState;
        this.$callback = function1;
        this.$item = obj;
    }
}
