/*
 * Text content for a TextButton whose label flips with a boolean MutableState. Variant 0 shows one
 * of two fixed strings at 12 sp. Any other variant shows one of two other strings in the theme's
 * accent colour. renderLabel holds the shared skip and trace handling, and invoke unboxes the
 * Compose arguments and delegates to it.
 */
package app.reading.article;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function3;

public final class TextButtonLabelLambda implements Function3 {
	public final int variant;
	public final MutableState textState;

	public TextButtonLabelLambda(int variant, MutableState mutableState) {
		this.variant = variant;
		this.textState = mutableState;
	}

	public final void renderLabel(RowScope $this$TextButton, Composer composer, int changed) {
		switch (variant) {
			case 0:
				// The row scope receiver must be non-null, even though the label never uses it.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				// 0x11 masks bits 0 and 4; a result of 16 with a skipping composer leaves the
				// existing label in place.
				if ((changed & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(349597859, changed, -1, "com.example.module_reading.ui.article.ArticleHighlightColorDialog.<anonymous>.<anonymous>.<anonymous> (ArticleHighlightColorDialog.kt:125)");
				}

		// textState must hold a Boolean: true picks the first string and false the second. Reading
		// it during composition ties this label's redraws to that state.
		String str = ((Boolean) textState.getValue()).booleanValue() ? "\u5b8c\u6210" : "\u7ba1\u7406";
		// Only the text and a 12 sp font size are supplied; every other parameter keeps its
		// default.
		TextKt.Text__4IGK_g(str, null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
				return;
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				if ((changed & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-286559527, changed, -1, "com.example.module_reading.ui.vocabulary.DictionaryChineseCard.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:456)");
				}

		// Same rule as the first variant: true picks the first string and false the second.
		String toggleLabel = ((Boolean) textState.getValue()).booleanValue() ? "\u6536\u8d77\u91ca\u4e49" : "\u67e5\u770b\u5168\u90e8\u91ca\u4e49";
		// This variant sets the colour from ThemeColors.getAccentColor() rather than a font size,
		// and every other parameter keeps its default.
		TextKt.Text__4IGK_g(toggleLabel, null, ThemeColors.getAccentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
				return;
		}
	}

	@Override
	public Object invoke(Object receiver, Object composer, Object changed) {
		renderLabel((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
		return kotlin.Unit.INSTANCE;
		}
}
