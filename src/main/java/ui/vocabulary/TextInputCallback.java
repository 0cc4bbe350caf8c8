/*
 * Turns incoming text into events for another one-argument callback, with the event chosen by the
 * id given at construction. Id 0 wraps the text in a search-query-changed event; any other id
 * discards the text and sends the shared SpeakUs object.
 */
package ui.vocabulary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.reading.model.SearchQueryChanged2;
import app.reading.model.SpeakUs;
import kotlin.Unit;

public final class TextInputCallback implements Function1 {
    public final int id;
    public final Function1 callback;

    public TextInputCallback(Function1 function1, int id) {
        this.id = id;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                this.callback.invoke(new SearchQueryChanged2(it));
                return unit;
            }
            default:
                // The text must be non-null even though its value is not used in this branch.
                Intrinsics.checkNotNullParameter((String) p0, "it");
                this.callback.invoke(SpeakUs.INSTANCE);
                return unit;
        }
    }
}
