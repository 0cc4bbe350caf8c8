package app.reading.ui;

import com.blankj.utilcode.util.OooO0O0_2;

import com.zaltabex.module_reading.ui.article.reader.Accent;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.jvm.functions.Function2;

import app.common.o0O0O0o0;
import coroutine.lambda.o00000O0_2;
import coroutine.context.o0OO0oO0;
import o00oo0oO.oOO00;

public final class ReaderTextApplier extends o00000O0_2 implements Function2 {
    public final String text;
    public final TextSpeaker reader;

    public ReaderTextApplier(TextSpeaker reader, String text, o0OO0oO0 completion) {
        super(2, completion);
        this.text = text;
        this.reader = reader;
    }

    @Override
    public final o0OO0oO0 create(Object value, o0OO0oO0 completion) {
        String text = this.text;
        ReaderTextApplier cont = new ReaderTextApplier(this.reader, text, completion);
        return cont;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReaderTextApplier)create(scope, (o0OO0oO0)completion)).invokeSuspend(o0O0O0o0.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0O0_2.OooOoOO(result);
        String text = this.text;
        if (!oOO00.OooooO0(text)) {
            // The accent is read before the text is reduced, but it is resolved only when
            // something remains to speak.
            Accent accent = reader.getAccent();
            // Speak the trimmed text at normal rate, skipping whitespace-only input
            String trimmed = oOO00.o000000(text).toString();
            // If the reduced text is empty, nothing is spoken and the engine is not touched.
            if (trimmed.length() != 0) {
                Accent resolved = reader.resolveAccent(accent);
                reader.engine.speak(trimmed, resolved, 1.0F);
            }
        }
        return o0O0O0o0.OooO00o;
    }
}
