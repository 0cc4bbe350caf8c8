/*
 * Keeps the seven form values given at construction and, each time the scaffold calls it with its
 * inner padding and composer, hands them together with that padding to FeedbackFormRow. The third
 * argument is never read; FeedbackFormRow gets 0 in its place.
 */
package feedback;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of LandscapeFeedbackFormScaffold: lays the context and editor slots out side by side with
 * the footer note and submit button (FeedbackFormRow), inside the scaffold's padding.
 */
public final class FeedbackFormContent implements Function3 {
    public final Function3 contextContent;
    public final Function3 editorContent;
    public final String footerNote;
    public final String submitText;
    public final boolean submitEnabled;
    /**
     * Colour as a packed long, passed to FeedbackFormRow unchanged.
     */
    public final long accentColor;
    public final Function0 onSubmit;

    public FeedbackFormContent(Function3 contextContent, Function3 editorContent, String footerNote, String submitText,
            boolean submitEnabled, long accentColor, Function0 onSubmit) {
        this.contextContent = contextContent;
        this.editorContent = editorContent;
        this.footerNote = footerNote;
        this.submitText = submitText;
        this.submitEnabled = submitEnabled;
        this.accentColor = accentColor;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        // The casts rely on the scaffold passing a PaddingValues first and a Composer second; any
        // other type throws ClassCastException here.
        FeedbackFormRowKt.FeedbackFormRow((PaddingValues) padding, contextContent, editorContent, footerNote, submitText,
                submitEnabled, accentColor, onSubmit, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
