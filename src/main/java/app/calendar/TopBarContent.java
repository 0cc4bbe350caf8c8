/*
 * Serves as one reusable composable body for several screens' top app bars and their leading back
 * buttons, with the kind field choosing which one renderContent draws. Kinds 1, 3, 6, 11 and every
 * value outside 0–12 build a centered top app bar. That bar's navigation slot is a remembered
 * lambda wrapping a new TopBarContent with the same onClick and a child kind: 0, 2, 5, 10 or 12
 * respectively. Those child kinds, and kinds 4, 7, 8 and 9, draw only an IconButton wired to
 * onClick. invoke unpacks the Composer and changed mask and forwards both to renderContent.
 */
package app.calendar;

import app.bridge.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

import app.reading.ui.SentenceDetailComposables;

import feedback.FeedbackComposableSingletons;

import app.readinghistory.ui.ReadingHistoryLambdas;

import app.share.poster.ArticleShareSingletons;

import ui.vocabulary.StudyCompleteLambdas;
import ui.vocabulary.VocabularyComposables;

/**
 * Instances never change after construction. The only state is the kind selector and the click
 * callback, so a nested child instance built from the same onClick behaves the same on every
 * recomposition.
 */
public final class TopBarContent implements Function2 {
    // Selects which top bar or navigation icon this lambda renders.
    public final int kind;
    /**
     * Never called here. It is handed unchanged to IconButton, and for top-bar kinds to the child
     * TopBarContent, which in turn hands it to its IconButton.
     */
    public final Function0 onClick;

