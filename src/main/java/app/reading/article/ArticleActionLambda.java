/*
 * Supplies the composable bodies of two Compose content lambdas, chosen by kind: kind 0 fills a
 * FlowRow with two tag chips for the captured article, and every other kind emits the text of a
 * Button. Both branches follow the same pattern. Each checks the scope receiver, skips when
 * Compose allows it, and otherwise wraps the UI calls in an optional trace start/end pair.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.reading.model.ArticleDetailUiModel;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function3;

/**
 * 两个 Compose `(Scope, Composer, Int) -> Unit` 内容 lambda 合并为一个类，以 {@link #kind} 区分：
 * 0 为文章头部的标签行，其余为完成阅读按钮的文字；{@link #content} 为捕获的文章数据。
 */
public final class ArticleActionLambda implements Function3 {
    /**
     * Selects the branch in invoke; only 0 is special, so 1 or any other value renders the button
     * label.
     */
    public final int kind;
    /**
     * Captured article data, read on every invocation, so the content always reflects the model
     * given at construction.
     */
    public final ArticleDetailUiModel content;

    public ArticleActionLambda(ArticleDetailUiModel content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope;
        Composer composer;
        int intValue;
        switch (kind) {
            case 0:
                flowRowScope = (FlowRowScope) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Skips only when the changed flags masked with 17 equal exactly 16 and the
                // composer reports it may skip; for example 16 gives 16 and can skip, while 17 or
                // 0 recompose the chips.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-938715838, intValue, -1, "com.zaltabex.module_reading.ui.article.ArticleHeader.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:1270)");
                    }
                    // The primary category chip is drawn first and the level chip second, so their
                    // order in the flow row follows these two calls.
                    ArticleReadingComponents.tagChip(content.primaryCategory, ThemeColors.getBorderColor(), ThemeColors.getAccentColor(), composer, 0);
                    ArticleReadingComponents.tagChip(content.level, ThemeColors.getOverlayColor(), ThemeColors.getSelectedColor(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) obj;
                composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Same skip rule as the tag row branch, applied to the Button content scope.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(168353585, intValue, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:905)");
                    }
                    // The label flips with the completion state: a completed article offers
                    // "取消完成阅读" (undo completion), otherwise "完成阅读" (mark as read).
                    TextKt.Text__4IGK_g(content.isCompleted ? "取消完成阅读" : "完成阅读", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
