/*
 * Coroutine body that speaks a submitted text through TextSpeaker. Text that is blank is dropped.
 * Other text is trimmed and spoken with the speaker's current accent, resolved by resolveAccent,
 * and its current speech rate. invoke runs the body at once, with no suspension.
 */
package ui.vocabulary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import com.zaltabex.module_reading.ui.article.reader.Accent;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import launcher.ArticleShareLauncher;

import kotlin.text.StringsKt;

import com.blankj.utilcode.util.OooO0O0_2;

public final class TextSubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final TextSpeaker viewModel;

    public TextSubmitEffect(TextSpeaker textSpeaker, String str, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.viewModel = textSpeaker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextSubmitEffect(this.viewModel, this.text, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TextSubmitEffect effect = (TextSubmitEffect) create((CoroutineScope) obj, (Continuation) obj2);
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        String text = this.text;
        // Empty or whitespace-only text, such as "" or "   ", returns without speaking.
        if (!StringsKt.isBlank(text)) {
            TextSpeaker speaker = this.viewModel;
            Accent accent = speaker.getAccent();
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(accent, "accent");
            // Leading and trailing whitespace is removed, so "  apple " is spoken as "apple".
            String trimmed = StringsKt.trim(text).toString();
            // The speaker's stored accent goes through resolveAccent before use, and the rate is
            // read fresh for each submission.
            Accent resolvedAccent = speaker.resolveAccent(accent);
            float rate = speaker.getSpeechRate();
            speaker.speakWithRate(trimmed, resolvedAccent, rate, true);
        }
        return Unit.INSTANCE;
    }
}
