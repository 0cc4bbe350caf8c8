/*
 * Receives emissions from the library's two data streams and turns them into UI models for
 * LibraryViewModel. The sourceId picks the branch: 0 expects a pair of favorite-article and
 * favorite-sentence lists, and any other value expects a browsing-history list. Each branch first
 * overwrites the matching unfiltered list on the view model. It then rewrites articleState in a
 * compare-and-set loop, so the displayed lists are filtered again with the current search query.
 * Both branches return Unit once the state write succeeds.
 */
package app.reading.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import com.zaltabex.module_reading.data.local.ArticleProgressLocal;
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange;
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity;
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.FavoriteSentenceItemUiModel;
import app.util.ReadingSyncKt;


public final class LibraryCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 means the value is a pair of favorite lists, and any other
     * value means a browsing-history list.
     */
    public final int sourceId;
    public final LibraryViewModel viewModel;

    public LibraryCollector(LibraryViewModel libraryViewModel, int i) {
        this.sourceId = i;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.sourceId) {
            case 0: {
                // Favorite articles and favorite sentences arrive together as a pair.
                Pair pair = (Pair) obj;
                List list = (List) pair.getFirst();
                List list2 = (List) pair.getSecond();
                List<FavoriteArticleEntity> list3 = list;
                // collectionSizeOrDefault presizes the list to the input size, or to 10 when the
                // input is not a Collection; the same holds for the other presized lists here.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (FavoriteArticleEntity favoriteArticleEntity : list3) {
                    // Progress is read for each article during emit; a null result means there is
                    // no record and is treated as progress 0 below.
                    ArticleProgressLocal articleProgressEntity = this.viewModel.progressRepository.getArticleProgress(favoriteArticleEntity.getArticleId());
                    String string;
                    if (articleProgressEntity != null && articleProgressEntity.isCompleted) {
                        string = "已完成阅读";
                    } else {
                        // Not completed: the progress ratio (0 when there is no record) is passed
                        // to OooOo0 with 0 and 1, multiplied by 100, passed to OooOo and placed
                        // between a prefix text and a percent sign.
                        string = android.support.v4.media.OooO00o_2.OooO0oO("阅读进度 ",
                                com.blankj.utilcode.util.OooO0O0_2.OooOo(com.bumptech.glide.OooO0o_2.OooOo0(articleProgressEntity
                                != null ? articleProgressEntity.progressRatio : 0.0F, 0.0F, 1.0F) * 100), "%");
                    }
                    Intrinsics.checkNotNullParameter(string, "statusText");
                    String articleId = favoriteArticleEntity.getArticleId();
                    String categoryTag = favoriteArticleEntity.getCategoryTag();
                    String levelTag = favoriteArticleEntity.getLevelTag();
                    String titleZh = favoriteArticleEntity.getTitleZh();
                    // The title falls back from the Chinese title to the English one, then to the
                    // article id; for example, an entity with empty titles and id a12 gets the
                    // title a12.
                    if (titleZh == null || titleZh.length() == 0) {
                        titleZh = favoriteArticleEntity.getTitleEn();
                    }
                    if (titleZh == null || titleZh.length() == 0) {
                        titleZh = favoriteArticleEntity.getArticleId();
                    }
                    arrayList.add(new FavoriteArticleItemUiModel(articleId, categoryTag, levelTag, titleZh, string, favoriteArticleEntity.getCoverUrl()));
                }
                // Written before the state update because filterArticles reads this field; a later
                // emission replaces the whole list.
                this.viewModel.articleCards = arrayList;
                List<LocalFavoriteSentenceItem> list4 = list2;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                for (LocalFavoriteSentenceItem localFavoriteSentenceItem : list4) {
                    Intrinsics.checkNotNullParameter(localFavoriteSentenceItem, "<this>");
                    String displaySentenceEn = localFavoriteSentenceItem.getDisplaySentenceEn();
                    // sameSentence decides every variant field below: a display sentence that
                    // differs from the stored English sentence drops the stored translation,
                    // selection and ranges.
                    boolean sameSentence = Intrinsics.areEqual(displaySentenceEn, localFavoriteSentenceItem.sentenceEn);
                    String str = localFavoriteSentenceItem.id;
                    // A missing translation becomes an empty string, so the UI model gets no null
                    // translation here.
                    String str2 = sameSentence ? localFavoriteSentenceItem.sentenceZh : null;
                    if (str2 == null) {
                        str2 = "";
                    }
                    // Stored highlight ranges only apply to the original sentence; otherwise the whole sentence is highlighted.
                    List highlightRanges;
                    if (sameSentence) {
                        Iterable<FavoriteHighlightRange> ranges = localFavoriteSentenceItem.getHighlightRanges();
                        ArrayList mappedRanges = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                        for (FavoriteHighlightRange range : ranges) {
                            mappedRanges.add(com.bumptech.glide.OooO0o_2.Oooo0oO(range.start, range.end));
                        }
                        highlightRanges = mappedRanges;
                    } else {
                        highlightRanges = CollectionsKt.listOf(com.bumptech.glide.OooO0o_2.Oooo0oO(0,
                                displaySentenceEn.length()));
                    }
                    // For a changed sentence of 42 characters, selectedText is the whole display
                    // sentence and the highlight runs from 0 to 42.
                    arrayList2.add(new FavoriteSentenceItemUiModel(str, displaySentenceEn, str2, localFavoriteSentenceItem.articleTitle, sameSentence ? localFavoriteSentenceItem.selectedText : displaySentenceEn, sameSentence ? localFavoriteSentenceItem.highlightStart : 0, sameSentence ? localFavoriteSentenceItem.highlightEnd : displaySentenceEn.length(), highlightRanges, localFavoriteSentenceItem.addedAtEpochMs));
                }
                // Stored before the state update for the same reason: filterFavoriteSentences
                // reads it.
                this.viewModel.favoriteSentences = arrayList2;
                MutableStateFlow stateFlowHolder = this.viewModel.articleState;
                // Compare-and-set retry: if another writer replaced the state between getValue and
                // compareAndSet, the loop reads it again and filters again with the newest search
                // query instead of overwriting that change.
                while (true) {
                    Object value = stateFlowHolder.getValue();
                    FavoriteBookUiState favoriteBookUiState = (FavoriteBookUiState) value;
                    // Only the article and sentence slots get new values; the mask 57 (binary
                    // 111001) has bits set for slots 0, 3, 4 and 5, which are the ones passed as
                    // null or false.
                    FavoriteBookUiState updatedState = FavoriteBookUiState.copy(favoriteBookUiState, null, this.viewModel.filterArticles(favoriteBookUiState.searchQuery), this.viewModel.filterFavoriteSentences(favoriteBookUiState.searchQuery), null, null, false, 57);
                    if (stateFlowHolder.compareAndSet(value, updatedState)) {
                        return unit;
                    }
                }
            }
            // Every sourceId other than 0 lands here and must deliver a list of
            // BrowsingHistoryEntity.
            default: {
                // Browsing history keeps only the first entry per article.
                List<BrowsingHistoryEntity> list5 = (List) obj;
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (BrowsingHistoryEntity browsingHistoryEntity : list5) {
                    // HashSet.add returns false for an id already seen, so input order decides
                    // which entry is kept: ids a, b, a yield the first a and then b.
                    if (hashSet.add(browsingHistoryEntity.getArticleId())) {
                        arrayList3.add(browsingHistoryEntity);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (BrowsingHistoryEntity browsingHistoryEntity : (ArrayList<BrowsingHistoryEntity>) arrayList3) {
                    arrayList5.add(ReadingSyncKt.toRecord(browsingHistoryEntity));
                }
                // Replaced before the state update because filterBrowsingHistory reads this field.
                this.viewModel.browsingHistory = arrayList5;
                MutableStateFlow stateFlowHolder2 = this.viewModel.articleState;
                while (true) {
                    Object value2 = stateFlowHolder2.getValue();
                    FavoriteBookUiState favoriteBookUiState2 = (FavoriteBookUiState) value2;
                    // Only slot 3, the history list, is replaced; the mask 55 (binary 110111)
                    // leaves bit 3 clear and sets all the other bits.
                    FavoriteBookUiState updatedState2 = FavoriteBookUiState.copy(favoriteBookUiState2, null, null, null, this.viewModel.filterBrowsingHistory(favoriteBookUiState2.searchQuery), null, false, 55);
                    if (stateFlowHolder2.compareAndSet(value2, updatedState2)) {
                        return unit;
                    }
                }
            }
        }
    }
}
