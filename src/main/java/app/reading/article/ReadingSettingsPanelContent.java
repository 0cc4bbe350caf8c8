/*
 * Composable body that shows the reading settings sheet for the given settings. It forwards the
 * change and dismiss callbacks directly and wraps the font callback in a memoized no-argument
 * action. invoke reads the composer and change mask, skips when allowed, and otherwise builds that
 * action before rendering the sheet.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.Unit;
import app.compose.LambdaMemo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadingSettingsPanelContent implements Function2 {
    public final ReadingSettings settings;
    public final Function1 onSettingChanged;
    public final Function0 onDismiss;
    public final Function1 onFontChanged;
    public final boolean showBrightness;

    public ReadingSettingsPanelContent(ReadingSettings settings, Function1 onSettingChanged, Function0 onDismiss, Function1 onFontChanged, boolean showBrightness) {
        this.settings = settings;
        this.onSettingChanged = onSettingChanged;
        this.onDismiss = onDismiss;
        this.onFontChanged = onFontChanged;
        this.showBrightness = showBrightness;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low two bits equal to 2 with a skipping composer means the sheet from the previous pass
        // is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1570343632, changed, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:930)");
            }
            ReadingSettings readingSettings = this.settings;
            Function1 settingChanged = this.onSettingChanged;
            Function0 dismiss = this.onDismiss;
            composer.startReplaceGroup(-1454890408);
            Function1 fontChanged = this.onFontChanged;
            // Only onFontChanged keys this group, so a new settings object or a different callback
            // of another kind does not rebuild the font action.
            boolean needsUpdate = composer.changed(fontChanged);
            Object remembered = composer.rememberedValue();
            if (needsUpdate || remembered == Composer.Companion.getEmpty()) {
                // rememberInvoker with tag 14 yields the Function0 passed to the sheet as its font
                // action.
                remembered = LambdaMemo.rememberInvoker(fontChanged, 14, composer);
            }
            Function0 fontAction = (Function0) remembered;
            composer.endReplaceGroup();
            // settings, onSettingChanged and onDismiss go straight through, and showBrightness is
            // forwarded as given.
            ReadingSettingsSheetKt.ReadingSettingsSheet(readingSettings, settingChanged, dismiss, fontAction, this.showBrightness, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