    /**
     * The kind is not checked. Any value other than 0–12, including negatives, falls through to
     * the default branch of renderContent and draws the study-complete style top bar.
     */
    public TopBarContent(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    /**
     * Each branch follows the same order: the skip check, an optional trace start, exactly one
     * composable call, and the matching trace end. Top-bar branches use a rememberComposableLambda
     * key equal to the trace key of the child branch they create; for example, case 1 passes
     * 584144002, which case 0 uses when tracing.
     */
    public final void renderContent(Composer composer, int i) {
        int i2 = this.kind;
        final Function0 function0 = this.onClick;
        switch (i2) {
            case 0:
                // A changed mask whose low two bits are 2 (for example i = 2 or 6) lets a composer
                // that reports skipping jump to the group end. Any other pattern (for example i =
                // 0, 1 or 3) always redraws.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Start and end are each guarded by isTraceInProgress, so they stay paired only if
                // tracing does not toggle during the single call in between.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(584144002, i, -1, "com.example.module_reading.ui.calendar.CalendarScreen.<anonymous>.<anonymous> (CalendarScreen.kt:89)");
                }
                // Default mask 30 is binary 11110, flagging slots 1–4 (the null and false
                // arguments after onClick) as defaulted. 196608 equals 3 << 16, marking the sixth
                // argument, the icon lambda, as static.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) CalendarComposableSingletons.backArrowIconLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 1:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(532562185, i, -1, "com.example.module_reading.ui.calendar.CalendarScreen.<anonymous> (CalendarScreen.kt:80)");
                }
                // Nests kind 0 as the navigation icon, reusing this instance's onClick. 390 sets
                // the value 3 in the slots of arguments 0 and 2 (the title and navigation
                // lambdas). Default mask 186 (binary 10111010) flags slots 1, 3, 4, 5 and 7, the
                // null and zero arguments, leaving the colors argument in effect. The colors call
                // gets only its first color; its mask 30 defaults the four 0L colors after it.
                AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) CalendarComposableSingletons.titleLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(584144002, true, new TopBarContent(function0, 0), composer, 54), null, 0.0f, null, app.bridge.TopAppBarDefaults.centerAlignedTopAppBarColors_zjMxDiM(ThemeColors.getIconTintColor(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 2:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(536369665, i, -1, "com.example.module_reading.ui.favorite.FavoriteSentenceDetailScreen.<anonymous>.<anonymous> (FavoriteSentenceDetailScreen.kt:106)");
                }
                // Kind 2 is the child of kind 3 and differs from kind 0 only in the icon lambda it
                // wraps and its trace key.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) SentenceDetailComposables.sentenceLambda2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 3:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(539376392, i, -1, "com.example.module_reading.ui.favorite.FavoriteSentenceDetailScreen.<anonymous> (FavoriteSentenceDetailScreen.kt:103)");
                }
                // Builds the same bar shape as case 1 but with a different title lambda, and nests
                // kind 2 under key 536369665.
                AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) SentenceDetailComposables.sentenceLambda1, null, (Function2) ComposableLambdaKt.rememberComposableLambda(536369665, true, new TopBarContent(function0, 2), composer, 54), null, 0.0f, null, app.bridge.TopAppBarDefaults.centerAlignedTopAppBarColors_zjMxDiM(ThemeColors.getIconTintColor(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 4:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1083134277, i, -1, "com.example.module_reading.ui.feedback.FeedbackTopBar.<anonymous> (FeedbackComponents.kt:73)");
                }
                // Kind 4 has no parent top-bar case here, so whatever creates it with kind 4 must
                // supply its own bar around this button.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) FeedbackComposableSingletons.backIconLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 5:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(59232061, i, -1, "com.example.module_reading.ui.history.ReadingHistoryContent.<anonymous>.<anonymous> (ReadingHistoryScreen.kt:78)");
                }
                // Kind 5 is reached through case 6, which remembers it under key 59232061, the
                // same key this branch traces with.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) ReadingHistoryLambdas.lambda2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 6:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(210324804, i, -1, "com.example.module_reading.ui.history.ReadingHistoryContent.<anonymous> (ReadingHistoryScreen.kt:75)");
                }
                // Same argument masks as cases 1 and 3. Only the title lambda and the nested child
                // kind (5) change.
                AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) ReadingHistoryLambdas.lambda1, null, (Function2) ComposableLambdaKt.rememberComposableLambda(59232061, true, new TopBarContent(function0, 5), composer, 54), null, 0.0f, null, app.bridge.TopAppBarDefaults.centerAlignedTopAppBarColors_zjMxDiM(ThemeColors.getIconTintColor(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 7:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(92077412, i, -1, "com.example.module_reading.ui.share.ArticleShareScreen.<anonymous>.<anonymous>.<anonymous> (ArticleShareScreen.kt:70)");
                }
                // Kinds 7 and 8 are both standalone icon buttons. They differ only in the icon
                // lambda and trace key, so one onClick can drive either.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) ArticleShareSingletons.backIconLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 8:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-738993062, i, -1, "com.example.module_reading.ui.share.ArticleShareScreen.<anonymous>.<anonymous>.<anonymous> (ArticleShareScreen.kt:83)");
                }
                // Uses the same masks as every other IconButton branch: 196608 for the static icon
                // lambda and 30 for the defaulted middle slots.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) ArticleShareSingletons.backIconLambda2, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 9:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1547414360, i, -1, "com.example.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:107)");
                }
                // Kind 9 is also standalone and sits behind no top-bar case in this class.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) VocabularyComposables.listLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 10:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1626160774, i, -1, "com.example.module_reading.ui.vocabulary.VocabularyStudyCompleteScreen.<anonymous>.<anonymous> (VocabularyStudyCompleteActivity.kt:156)");
                }
                // Kind 10 is the child that case 11 builds, remembered under key -1626160774.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) StudyCompleteLambdas.StudyCompleteBackIconComposable, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 11:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1434831231, i, -1, "com.example.module_reading.ui.vocabulary.VocabularyStudyCompleteScreen.<anonymous> (VocabularyStudyCompleteActivity.kt:155)");
                }
                // The only top-bar branch that passes null for the colors argument. Its default
                // mask 250 equals 186 + 64, which adds bit 6 so the callee uses its own default
                // colors instead of the icon-tint color the other bars set.
                AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) StudyCompleteLambdas.StudyCompleteLambda1, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1626160774, true, new TopBarContent(function0, 10), composer, 54), null, 0.0f, null, null, null, composer, 390, 250);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 12:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1928933493, i, -1, "com.example.module_reading.ui.vocabulary.VocabularyStudyCompleteScreen.<anonymous>.<anonymous> (VocabularyStudyCompleteActivity.kt:185)");
                }
                // Kind 12 is the child of the default branch, which remembers it under key
                // 1928933493.
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) StudyCompleteLambdas.StudyCompleteTopBarBackComposable, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            // Catches kind 13 and every other value outside 0–12, so an unexpected kind still
            // draws a full top bar rather than failing.
            default:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-703139268, i, -1, "com.example.module_reading.ui.vocabulary.VocabularyStudyCompleteScreen.<anonymous> (VocabularyStudyCompleteActivity.kt:182)");
                }
                // Nests kind 12 and restores the explicit icon-tint colors with mask 186, unlike
                // the similar case 11.
                AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) StudyCompleteLambdas.StudyCompleteTitleComposable, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1928933493, true, new TopBarContent(function0, 12), composer, 54), null, 0.0f, null, app.bridge.TopAppBarDefaults.centerAlignedTopAppBarColors_zjMxDiM(ThemeColors.getIconTintColor(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
        }
    }

    /**
     * All branches do the same thing: obj must be a Composer and obj2 a Number, or the casts throw
     * ClassCastException. The result is always Unit.INSTANCE, whatever the kind.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 may be any boxed Number. Its intValue becomes the changed mask whose low
                // two bits renderContent tests when deciding whether to skip.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 9:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 10:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 11:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 12:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                // Any kind outside 0–12 arrives here with the same casts. The kind is looked at
                // again only inside renderContent.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
