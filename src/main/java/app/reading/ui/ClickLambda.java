/*
 * Wraps a click handler so that calling it with no arguments passes the captured favorite sentence
 * item's articleId to onClick and returns Unit, for any kind value.
 */
package app.reading.ui;

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickLambda implements Function0 {

    public final int kind;

    public final Function1 onClick;
    public final LocalFavoriteSentenceItem item;

    public ClickLambda(Function1 onClick, LocalFavoriteSentenceItem item, int kind) {
        this.kind = kind;

        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // item must be non-null here, since articleId is read from it when the click fires
                // rather than when the lambda is built.
                this.onClick.invoke(this.item.articleId);
                return Unit.INSTANCE;
            }
            default: {
                this.onClick.invoke(this.item.articleId);
                return Unit.INSTANCE;
            }
        }
    }
}
