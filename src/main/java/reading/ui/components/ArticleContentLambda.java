/*
 * Holds the arguments of one ArticleContent call and replays that call when invoked with a
 * Composer, so the same content can be composed again with identical inputs. The constructor
 * captures the values, and invoke reads them back and hands them, plus the Composer, to
 * ArticleContentKt.ArticleContent.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zaltabex.module_reading.ui.article.reader.Accent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ArticleContentLambda implements Function2 {
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ int $mode;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Accent $article;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ String $onClickText;

    /**
     * The last parameter becomes $mode, while i2 and i3 become the two flag words; the other
     * parameters keep the order that ArticleContent takes them in.
     */
    public ArticleContentLambda(String str, Function0 function0, Modifier modifier, Accent accent, boolean z, boolean z2, long j, Function2 function2, int i2, int i3, int i) {
        this.$mode = i;
        this.$onClickText = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$article = accent;
        this.$enabled = z;
        this.$selected = z2;
        this.$containerColor = j;
        this.$content = function2;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Unit unit = Unit.INSTANCE;
        // Read once before the switch so both branches use the same captured flags.
        int changed = this.$changed;
        switch (this.$mode) {
            case 0: {
                String onClickText = this.$onClickText;
                Function0 onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                Accent article = this.$article;
                boolean enabled = this.$enabled;
                boolean selected = this.$selected;
                long containerColor = this.$containerColor;
                Function2 content = this.$content;
                int changed1 = this.$changed1;
                // The first argument is expected to be a Composer; any other object raises
                // ClassCastException.
                Composer $composer = (Composer) composer;
                ArticleContentKt.ArticleContent(onClickText, onClick, modifier, article, enabled, selected, containerColor, content, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return unit;
            }
            default: {
                String onClickText = this.$onClickText;
                Function0 onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                Accent article = this.$article;
                boolean enabled = this.$enabled;
                boolean selected = this.$selected;
                long containerColor = this.$containerColor;
                Function2 content = this.$content;
                int changed1 = this.$changed1;
                Composer $composer = (Composer) composer;
                ArticleContentKt.ArticleContent(onClickText, onClick, modifier, article, enabled, selected, containerColor, content, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return unit;
            }
        }
    }
}
