/*
 * Opens the article that holds a saved item, at that item's place. Selector 0 reads a favorite
 * sentence from FavoriteSentenceDetailUiState and passes its selected text and highlight ranges.
 * Any other selector reads a vocabulary item from VocabularyDetailUiState and passes a display
 * text. Both paths build an ArticleLocateRequest and call ArticleShareLauncher.launch with the
 * context and the item's article id. State is read when invoked, so the latest value is used.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.State;

import com.zaltabex.module_reading.data.local.FavoriteHighlightRange;
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;
import com.zaltabex.module_reading.data.local.LocalVocabularyItem;
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import launcher.ArticleShareLauncher;
import app.reading.model.ArticleLocateRequest;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.reading.viewmodel.VocabularyDetailUiState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class OpenArticleAction implements Function0 {
    public final int selector;
    public final State state;
    public final Context context;

    public OpenArticleAction(State state, Context context, int selector) {
        this.selector = selector;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.selector;
        Context context = this.context;
        State state = this.state;
        switch (index) {
            case 0: {
                // If the local item is null, the action does nothing.
                LocalFavoriteSentenceItem item = ((FavoriteSentenceDetailUiState) state.getValue()).local;
                if (item != null) {
                    String sentenceEn = item.sentenceEn;
                    String selectedText = item.selectedText;
                    // Highlight ranges are only passed on when the selection differs from the whole sentence
                    boolean differs = !Intrinsics.areEqual(sentenceEn, selectedText);
                    Iterable iterable = null;
                    LocalFavoriteSentenceItem highlightItem;
                    if (differs) {
                        highlightItem = item;
                    } else {
                        highlightItem = null;
                    }
                    if (highlightItem != null) {
                        iterable = highlightItem.getHighlightRanges();
                    }
                    if (iterable == null) {
                        iterable = EmptyList.INSTANCE;
                    }
                    // Capacity is the range count when the ranges form a collection, otherwise 10.
                    ArrayList<Integer> startList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Starts and ends go into two parallel lists in the same order, so ranges
                    // (2,6) and (10,14) give starts [2,10] and ends [6,14].
                    for (FavoriteHighlightRange range : (Iterable<FavoriteHighlightRange>) iterable) {
                        startList.add(range.start);
                    }
                    ArrayList<Integer> endList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (FavoriteHighlightRange range : (Iterable<FavoriteHighlightRange>) iterable) {
                        endList.add(range.end);
                    }
                    ArticleLocateRequest request = new ArticleLocateRequest(item.sentenceId, selectedText, startList, endList);
                    // checkNotNullParameter throws if context or articleId is null, so no launch
                    // happens with a missing value.
                    Intrinsics.checkNotNullParameter(context, "context");
                    String articleId = item.articleId;
                    Intrinsics.checkNotNullParameter(articleId, "articleId");
                    int stabilityFlag = ArticleReadingActivity.$stable;
                    ArticleShareLauncher.launch(context, articleId, request, false, null, 24);
                }
                break;
            }
            default: {
                LocalVocabularyItem item = ((VocabularyDetailUiState) state.getValue()).local;
                if (item != null) {
                    String text = item.surface;
                    // A blank surface form falls back to the lemma, so surface "  " with lemma
                    // "run" gives "run", while surface "running" is kept.
                    String displayText = StringsKt.isBlank(text) ? item.lemma : text;
                    // The vocabulary request uses the two-argument constructor, so it carries no
                    // highlight ranges.
                    ArticleLocateRequest request = new ArticleLocateRequest(item.sentenceId, displayText);
                    Intrinsics.checkNotNullParameter(context, "context");
                    String articleId = item.articleId;
                    Intrinsics.checkNotNullParameter(articleId, "articleId");
                    int stabilityFlag = ArticleReadingActivity.$stable;
                    ArticleShareLauncher.launch(context, articleId, request, false, null, 24);
                }
                break;
            }
        }
        return unit;
    }
}
