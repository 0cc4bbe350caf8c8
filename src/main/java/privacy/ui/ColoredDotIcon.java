/*
 * Composable lambda that emits a 20dp Canvas whose drawing callback is a CrossDrawer built from
 * the captured color. The callback is remembered inside a replace group keyed on that color.
 * Recompositions with the same color reuse it, and a new color rebuilds it before the Canvas is
 * emitted.
 */
package privacy.ui;

import androidx.compose.foundation.CanvasKt;
import app.bridge.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ColoredDotIcon implements Function2 {
	public final long color;

	public ColoredDotIcon(long j) {
		this.color = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Number) obj2).intValue();
		if ((intValue & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-790848131, intValue, -1, "com.zaltabex.module_user.ui.privacy.PrivacyPromptContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletPrivacyRevokeDialogLayout.kt:155)");
			}
			Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
			composer.startReplaceGroup(1983723595);
			long j = this.color;
			boolean changed = composer.changed(j);
			Object rememberedValue = composer.rememberedValue();
			// The drawer is rebuilt when the color differs from the stored one, or when nothing
			// has been stored yet, as on first composition.
			if (changed || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new CrossDrawer(j, 1);
				composer.updateRememberedValue(rememberedValue);
			}
			composer.endReplaceGroup();
			CanvasKt.Canvas(modifier, (Function1) rememberedValue, composer, 6);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}
