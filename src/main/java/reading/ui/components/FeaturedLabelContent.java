/*
 * Serves as one three-argument composable for two unrelated slots, chosen by $r8$classId. Variant
 * 0 places two tag chips of a featured article into a flow row: the category tag in border and
 * accent colors, and the level tag in overlay and hint colors. Every other variant writes the 15
 * sp text of a vocabulary button, whose wording depends on whether the word is saved and on the
 * captured flag. $item is cast to the model of the branch taken, so it must match the variant.
 */
package reading.ui.components;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import app.reading.model.FeaturedArticleUiModel;

import app.reading.theme.ThemeColors;

import app.reading.viewmodel.VocabularyDetailUiState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Variant 0: category and level tag chips of a featured article.
 * Other variants: label of the vocabulary detail action button.
 */
public final class FeaturedLabelContent implements Function3 {
    public final int $r8$classId;
    public final Object $item;
    /**
     * In variant 0 this flag is inverted before it reaches each chip; in the vocabulary branch it
     * selects between the two saved-state labels.
     */
    public final boolean $isFavorited;

    public FeaturedLabelContent(int classId, Object item, boolean flag) {
        this.$r8$classId = classId;
        this.$item = item;
        this.$isFavorited = flag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.$r8$classId;
        boolean favorited = this.$isFavorited;
        Object item = this.$item;
        switch (variant) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Both branches skip only when the flags masked with 17 equal 16 and the composer
                // allows skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1162038760, intValue, -1, "com.zaltabex.module_reading.ui.components.HorizontalFeaturedContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FeaturedReadingCard.kt:296)");
                    }
                    FeaturedArticleUiModel featuredArticleUiModel = (FeaturedArticleUiModel) item;
                    String categoryTag = featuredArticleUiModel.categoryTag;
                    long borderColor = ThemeColors.getBorderColor();
                    long accentColor = ThemeColors.getAccentColor();
                    // Both chips receive the same inverted value, so a true flag passes false to
                    // the category chip and the level chip alike.
                    boolean categoryFlag = !favorited;
                    boolean levelFlag = categoryFlag;
                    FeaturedReadingCardKt.tagChip(categoryTag, borderColor, accentColor, categoryFlag, composer, 0, 0);
                    FeaturedReadingCardKt.tagChip(featuredArticleUiModel.levelTag, ThemeColors.getOverlayColor(), ThemeColors.getHintColor(), levelFlag, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-712561986, intValue2, -1, "com.zaltabex.module_reading.ui.vocabulary.LandscapeVocabularyDetail.<anonymous>.<anonymous>.<anonymous> (LandscapeVocabularyDetailPane.kt:204)");
                    }
                    // When isSaved is false, the add-to-word-book text is shown regardless of the
                    // flag. When the word is saved, a true flag gives the unmark-as-mastered text
                    // and a false flag gives the mark-as-mastered text.
                    TextKt.Text__4IGK_g(!((VocabularyDetailUiState) item).isSaved ? "加入生词本" : favorited ? "取消已掌握" : "标记为已掌握", null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
