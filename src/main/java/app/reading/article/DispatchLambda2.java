/*
 * Callback of the (Composer, Int) shape that re-invokes one of fifteen composables from across the
 * app with three captured objects. The classId fixed at construction picks the composable, and
 * invoke casts the untyped slots back to that composable's parameter types. The int the caller
 * passes is replaced by the captured changed mask, with bit 0 set and passed through
 * updateChangedFlags.
 */
package app.reading.article;

import android.widget.TextView;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarScreenKt;
import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.FavoriteSentenceItemUiModel;
import app.reading.model.LibraryCategory;
import app.reading.model.ParagraphAnalysisUiModel;
import app.reading.model.VocabularyBookUiState;
import app.reading.sync.SyncDirection;
import app.reading.theme.ReadingPageColors;
import app.reading.ui.FavoriteBookScreenKt;
import app.reading.ui.LandscapeFavoriteComposables2;
import app.reading.viewmodel.CalendarUiState;
import app.readinghistory.ui.TabletReadingHistoryListKt;
import app.ui.ArticleWebView;
import app.util.ReadingSyncKt;
import feedback.FeedbackComponents;
import privacy.ui.PersonalInfoTabletUi;
import ui.mine.TabletWebPageScreenKt;
import ui.vocabulary.VocabularyBookScreenKt;
import vip.ui.TabletVipScreenKt;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.time.YearMonth;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Recomposition callback shared by several composables; classId selects which one is
 * invoked again with the captured arguments.
 */
public final class DispatchLambda2 implements Function2 {
    /**
     * Values 0 to 13 each have a case; every other value falls through to VipPurchaseAction.
     */
    public final int classId;
    /**
     * Mask from the composable's original call, replayed with bit 0 set.
     */
    public final int changed;
    /**
     * The three slots are untyped and each branch casts them, so the stored objects must match
     * what the chosen classId expects or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form, storing first, second and third in the order given.
     */
    public DispatchLambda2(int changed, int classId, Object first, Object second, Object third) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes the Function0 last among the objects but stores it in second. Branches 2, 11, 13 and
     * the default, which pass third ahead of second, fit this layout.
     */
    public DispatchLambda2(Object first, Object third, Function0 second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch unboxes the int argument and drops it, so a null or non-Integer argument
        // throws before any composable runs.
        switch (classId) {
            case 0:
                // Slots go to analysisSheet in stored order: model, action, then content.
                ParagraphAnalysisUiModel model = (ParagraphAnalysisUiModel) first;
                Function0 action = (Function0) second;
                Function2 content = (Function2) third;
                ((Integer) flags).intValue();
                ArticleReadingComponents.analysisSheet(model, action, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) flags).intValue();
                LandscapeArticleReadingLayoutKt.tabletReaderHeader((String) first, (ReadingPageColors) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                ((Integer) flags).intValue();
                // Third goes before second here, since calendarScreen takes its Function1 ahead of
                // its Function0.
                CalendarScreenKt.calendarScreen((CalendarUiState) first, (Function1) third, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                ((Integer) flags).intValue();
                // monthHeader takes two Function0 values, so second and third must each hold one.
                CalendarScreenKt.monthHeader((YearMonth) first, (Function0) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Cases 4 and 5 share one slot shape and differ only in the row composable and in the
            // model type held in first.
            case 4:
                ((Integer) flags).intValue();
                FavoriteBookScreenKt.FavoriteSentenceRow((FavoriteSentenceItemUiModel) first, (Function0) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                ((Integer) flags).intValue();
                FavoriteBookScreenKt.FavoriteArticleRow((FavoriteArticleItemUiModel) first, (Function0) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                ((Integer) flags).intValue();
                // Here second is a Function1 and third a Modifier, so this case must be built with
                // the first constructor.
                LandscapeFavoriteComposables2.LandscapeFavoriteTabs((LibraryCategory) first, (Function1) second, (Modifier) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                ((Integer) flags).intValue();
                FeedbackComponents.feedbackImagePickerSection((List) first, (Function0) second, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                ((Integer) flags).intValue();
                // All three slots are Strings in this branch.
                FeedbackComponents.feedbackArticleCard((String) first, (String) second, (String) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                ((Integer) flags).intValue();
                // Third carries the LazyGridState handed to TabletHistoryGrid.
                TabletReadingHistoryListKt.TabletHistoryGrid((List) first, (Function1) second, (LazyGridState) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 10:
                ((Integer) flags).intValue();
                ReadingSyncKt.ManualSyncConfirmDialog((SyncDirection) first, (Function0) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 11:
                ((Integer) flags).intValue();
                // Slot order is first, third, second, which matches the second constructor's
                // layout with the Function0 in second.
                TabletWebPageScreenKt.TabletWebPageScreen((String) first, (ArticleWebView) third, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                ((Integer) flags).intValue();
                VocabularyBookScreenKt.VocabularyTabEmptyState((VocabularyBookUiState) first, (Function0) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 13:
                ((Integer) flags).intValue();
                // Same first, third, second order as case 11, with the RecyclerView in first and
                // the TextView in third.
                PersonalInfoTabletUi.personalInfoTabletScreen((RecyclerView) first, (TextView) third, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Reached for classId 14 and for any other value outside 0 to 13.
            default:
                ((Integer) flags).intValue();
                TabletVipScreenKt.VipPurchaseAction((GoodsEntity) first, (NetworkTemplate) third, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
