/*
 * Supplies many small single-argument callbacks for the reader UI from one class, with caseIndex
 * choosing which body invoke runs. Most bodies first null-check their argument with
 * Intrinsics.checkNotNullParameter, which throws when it is null. They then either return Unit or
 * derive a value: an id, an index, a code, a text key, a grid span, a hex string or a configured
 * text view. Each input is cast to the type its case expects, so passing the wrong type for a
 * given caseIndex throws ClassCastException.
 */
package app.reading.article;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;

import app.bridge.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import app.bridge.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.ranges.IntRange;
import app.reading.model.ArticleListItemUiModel;
import app.reading.model.KeyWordSidebarItem;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import app.reading.model.ReadingCategory;

import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote;
import com.zaltabex.module_reading.ui.article.reader.NoteHighlightTextView;
import com.zaltabex.module_reading.ui.article.reader.TextSelection;
import com.zaltabex.module_reading.ui.article.reader.WordClick;
import com.dorvero.ph.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderFunctionDispatcher implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 select a case, and every other value, negative ones
     * included, falls to the default String check.
     */
    public final int caseIndex;

    public ReaderFunctionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Each caseIndex is the body of a separate small lambda.
    @Override
    public final Object invoke(Object input) {
        Unit u = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Cases 0 and 1 unbox the Integer and return it boxed again, so the output equals the
            // input; a null input throws.
            case 0:
                return ((Integer) input).intValue();
            case 1:
                return ((Integer) input).intValue();
            case 2:
                // Cases like this one accept the value, check that it is not null and do nothing
                // else, returning Unit.
                Intrinsics.checkNotNullParameter((WordClick) input, "it");
                return u;
            case 3:
                ArticleAnnotationWithNote ann = (ArticleAnnotationWithNote) input;
                Intrinsics.checkNotNullParameter(ann, "it");
                // Returns the id of the annotation wrapped inside the pair, read through
                // getAnnotation(); case 6 does the same.
                return ann.getAnnotation().getId();
            case 4:
                ((Long) input).longValue();
                return u;
            case 5:
                ((Long) input).longValue();
                return u;
            case 6:
                ArticleAnnotationWithNote ann2 = (ArticleAnnotationWithNote) input;
                Intrinsics.checkNotNullParameter(ann2, "it");
                return ann2.getAnnotation().getId();
            case 7:
                ((Long) input).longValue();
                return u;
            case 8:
                KeyWordSidebarItem item = (KeyWordSidebarItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                // Maps a sidebar item to its hintIndex field; case 10 does the same.
                return item.hintIndex;
            case 9:
                Context ctx = (Context) input;
                Intrinsics.checkNotNullParameter(ctx, "context");
                // Wraps the context in the ReaderSelectableTextView style so the new view picks up
                // that theme's attributes. The serif typeface and disabled font padding are
                // applied afterwards.
                ContextThemeWrapper themed = new ContextThemeWrapper(ctx, R.style.ReaderSelectableTextView);
                NoteHighlightTextView tv = new NoteHighlightTextView(themed);
                tv.setTypeface(Typeface.SERIF);
                tv.setIncludeFontPadding(false);
                return tv;
            case 10:
                KeyWordSidebarItem item2 = (KeyWordSidebarItem) input;
                Intrinsics.checkNotNullParameter(item2, "it");
                return item2.hintIndex;
            case 11:
                GraphicsLayerScope layer = (GraphicsLayerScope) input;
                List empty = kotlin.collections.CollectionsKt.emptyList();
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Offscreen compositing renders the layer into a separate buffer before drawing
                // it, so everything drawn inside is composited as one unit.
                app.bridge.GraphicsLayerScope.setCompositingStrategy_aDBOjCE(layer, CompositingStrategy.getOffscreen__NrFUSI());
                return u;
            case 12:
                Intrinsics.checkNotNullParameter((ReadingAudioAccent) input, "it");
                return u;
            case 13:
                Intrinsics.checkNotNullParameter((ReadingAudioGender) input, "it");
                return u;
            case 14:
                Intrinsics.checkNotNullParameter(input, "it");
                return u;
            case 15:
                ((Integer) input).intValue();
                return u;
            case 16:
                String s1 = (String) input;
                Intrinsics.checkNotNullParameter(s1, "it");
                return u;
            case 17:
                String s2 = (String) input;
                Intrinsics.checkNotNullParameter(s2, "it");
                return u;
            case 18:
                String txt = (String) input;
                Intrinsics.checkNotNullParameter(txt, "it");
                // Builds a length-prefixed key: "cat" gives "3:cat", and the empty string gives
                // "0:".
                return txt.length() + ":" + txt;
            case 19:
                ReadingCategory cat = (ReadingCategory) input;
                Intrinsics.checkNotNullParameter(cat, "it");
                return cat.code;
            case 20:
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) input;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Makes the grid item span the full line, so with a maxLineSpan of 3 the item
                // takes all 3 columns; case 22 does the same.
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
            case 21:
                ArticleListItemUiModel me = (ArticleListItemUiModel) input;
                Intrinsics.checkNotNullParameter(me, "it");
                return me.id;
            case 22:
                LazyGridItemSpanScope scope2 = (LazyGridItemSpanScope) input;
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope2.getMaxLineSpan()));
            case 23:
                Object[] args = {Byte.valueOf(((Byte) input).byteValue())};
                // Formats one byte as two lowercase hex digits, treating negative bytes as
                // unsigned, so 10 gives "0a" and -1 gives "ff".
                String result = String.format("%02x", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(result, "format(...)");
                return result;
            case 24:
                List spans = (List) input;
                int no = NoteHighlightTextView.NO_SELECTION;
                Intrinsics.checkNotNullParameter(spans, "it");
                return u;
            case 25:
                IntRange ar = (IntRange) input;
                Intrinsics.checkNotNullParameter(ar, "it");
                // Encodes a range as "first:last", so 2..5 gives "2:5", and cases 26 and 27 repeat
                // this. An empty range such as 5..4 still encodes as "5:4".
                return ar.getFirst() + ":" + ar.getLast();
            case 26:
                IntRange ar2 = (IntRange) input;
                Intrinsics.checkNotNullParameter(ar2, "it");
                return ar2.getFirst() + ":" + ar2.getLast();
            case 27:
                IntRange ar3 = (IntRange) input;
                Intrinsics.checkNotNullParameter(ar3, "it");
                return ar3.getFirst() + ":" + ar3.getLast();
            case 28:
                TextSelection sel = (TextSelection) input;
                Intrinsics.checkNotNullParameter(sel, "it");
                return u;
            default:
                // Any caseIndex without its own case lands here and must receive a non-null
                // String.
                Intrinsics.checkNotNullParameter((String) input, "it");
                return u;
        }
    }
}
