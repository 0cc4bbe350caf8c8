/*
 * Re-invokes one of seven composables on recomposition, picked by kind, from values captured in
 * loosely typed slots. Each constructor fills the same fields, and invoke casts first, second and
 * third back to the types the selected composable needs, so the meaning of each slot depends on
 * kind. Every branch forwards the captured changed flags with bit 0 set through updateChangedFlags
 * and ignores the flags passed to invoke.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.KeyWordSidebarItem;
import app.reading.model.PhraseOrSentence;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingHistoryUiState;
import app.readinghistory.ui.ReadingHistoryKt;
import app.reading.ui.FavoriteBookScreenKt;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_reading.model.ReadingSettings;
import reading.ui.components.FeaturedReadingCardKt;
import ui.mine.ReadingSettingsComposables2;
import vip.ui.TabletVipScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 多个 Compose 重组 lambda（`(Composer, Int) -> Unit`）合并为一个类，以 {@link #kind} 区分。
 * 各字段槽位的含义随 kind 而定，invoke 中强转回原类型。
 */
public final class ComposeDispatch2 implements Function2 {
    /**
     * 0 to 5 select specific composables; any other value reaches VipPlanCard.
     */
    public final int kind;
    /**
     * Holds the main model object for the selected composable, or a String for kind 3; its real
     * type is only checked by the cast in invoke.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * The one slot always typed as Function0, passed unchanged as a callback in every branch.
     */
    public final Function0 callback;
    public final int changed;

    /**
     * General constructor where the caller supplies kind. The slots must hold the types that
     * invoke casts for that kind; otherwise a ClassCastException is thrown only when recomposition
     * calls invoke.
     */
    public ComposeDispatch2(Object first, boolean flag, Object second, Object third, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Typed variant of the general constructor, with second as Function0 and third as a
     * kotlin.Function. It suits kinds whose second slot is a Function0, since kind 5 casts second
     * to Function1 and kind 6 casts it to Integer.
     */
    public ComposeDispatch2(Object first, boolean flag, Function0 callback, Function0 second, kotlin.Function third,
            int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind to 2, matching the horizontal featured-card branch, so the accent goes into third
     * and the extra Function0 into second.
     */
    public ComposeDispatch2(FeaturedArticleUiModel first, ReadingAudioAccent third, Function0 callback, boolean flag,
            Function0 second, int changed) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.callback = callback;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind to 0 for the sentence selection sheet, with its three callbacks in callback,
     * second and third.
     */
    public ComposeDispatch2(PhraseOrSentence first, Function0 callback, Function0 second, Function0 third, boolean flag,
            int changed) {
        this.kind = 0;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind to 3 for the favorite-book header: two strings in first and second, and the
     * Function1 in third.
     */
    public ComposeDispatch2(boolean flag, String first, String second, Function0 callback, Function1 third, int changed) {
        this.kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Argument order here differs from the slot order: callback comes before second
                // and third, and flag comes last.
                ArticleReadingComponents.SentenceSelectionSheet(
                        (PhraseOrSentence) first,
                        callback,
                        (Function0) second,
                        (Function0) third,
                        flag,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit;
            }
            case 1: {
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                ArticleReadingComponents.showKeyWordSidebarRow(
                        (KeyWordSidebarItem) first,
                        flag,
                        callback,
                        (Function0) second,
                        (Function0) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit2;
            }
            case 2: {
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                // third is passed before callback here because the card takes the accent right
                // after the article model.
                FeaturedReadingCardKt.horizontalFeaturedContent(
                        (FeaturedArticleUiModel) first,
                        (ReadingAudioAccent) third,
                        callback,
                        flag,
                        (Function0) second,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit3;
            }
            case 3: {
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                FavoriteBookScreenKt.FavoriteBookHeader(
                        flag,
                        (String) first,
                        (String) second,
                        callback,
                        (Function1) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit4;
            }
            case 4: {
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                ReadingHistoryKt.ReadingHistoryScreen(
                        (ReadingHistoryUiState) first,
                        flag,
                        callback,
                        (Function0) second,
                        (Function1) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit5;
            }
            case 5: {
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                // Only branch where second is cast to Function1; callback is passed last.
                ReadingSettingsComposables2.readingSettingsScreen(
                        (ReadingSettings) first,
                        flag,
                        (Function1) second,
                        (Function1) third,
                        callback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit6;
            }
            default: {
                kotlin.Unit unit7 = kotlin.Unit.INSTANCE;
                // Fallback branch for kinds 6 and above; second must be an Integer and third a
                // Modifier.
                TabletVipScreenKt.VipPlanCard(
                        (GoodsEntity) first,
                        flag,
                        (Integer) second,
                        (Modifier) third,
                        callback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return unit7;
            }
        }
    }
}
