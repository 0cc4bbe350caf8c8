/*
 * Holds the library screen's state: the unfiltered favorite articles, favorite sentences and
 * browsing history, plus a state flow whose lists are those lists filtered by the current search
 * query. LibraryCollector overwrites the unfiltered lists and then calls the three filter methods
 * to rebuild articleState. The filters only read the stored lists and the given query. One-off
 * events go through a buffered channel exposed as eventFlow.
 */
package app.reading.viewmodel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.preview2.ReadingLocalStore;
import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.FavoriteSentenceItemUiModel;
import app.reading.model.LibraryCategory;
import app.reading.model.ReadingHistoryItemUiModel;
import app.reading.sync.ReadingRepository;
import app.reading.sync.ReadingRepository2;
import kotlin.text.StringsKt;
import app.util.PlatformUtils;

public final class LibraryViewModel extends AndroidViewModel {

    public final ReadingRepository vocabularyRepository;

    public final ReadingRepository2 favoriteRepository;

    public final ReadingLocalStore progressRepository;

    /**
     * Mutable source of the UI state; articleStateFlow is its read-only view for observers.
     */
    public final MutableStateFlow articleState;

    public final StateFlow articleStateFlow;

    /**
     * Capacity -2 is the library's default buffered size. With SUSPEND, a sender waits when the
     * buffer is full rather than dropping an event, and receiveAsFlow hands each event to a single
     * collector.
     */
    public final Channel eventChannel;

    public final Flow eventFlow;

    /**
     * Unfiltered lists written by LibraryCollector; they start empty so the filters work before
     * the first emission.
     */
    public List articleCards;

    public List favoriteSentences;

    public List browsingHistory;

    public LibraryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.vocabularyRepository = ReadingRepository.Companion.getInstance(application);
        this.favoriteRepository = ReadingRepository2.Companion.getInstance(application);
        this.progressRepository = ReadingLocalStore.Companion.getInstance(application);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts on the articles category with three empty lists, an empty query and false for the
        // last flag.
        this.articleState = StateFlowKt.MutableStateFlow(new FavoriteBookUiState(LibraryCategory.ARTICLES, emptyList, emptyList, emptyList, "", false));
        this.articleStateFlow = FlowKt.asStateFlow(this.articleState);
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.articleCards = emptyList;
        this.favoriteSentences = emptyList;
        this.browsingHistory = emptyList;
        // Runs after every field is assigned, since both tasks receive this view model and may
        // read its fields.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new LibraryFavoritesTask(this, null), 3);
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new LibraryHistoryTask(this, null), 3);
    }

    /**
     * A null or empty query returns the stored list itself, not a copy. Otherwise a new list keeps
     * the cards whose title contains the query ignoring case, or whose category tag contains it
     * with exact case. So the query news matches the title World News but not the tag News.
     */
    public final List filterArticles(String str) {
        if (str == null || str.length() == 0) {
            return this.articleCards;
        }
        Iterable iterable = this.articleCards;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FavoriteArticleItemUiModel favoriteArticleItemUiModel = (FavoriteArticleItemUiModel) obj;
            if (StringsKt.contains(favoriteArticleItemUiModel.title, str, true) || StringsKt.contains(favoriteArticleItemUiModel.categoryTag, str, false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Same rules as filterArticles, applied to the history item's title (case ignored) and
     * category (exact case).
     */
    public final List filterBrowsingHistory(String str) {
        if (str == null || str.length() == 0) {
            return this.browsingHistory;
        }
        Iterable iterable = this.browsingHistory;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ReadingHistoryItemUiModel readingHistoryItemUiModel = (ReadingHistoryItemUiModel) obj;
            if (StringsKt.contains(readingHistoryItemUiModel.title, str, true) || StringsKt.contains(readingHistoryItemUiModel.category, str, false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final List filterFavoriteSentences(String str) {
        if (str == null || str.length() == 0) {
            return this.favoriteSentences;
        }
        Iterable iterable = this.favoriteSentences;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FavoriteSentenceItemUiModel favoriteSentenceItemUiModel = (FavoriteSentenceItemUiModel) obj;
            // The English sentence is matched ignoring case; the Chinese translation and the
            // article title must contain the query with exact case.
            if (StringsKt.contains(favoriteSentenceItemUiModel.sentenceEn, str, true) || StringsKt.contains(favoriteSentenceItemUiModel.sentenceZh, str, false) || StringsKt.contains(favoriteSentenceItemUiModel.articleTitle, str, false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
