/*
 * Composable content for a screen's top bar, chosen by variant. Variant 0 builds a TopAppBar from
 * a shared title lambda, a navigation-icon lambda and an actions lambda. Any other variant puts a
 * single tablet top-bar lambda inside a Surface tinted with the theme's icon tint colour. The
 * article state, the back, edit and select callbacks and the two MutableState flags are captured
 * at construction and passed unchanged to those child lambdas. invoke is the entry point: it
 * unboxes the changed flags and delegates to renderContent.
 */
package app.reading.article;

import app.bridge.AppBarKt;
import app.bridge.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.reading.theme.ThemeColors;
import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArticleScreenContent implements Function2 {
	public final int variant;
	public final ArticleListUiState articleState;
	public final Function0 onBack;
	public final Function0 onEdit;
	public final Function1 onSelect;
	public final MutableState showDialog;
	public final MutableState showColorPicker;

	public ArticleScreenContent(ArticleListUiState articleState, Function0 onBack, Function0 onEdit, Function1 onSelect, MutableState showDialog, MutableState showColorPicker, int variant) {
		this.variant = variant;
		this.articleState = articleState;
		this.onBack = onBack;
		this.onEdit = onEdit;
		this.onSelect = onSelect;
		this.showDialog = showDialog;
		this.showColorPicker = showColorPicker;
	}

	public final void renderContent(Composer composer, int changed) {
		// Any variant other than 0 takes the tablet branch, not just 1.
		switch (variant) {
			case 0:
				// When the low two bits of changed equal 2 and the composer allows skipping, the
				// whole group is skipped and nothing is redrawn; for example, changed = 6 gives 6
				// & 3 = 2.
				if ((changed & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return;
				}
				// Trace start and end are paired, and each is guarded by isTraceInProgress, so a
				// trace slice opens only while tracing is active.
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(896692066, changed, -1, "com.example.module_reading.ui.article.ArticleListScreen.<anonymous>.<anonymous> (ArticleListScreen.kt:103)");
				}

		ComposableLambda title = ArticleComposableSingletons.titleLambda;
		Function0 function0 = onEdit;
		ArticleListUiState articleListUiState = articleState;
		Function0 function02 = onBack;
		// rememberComposableLambda keeps this lambda across recompositions under its key, so the
		// navigation icon gets the state, onBack and onEdit without a new instance on each pass.
		ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(916375592, true, new ComposeLambda(0, articleListUiState, function02, function0), composer, 54);

		Function0 function03 = onBack;
		ArticleListUiState articleListUiState2 = articleState;
		Function1 function1 = onSelect;
		MutableState mutableState = showDialog;
		MutableState mutableState2 = showColorPicker;
		// The actions slot is given onBack, the state, onSelect and both MutableState flags, so it
		// is the only child here that can reach the dialog and colour-picker flags.
		ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-325538479, true, new GuestTokenObserver(function03, articleListUiState2, function1, mutableState, mutableState2), composer, 54);
		// Only the title, navigation icon and actions are supplied; the null and zero arguments
		// leave the bar's other parameters at their defaults.
		AppBarKt.TopAppBar_GHTll3U((Function2) title, null, (Function2) navigationIcon, (Function3) actions, 0.0f, null, null, null, composer, 3462, 242);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
				return;
			default:
				if ((changed & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(2016837214, changed, -1, "com.example.module_reading.ui.article.TabletArticleListScreen.<anonymous>.<anonymous> (TabletArticleListScreen.kt:87)");
				}

		// The tablet variant passes all six captured values to one content lambda and draws it on
		// a Surface whose colour comes from ThemeColors.getIconTintColor().
		SurfaceKt.Surface_T9BRK9s(null, null, ThemeColors.getIconTintColor(), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1621203933, true, new TabletTopBarContent(articleState, onBack, onEdit, onSelect, showDialog, showColorPicker), composer, 54), composer, 12582912, 123);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
				return;
		}
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		// changed arrives boxed as a Number, so it is unboxed to an int before delegating; the
		// result is always Unit.
		renderContent((Composer) composer, ((Number) changed).intValue());
		return kotlin.Unit.INSTANCE;
		}
}
