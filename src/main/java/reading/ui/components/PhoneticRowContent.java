/*
 * Renders the body of a flow row that shows two accent entries and an optional note. Each entry
 * gets a Function0, built from the word and a handler and cached in the composition, so
 * recomposition reuses the same callback object until the handler or the word changes. The UK
 * entry uses title and onPlay, and the US entry uses meaning and onClick; both share phonetic and
 * word. Trace start and end calls bracket the body only while a trace is in progress.
 */
package reading.ui.components;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.zaltabex.module_reading.ui.article.reader.Accent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.calendar.StringCallback;
import kotlin.Unit;
import android.text.TextUtils;
import app.reading.theme.ThemeColors;

public final class PhoneticRowContent implements Function3 {
    public final String title;
    public final String phonetic;
    public final String word;
    public final Function1 onPlay;
    public final String meaning;
    public final Function1 onClick;
    public final String note;

    public PhoneticRowContent(String title, String phonetic, String word, Function1 onPlay, String meaning, Function1 onClick, String note) {
        this.title = title;
        this.phonetic = phonetic;
        this.word = word;
        this.onPlay = onPlay;
        this.meaning = meaning;
        this.onClick = onClick;
        this.note = note;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // Bits 4 and 0 are tested together. Flags 16 give 16 & 17 = 16 and allow skipping when the
        // composer permits it, while 17 or 0 never skip, so a forced or unmarked call always runs
        // the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1133384524, intValue, -1, "com.zaltabex.module_reading.ui.components.PhoneticRow.<anonymous> (PhoneticRow.kt:41)");
            }
            // Each remembered slot sits inside its own replace group. The start and end calls must
            // stay paired or the composer's group structure goes out of balance.
            composer.startReplaceGroup(-413849121);
            Function1 onPlay = this.onPlay;
            boolean changed = composer.changed(onPlay);
            String word = this.word;
            boolean invalid = changed | composer.changed(word);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless the handler or the word changed
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Kind 1 is passed with onPlay here, while the US callback below uses kind 2 with
                // onClick.
                remembered = new StringCallback(1, word, onPlay);
                composer.updateRememberedValue(remembered);
            }
            Function0 onPlayUk = (Function0) remembered;
            composer.endReplaceGroup();
            PhoneticRowKt.PhoneticAccentItem("英", this.title, this.phonetic, this.word, Accent.UK, onPlayUk, composer, 24582);
            composer.startReplaceGroup(-413841089);
            Function1 onClick = this.onClick;
            // Keyed on onClick and the same word, so a new word rebuilds both callbacks.
            boolean invalidUs = composer.changed(onClick) | composer.changed(word);
            Object rememberedUs = composer.rememberedValue();
            if (invalidUs || rememberedUs == Composer.Companion.getEmpty()) {
                rememberedUs = new StringCallback(2, word, onClick);
                composer.updateRememberedValue(rememberedUs);
            }
            Function0 onPlayUs = (Function0) rememberedUs;
            composer.endReplaceGroup();
            // The US entry shows meaning where the UK entry shows title, and it passes the same
            // flags literal as the UK call.
            PhoneticRowKt.PhoneticAccentItem("美", this.meaning, this.phonetic, this.word, Accent.US, onPlayUs, composer, 24582);
            // TextUtils.isEmpty is true for both null and an empty string, so either value leaves
            // out the note line entirely.
            if (!TextUtils.isEmpty(this.note)) {
                String noteText = this.note;
                // The note is drawn in the theme hint color at 14 sp.
                TextKt.Text__4IGK_g(noteText, null, ThemeColors.getHintColor(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
