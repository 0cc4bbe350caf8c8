/*
 * Implements many unrelated one-argument callbacks behind one Function1, with the body picked by
 * the caseIndex fixed at construction. Callers make one instance per case and pass it wherever a
 * Kotlin lambda is expected, and invoke casts the argument to the type that case needs. The cases
 * are accessors that pull one value out of an object, JsonBuilder setups for
 * kotlinx.serialization, Compose semantics and graphics-layer setters, and steps one level along a
 * View or Context chain. Calls share no state beyond the immutable index.
 */
package app.ui.about;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewParent;

import app.bridge.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.zaltabex.module_reading.data.local.FavoriteHighlightRange;
import com.zaltabex.module_reading.data.local.room.AiResultCacheKeys;
import com.zaltabex.module_reading.data.local.room.AiResultCacheStore;
import com.zaltabex.module_reading.data.local.room.LearningMappersKt;

import kotlin.jvm.functions.Function1;

import app.image.VocabRepository;

import app.article.KeyWordMatch;

import app.preview2.ReadingLocalStore;

import app.reading.sync.ReadingRepository;
import app.reading.sync.ReadingRepository2;

import launcher.ArticleShareLauncher;

import kotlin.Unit;

import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;

import app.net.callback.ReadingApi;

import app.reading.model.ArticleListItemUiModel;

import app.reader.selection.SelectionExplainer;

// Shared body for several single-argument lambdas; caseIndex selects which one runs.
public final class MultiCaseLambda implements Function1 {
    /**
     * Values 0 to 28 select an explicit case; any other value, negative included, runs the default
     * branch.
     */
    public final int caseIndex;

    public MultiCaseLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each case casts input to its own expected type without a check, so input of the wrong type
     * for caseIndex throws ClassCastException. Cases run only for their side effects return the
     * shared Unit.INSTANCE value.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        // Stays null, so the Context-unwrapping cases return null for a non-wrapper input, which
        // ends a walk down the chain.
        Context context = null;
        switch (index) {
            // Moves one level up the view hierarchy, so applying this case repeatedly climbs
            // toward the root.
            case 0: {
                ViewParent parent = (ViewParent) input;
                return parent.getParent();
            }
            // Cases 1 and 2 read two different fields from the same match type and return them
            // boxed as Object.
            case 1: {
                KeyWordMatch keyWordMatch = (KeyWordMatch) input;
                return keyWordMatch.sentenceIndex;
            }
            case 2: {
                KeyWordMatch keyWordMatch = (KeyWordMatch) input;
                return keyWordMatch.range.getStart();
            }
            // Decoding skips JSON keys with no matching property, and with coercion an invalid
            // value, such as null for a non-nullable property that has a default, is replaced by
            // that default.
            case 3: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                return unit;
            }
            case 4: {
                return AiResultCacheKeys.formatByte((Byte) input);
            }
            case 5: {
                // Cases 5, 6, 7 and 8 delegate entirely, so their result is whatever the called
                // method returns.
                return AiResultCacheStore.configureJson((JsonBuilder) input);
            }
            case 6: {
                return LearningMappersKt.rangeTextForEntity((FavoriteHighlightRange) input);
            }
            case 7: {
                return LearningMappersKt.rangeTextForLocalItem((FavoriteHighlightRange) input);
            }
            case 8: {
                return LearningMappersKt.configureHighlightJson((JsonBuilder) input);
            }
            case 9: {
                // groupValues holds the whole match at index 0 and capture groups after it, so
                // get(1) is the first group; a pattern with no capture group throws
                // IndexOutOfBoundsException here, and an optional group that did not take part
                // gives an empty string.
                MatchResult matchResult = (MatchResult) input;
                return (CharSequence) matchResult.getGroupValues().get(1);
            }
            // Lenient parsing accepts loosely formed JSON such as unquoted strings; with
            // explicitNulls off, null properties are left out when encoding and absent nullable
            // properties decode as null.
            case 10: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                builder.setExplicitNulls(false);
                return unit;
            }
            // encodeDefaults writes properties even when they equal their default; cases 11 and 13
            // set the same options.
            case 11: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(true);
                return unit;
            }
            case 12: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 13: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(true);
                return unit;
            }
            case 14: {
                FavoriteHighlightRange range = (FavoriteHighlightRange) input;
                return range.text;
            }
            case 15: {
                FavoriteHighlightRange range = (FavoriteHighlightRange) input;
                return range.text;
            }
            case 16: {
                // The cast is the only work: a non-String input throws ClassCastException, any
                // String yields Unit.
                String text = (String) input;
                return unit;
            }
            // Cases 17, 18, 27 and 28 are identical: for a wrapper around context B this returns
            // B, and applying the case again to B returns B's base if B is also a wrapper,
            // otherwise null.
            case 17: {
                Context ctx = (Context) input;
                ContextWrapper wrapper = ctx instanceof ContextWrapper ? (ContextWrapper) ctx : null;
                return wrapper != null ? wrapper.getBaseContext() : context;
            }
            case 18: {
                Context ctx = (Context) input;
                ContextWrapper wrapper = ctx instanceof ContextWrapper ? (ContextWrapper) ctx : null;
                return wrapper != null ? wrapper.getBaseContext() : context;
            }
            case 19: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            // Sets the accessibility content description of the semantics node; cases 22 and 23
            // use the same text.
            case 20: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                SemanticsPropertiesKt.setContentDescription(receiver, "\u62d6\u52a8\u9009\u62e9\u989c\u8272\u7684\u6df1\u6d45");
                return unit;
            }
            case 21: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                SemanticsPropertiesKt.setContentDescription(receiver, "\u8272\u76f8");
                return unit;
            }
            case 22: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                SemanticsPropertiesKt.setContentDescription(receiver, "\u6587\u7ae0\u641c\u7d22\u4e0e\u96be\u5ea6\u7b5b\u9009\u5f15\u5bfc");
                return unit;
            }
            case 23: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                SemanticsPropertiesKt.setContentDescription(receiver, "\u6587\u7ae0\u641c\u7d22\u4e0e\u96be\u5ea6\u7b5b\u9009\u5f15\u5bfc");
                return unit;
            }
            case 24: {
                // Offscreen compositing renders the layer's content into a separate buffer before
                // drawing it, so alpha and blend effects apply to the layer as a whole.
                GraphicsLayerScope scope = (GraphicsLayerScope) input;
                app.bridge.GraphicsLayerScope.setCompositingStrategy_aDBOjCE(scope, CompositingStrategy.getOffscreen__NrFUSI());
                return unit;
            }
            case 25: {
                return unit;
            }
            case 26: {
                ArticleListItemUiModel item = (ArticleListItemUiModel) input;
                return item.id;
            }
            case 27: {
                Context ctx = (Context) input;
                ContextWrapper wrapper = ctx instanceof ContextWrapper ? (ContextWrapper) ctx : null;
                return wrapper != null ? wrapper.getBaseContext() : context;
            }
            case 28: {
                Context ctx = (Context) input;
                ContextWrapper wrapper = ctx instanceof ContextWrapper ? (ContextWrapper) ctx : null;
                return wrapper != null ? wrapper.getBaseContext() : context;
            }
            // Besides the description, the node is marked as an indeterminate progress indicator,
            // so accessibility services report ongoing progress with no known value.
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                SemanticsPropertiesKt.setContentDescription(receiver, "正在打开文章");
                SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, ProgressBarRangeInfo.Companion.getIndeterminate());
                return unit;
            }
        }
    }
}
