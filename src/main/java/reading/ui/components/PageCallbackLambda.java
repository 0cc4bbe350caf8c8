/*
 * A no-argument click handler that passes a captured card's id to a captured one-argument
 * callback.
 */
package reading.ui.components;

import app.reading.model.FeaturedArticleUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PageCallbackLambda implements Function0 {
    public final /* synthetic */ int $mode;
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ FeaturedArticleUiModel $card;

    /**
     * The third parameter only records a mode; WideCarouselPageLambda passes 2 for card clicks and
     * 3 for bookmark clicks.
     */
    public PageCallbackLambda(Function1 function1, FeaturedArticleUiModel featuredArticleUiModel, int value) {
        this.$mode = value;
        this.$callback = function1;
        this.$card = featuredArticleUiModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.$mode;
        Function1 callback = this.$callback;
        FeaturedArticleUiModel card = this.$card;
        switch (mode) {
            case 0:
                callback.invoke(card.id);
                return unit;
            case 1:
                callback.invoke(card.id);
                return unit;
            case 2:
                callback.invoke(card.id);
                return unit;
            default:
                callback.invoke(card.id);
                return unit;
        }
    }
}
