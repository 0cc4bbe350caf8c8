/*
 * Re-runs one composable when Compose restarts a recompose scope. invoke receives the Composer and
 * a changed-bits Integer, picks the composable by switchId, and casts the two captured arguments
 * to that composable's parameter types. It then passes the stored changedFlags, with the lowest
 * bit set, through updateChangedFlags. Ids 0 to 15 each name a composable, any other id calls
 * customCommentWidget, and every branch returns Unit. The second constructor builds only the id-10
 * instance and stores its arguments in swapped fields.
 */
package app.ui.about;

import app.help.AppNavigator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.network.model.template.UserComment;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.article.ArticleLevelFilterGuideKt;
import app.reading.article.ArticleReadingComponents;
import app.reading.article.ReadingGuideOverlayKt;
import app.reading.article.ReadingSettingsSheetKt;
import app.reading.article.TabletArticleListScreenKt;

import app.reading.model.AnalysisKeyTermItem;
import app.reading.model.BaiduDictionaryUiModel;
import app.reading.model.CalendarDayUiModel;
import app.reading.model.FavoriteArticleItemUiModel;

import app.reading.viewmodel.ArticleListUiState;

import app.reading.ui.LandscapeFavoriteComposables2;

import app.calendar.CalendarScreenKt;

import app.util.ReadingUtilsKt;

import app.reading.home.DailyReadingScreenKt;

import privacy.ui.PrivacySections;
import privacy.ui.PrivacySettingsTabletAdaptationKt;

import helpcenter.HelpCenterItem;

import vip.ui.VipTemplateWidgets;

import ui.vocabulary.VocabularyDetailContentKt;

import kotlin.text.Regex;

// Recomposition callback: re-invokes one of several composables, chosen by switchId, with the captured arguments.
public final class ComposeFunction2 implements Function2 {
    /**
     * Chooses the composable. The field is final, so each instance keeps one id for its whole
     * life.
     */
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The changed bits from the original call, replayed on every restart.
     */
    public final int changedFlags;

    /**
     * Captures the arguments in call order: first, second, flags, id.
     */
    public ComposeFunction2(Object firstArg, Object secondArg, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchId at 10 and stores content in firstArg and action in secondArg. Case 10 reads
     * them back in that order and calls showSyncDialog(action, content).
     */
    public ComposeFunction2(Function0 action, Function3 content, int changedFlags) {
        this.switchId = 10;
        this.secondArg = action;
        this.firstArg = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Unit unit = Unit.INSTANCE;
        ((Integer) changedBits).intValue();
        // Sets the lowest bit on the stored flags, which Compose uses to force the restarted call
        // to run its body. Example: stored flags of 6 become 7.
        final int changed = this.changedFlags | 1;
        int id = this.switchId;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (id) {
            case 0: {
                final AboutInfo aboutInfo = (AboutInfo) first;
                final Function0 onCheckUpdate = (Function0) second;
                // Each case passes the Composer from invoke and recomputes the flags with
                // updateChangedFlags, so the callee sees flags valid for this restart.
                apiHelper.AboutActionsCard(aboutInfo, onCheckUpdate, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 1: {
                final Rect anchorRect = (Rect) first;
                final Function0 onDismiss = (Function0) second;
                ArticleLevelFilterGuideKt.TabletArticleLevelFilterGuide(anchorRect, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 2: {
                final AnalysisKeyTermItem item = (AnalysisKeyTermItem) first;
                final Function1 onTermClick = (Function1) second;
                Regex termSplitPattern = ArticleReadingComponents.termSplitPattern;
                ArticleReadingComponents.analysisKeyTermRow(item, onTermClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 3: {
                final Rect backdropTargetRect = (Rect) first;
                final Rect tooltipTargetRect = (Rect) second;
                List steps = ReadingGuideOverlayKt.steps;
                // Both rects go to the backdrop drawer, the first as the backdrop target and the
                // second as the tooltip target.
                ReadingGuideOverlayKt.drawGuideBackdrop(backdropTargetRect, tooltipTargetRect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 4: {
                final String title = (String) first;
                final Function2 content = (Function2) second;
                ReadingSettingsSheetKt.SettingSection(title, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 5: {
                final ReadingSettings settings = (ReadingSettings) first;
                final Function1 onSettingsChange = (Function1) second;
                ReadingSettingsSheetKt.ChineseFontSizeSection(settings, onSettingsChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 6: {
                final ArticleListUiState uiState = (ArticleListUiState) first;
                final Function1 onAction = (Function1) second;
                TabletArticleListScreenKt.TabletArticleCategories(uiState, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 7: {
                final String accent = (String) first;
                final CalendarDayUiModel day = (CalendarDayUiModel) second;
                // The accent string comes first here, then the day model.
                CalendarScreenKt.daySummaryCard(accent, day, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 8: {
                final FavoriteArticleItemUiModel selectedArticle = (FavoriteArticleItemUiModel) first;
                final Function1 onArticleOpen = (Function1) second;
                LandscapeFavoriteComposables2.LandscapeFavoriteArticlePane(selectedArticle, onArticleOpen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 9: {
                final List articles = (List) first;
                final Function1 onArticleClick = (Function1) second;
                DailyReadingScreenKt.categoryArticleList(articles, onArticleClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 10: {
                final Function0 exportAudio = (Function0) second;
                final Function3 translationContent = (Function3) first;
                // Here the argument order is the reverse of the fields: secondArg holds the
                // Function0 and is passed first.
                ReadingUtilsKt.showSyncDialog(exportAudio, translationContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 11: {
                final String modeLabel = (String) first;
                final BaiduDictionaryUiModel dictionary = (BaiduDictionaryUiModel) second;
                int defaultFlags = VocabularyDetailContentKt.defaultFlags;
                VocabularyDetailContentKt.translatePartOfSpeech(modeLabel, dictionary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 12: {
                final HelpCenterActivity helpCenterActivity = (HelpCenterActivity) first;
                final HelpCenterItem helpCenterItem = (HelpCenterItem) second;
                final Composer itemComposer = (Composer) composer;
                AppNavigator navigator = HelpCenterActivity.Companion;
                helpcenter.HelpCenterItem(helpCenterItem, itemComposer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 13: {
                final HelpContentActivity helpContentActivity = (HelpContentActivity) first;
                final List refundPrices = (List) second;
                final Composer refundComposer = (Composer) composer;
                AppNavigator navigator2 = HelpContentActivity.Companion;
                // Unlike the other cases, this composable is a member call on the captured
                // activity instance.
                helpContentActivity.RefundWidget(refundPrices, refundComposer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 14: {
                final HelpContentActivity helpContentActivity = (HelpContentActivity) first;
                final HelpCenterData helpCenterData = (HelpCenterData) second;
                final Composer dataComposer = (Composer) composer;
                AppNavigator navigator = HelpContentActivity.Companion;
                // Calls the HelpCenterItem overload that takes HelpCenterData, whereas case 12
                // passes a HelpCenterItem.
                helpcenter.HelpCenterItem(helpCenterData, dataComposer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            case 15: {
                final PrivacySections sections = (PrivacySections) first;
                final Function0 onMoreClick = (Function0) second;
                PrivacySettingsTabletAdaptationKt.tabletPrivacySettingsScreen(sections, onMoreClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
            default: {
                final UserComment comment = (UserComment) first;
                final String parentComment = (String) second;
                // Reached for every id outside 0 to 15, so any other id expects a UserComment and
                // a String.
                VipTemplateWidgets.customCommentWidget(comment, parentComment, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return unit;
            }
        }
    }
}
