/*
 * Recompose callback that calls ReadingGuidePreview again with every argument captured at
 * construction. The Compose runtime calls it with a Composer when that scope must redraw, and the
 * incoming int is read but unused.
 */
package app.reading.article;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.KeyWordSidebarItem;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.jvm.functions.Function2;

public final class TopBarRecompose implements Function2 {
    public final BoxScope boxScope;
    public final Function2 content;
    public final boolean expanded;
    /**
     * Passed unchanged as the last argument of ReadingGuidePreview.
     */
    public final int groupIndex;
    public final KeyWordSidebarItem layout;
    public final GuideStepType mode;
    public final ArticleDetailUiModel article;
    public final ReadingSettings settings;
    /**
     * The caller's original changed flags, kept so the re-run can rebuild them.
     */
    public final int changed;
    public final float scale;

    public TopBarRecompose(BoxScope boxScope, GuideStepType guideStepType, ArticleDetailUiModel articleDetailUiModel, ReadingSettings readingSettings, KeyWordSidebarItem keyWordSidebarItem, Function2 function2, boolean z, float f, int i, int i2) {
        this.boxScope = boxScope;
        this.mode = guideStepType;
        this.article = articleDetailUiModel;
        this.settings = readingSettings;
        this.layout = keyWordSidebarItem;
        this.content = function2;
        this.expanded = z;
        this.scale = f;
        this.changed = i;
        this.groupIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, as Compose recompose
        // callbacks do. For example, stored flags of 6 become 7 before conversion.
        ReadingGuidePreviewKt.ReadingGuidePreview(this.boxScope, this.mode, this.article, this.settings, this.layout, this.content, this.expanded, this.scale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.groupIndex);
        return Unit.INSTANCE;
    }
}
