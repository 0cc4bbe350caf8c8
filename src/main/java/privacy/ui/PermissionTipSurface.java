/*
 * Composable lambda that wraps the permission tip content in a Surface with 20dp rounded corners
 * and the captured container color. The other fields go unchanged into a
 * PermissionTipDialogContent. rememberComposableLambda wraps that object and it becomes the
 * Surface content, so the text color, title, accent color, message and click callback all reach
 * the inner content.
 */
package privacy.ui;

import app.bridge.RoundedCornerShapeKt;
import app.bridge.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PermissionTipSurface implements Function2 {
	public final long containerColor;
	public final long textColor;
	public final String title;
	public final long accentColor;
	public final String message;
	/**
	 * This class never calls the click callback itself; it only hands it through to the inner
	 * dialog content.
	 */
	public final Function0 onClick;

	public PermissionTipSurface(long containerColor, long textColor, String title, long accentColor, String message, Function0 onClick) {
		this.containerColor = containerColor;
		this.textColor = textColor;
		this.title = title;
		this.accentColor = accentColor;
		this.message = message;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Number) obj2).intValue();
		if ((intValue & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(967146155, intValue, -1, "com.zaltabex.module_user.ui.privacy.PermissionTipContent.<anonymous> (TabletPermissionTipDialogLayout.kt:122)");
			}
			// rememberComposableLambda keeps one lambda instance at this key across recompositions
			// and refreshes its wrapped block, so the Surface receives a stable content parameter.
			SurfaceKt.Surface_T9BRK9s(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(20)), this.containerColor, 0, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1488148944, true, new PermissionTipDialogContent(this.textColor, this.title, this.accentColor, this.message, this.onClick), composer, 54), composer, 12582912, 121);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}
