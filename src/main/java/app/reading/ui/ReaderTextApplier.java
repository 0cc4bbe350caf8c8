/*
 * Coroutine body that speaks a given text through a TextSpeaker, using the speaker's resolved
 * accent. create builds a fresh instance carrying the same reader and text, and invoke immediately
 * runs that instance's invokeSuspend. The body has no suspension point, so it completes in one
 * step and returns Unit.
 */
package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;

import com.zaltabex.module_reading.ui.article.reader.Accent;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class ReaderTextApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final TextSpeaker reader;

    public ReaderTextApplier(TextSpeaker reader, String text, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.reader = reader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String text = this.text;
        // The value argument is ignored; only the captured reader and text carry over to the new
        // instance.
        ReaderTextApplier cont = new ReaderTextApplier(this.reader, text, completion);
        return cont;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReaderTextApplier)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is passed to OooO0O0_2.OooOoOO before any other work.
        OooO0O0_2.OooOoOO(result);
        String text = this.text;
        // Empty or whitespace-only text produces no speech. For example, "  hi " is not blank and
        // is spoken as "hi".
        if (!StringsKt.isBlank(text)) {
            Accent accent = reader.getAccent();
            // Speak the trimmed text at normal rate, skipping whitespace-only input
            String trimmed = StringsKt.trim(text).toString();
            if (trimmed.length() != 0) {
                // The reader's current accent is passed through resolveAccent, and speak receives
                // that result, not the raw accent.
                Accent resolved = reader.resolveAccent(accent);
                reader.synthesizer.speak(trimmed, resolved, 1.0F, false);
            }
        }
        return Unit.INSTANCE;
    }
}
