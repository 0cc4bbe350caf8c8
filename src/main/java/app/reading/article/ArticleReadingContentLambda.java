/*
 * Renders a reading screen's top bar as a two-argument composable block: given a Composer and a
 * changed mask, it either skips or emits one of two bars chosen by isLandscape. The landscape path
 * calls LandscapeReaderTopBar with the favorite state, colors and callbacks, and wraps the two
 * Function1 callbacks into remembered Function0 adapters. The portrait path builds remembered
 * composable lambdas for the title, navigation icon and actions, and hands them to
 * CenterAlignedTopAppBar. All inputs are captured once in the constructor and only read
 * afterwards.
 */
package app.reading.article;

/** Compose UI slot lambda: composition content block. */
public final class ArticleReadingContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: true emits the landscape bar, false the centered app bar.
     */
    public final boolean isLandscape;
    public final kotlin.jvm.functions.Function2 extraActions;
    /**
     * The landscape branch reads only isFavorited from it, while the portrait branch passes the
     * whole model to TopBarActions.
     */
    public final app.reading.model.ArticleDetailUiModel article;
    public final kotlin.jvm.functions.Function1 onPrimaryChange;
    public final kotlin.jvm.functions.Function1 onSecondaryChange;
    public final app.reading.theme.ReadingPageColors colors;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    /**
     * Read only by the portrait branch, where it is forwarded to TopBarActions; the landscape bar
     * never receives it.
     */
    public final boolean actionsFlag;
    
    public ArticleReadingContentLambda(boolean isLandscape, app.reading.model.ArticleDetailUiModel article, app.reading.theme.ReadingPageColors colors, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function1 onPrimaryChange, kotlin.jvm.functions.Function1 onSecondaryChange, kotlin.jvm.functions.Function2 extraActions, boolean actionsFlag){
        this.isLandscape = isLandscape;
        this.article = article;
        this.colors = colors;
        this.onBack = onBack;
        this.onSecondaryAction = onSecondaryAction;
        this.onPrimaryChange = onPrimaryChange;
        this.onSecondaryChange = onSecondaryChange;
        this.extraActions = extraActions;
        this.actionsFlag = actionsFlag;
    }
    @Override

    public java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        // When the low two bits of the mask equal 2 and the composer allows skipping, nothing is
        // emitted and the group is skipped; any other pattern, such as 0 or 1 in those bits,
        // forces the body to run.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Start and end tracing are guarded by the same check, so a trace section is opened
            // only while tracing is active and is closed after the body.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1809899301, changed, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:628)");
            }
            if (this.isLandscape) {
                // Each branch opens its own replace group with a distinct key, so switching
                // orientation replaces the slot contents instead of matching landscape slots
                // against portrait ones.
                composer.startReplaceGroup(-1455409888);
                boolean isFavorited = this.article.isFavorited;
                app.reading.theme.ReadingPageColors pageColors = this.colors;
                kotlin.jvm.functions.Function0 backAction = this.onBack;
                kotlin.jvm.functions.Function0 secondaryAction = this.onSecondaryAction;
                // The inner group scopes the remembered adapter for the primary callback, so its
                // slot position does not depend on the secondary one.
                composer.startReplaceGroup(-1455403017);
                kotlin.jvm.functions.Function1 primaryChange = this.onPrimaryChange;
                boolean primaryChanged = composer.changed(primaryChange);
                java.lang.Object rememberedPrimary = composer.rememberedValue();
                // Reuses the adapter stored in the slot unless the callback instance changed or
                // the slot is still empty; in either of those cases a new Function0 is built from
                // primaryChange with the argument 8.
                kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) (primaryChanged || rememberedPrimary == androidx.compose.runtime.Composer.Companion.getEmpty() ? app.compose.CallbackAdapters.rememberAdapter(primaryChange, 8, composer) : rememberedPrimary);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1455401321);
                kotlin.jvm.functions.Function1 secondaryChange = this.onSecondaryChange;
                boolean secondaryChanged = composer.changed(secondaryChange);
                java.lang.Object rememberedSecondary = composer.rememberedValue();
                // Same reuse rule as the primary adapter, here built from secondaryChange with the
                // argument 9.
                kotlin.jvm.functions.Function0 secondaryChangeAction = (kotlin.jvm.functions.Function0) (secondaryChanged || rememberedSecondary == androidx.compose.runtime.Composer.Companion.getEmpty() ? app.compose.CallbackAdapters.rememberAdapter(secondaryChange, 9, composer) : rememberedSecondary);
                composer.endReplaceGroup();
                app.reading.article.LandscapeArticleReadingLayoutKt.LandscapeReaderTopBar(isFavorited, pageColors, backAction, secondaryAction, primaryAction, secondaryChangeAction, this.extraActions, composer, 1572864);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1455391108);
                // Title, navigation icon and actions are each wrapped by rememberComposableLambda
                // under a fixed key, so the wrapper is kept in the slot table across
                // recompositions.
                androidx.compose.runtime.internal.ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2056032860, true, new app.reading.article.DailyTitleContent(this.colors), composer, 54);
                app.reading.theme.ReadingPageColors navColors = this.colors;
                androidx.compose.runtime.internal.ComposableLambda navigationLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1486559014, true, new app.reading.article.IconButtonContent(this.onBack, navColors, 0), composer, 54);
                boolean actionsFlag = this.actionsFlag;
                kotlin.jvm.functions.Function0 secondaryAction = this.onSecondaryAction;
                kotlin.jvm.functions.Function1 primaryChange = this.onPrimaryChange;
                kotlin.jvm.functions.Function1 secondaryChange = this.onSecondaryChange;
                kotlin.jvm.functions.Function2 actions = this.extraActions;
                app.reading.model.ArticleDetailUiModel detail = this.article;
                app.reading.theme.ReadingPageColors actionColors = this.colors;
                // The actions lambda captures every callback plus actionsFlag and the model; the
                // bar colors pass colors.surface as the first color argument and leave the other
                // colors as 0L.
                app.bridge.AppBarKt.CenterAlignedTopAppBar_GHTll3U(titleLambda, null, navigationLambda, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1050999409, true, new app.reading.article.TopBarActions(actionsFlag, secondaryAction, primaryChange, secondaryChange, actions, detail, actionColors), composer, 54), 0.0F, null, app.bridge.TopAppBarDefaults.topAppBarColors_zjMxDiM(this.colors.surface, 0L, 0L, 0L, 0L, composer, androidx.compose.material3.TopAppBarDefaults.$stable << 15, 30), null, composer, 3462, 178);
                composer.endReplaceGroup();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
