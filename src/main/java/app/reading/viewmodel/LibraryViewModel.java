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

import adsdk.util.DebugUtils;
import kotlin.collections.EmptyList;
import app.lifecycle.LifecycleObserverHolder;
import app.preview2.ReadingLocalStore;
import app.reading.model.FavoriteArticleItemUiModel;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.FavoriteSentenceItemUiModel;
import app.reading.model.LibraryCategory;
import app.reading.model.ReadingHistoryItemUiModel;
import app.reading.sync.ReadingRepository;
import app.reading.sync.ReadingRepository2;
import app.text.StringUtils;
import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;

/**
 * Backs the favorites and history screen. Unfiltered caches live in articleCards,
 * favoriteSentences and browsingHistory; query-filtered copies are published through articleState.
 */
public final class LibraryViewModel extends AndroidViewModel {

    public final ReadingRepository vocabularyRepository;

    public final ReadingRepository2 favoriteRepository;

    public final ReadingLocalStore progressRepository;

    public final MutableStateFlow articleState;

    public final StateFlow articleStateFlow;

    public final LifecycleObserverHolder eventChannel;

    public final Flow eventFlow;

    public List articleCards;

    public List favoriteSentences;

    public List browsingHistory;

    public LibraryViewModel(Application application) {
        super(application);
        ReadingUtilsKt.checkParameterIsNotNull(application, "application");
        this.vocabularyRepository = ReadingRepository.INSTANCE.create(application);
        this.favoriteRepository = ReadingRepository2.INSTANCE.create(application);
        this.progressRepository = ReadingLocalStore.Companion.create(application);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial state: ARTICLES category, three empty lists, empty query and a false flag.
        this.articleState = StateFlowKt.MutableStateFlow(new FavoriteBookUiState(LibraryCategory.ARTICLES, emptyList, emptyList, emptyList, "", false));
        this.articleStateFlow = FlowKt.asStateFlow(this.articleState);
        this.eventChannel = DebugUtils.createChannel$default(-2, null, 6);
        this.eventFlow = ReadingUtilsKt.toSharedChannel(this.eventChannel);
        this.articleCards = emptyList;
        this.favoriteSentences = emptyList;
        this.browsingHistory = emptyList;
        // Both loaders run in the view-model scope. LibraryCollector updates replace disjoint
        // fields of the state, so their results do not overwrite each other.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new LibraryFavoritesTask(this, null), 3);
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new LibraryHistoryTask(this, null), 3);
    }

    /**
     * A null or empty query returns the cached list itself, not a copy. Otherwise it returns a new
     * list of cards whose title, matched with the flag set, or categoryTag contains the query.
     */
    public final List filterArticles(String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return this.articleCards;
        }
        Iterable iterable = this.articleCards;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FavoriteArticleItemUiModel favoriteArticleItemUiModel = (FavoriteArticleItemUiModel) obj;
            if (StringUtils.containsText(favoriteArticleItemUiModel.title, str, true) || StringUtils.containsText(favoriteArticleItemUiModel.categoryTag, str, false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Same rule for history: the cache itself on an empty query, otherwise matches on title with
     * the flag set or on category.
     */
    public final List filterBrowsingHistory(String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return this.browsingHistory;
        }
        Iterable iterable = this.browsingHistory;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ReadingHistoryItemUiModel readingHistoryItemUiModel = (ReadingHistoryItemUiModel) obj;
            if (StringUtils.containsText(readingHistoryItemUiModel.title, str, true) || StringUtils.containsText(readingHistoryItemUiModel.category, str, false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Sentences match on English text, Chinese text or article title. Only the English match
     * passes the flag set. An empty query returns the cache itself.
     */
    public final List filterFavoriteSentences(String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return this.favoriteSentences;
        }
        Iterable iterable = this.favoriteSentences;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FavoriteSentenceItemUiModel favoriteSentenceItemUiModel = (FavoriteSentenceItemUiModel) obj;
            if (StringUtils.containsText(favoriteSentenceItemUiModel.sentenceEn, str, true) || StringUtils.containsText(favoriteSentenceItemUiModel.sentenceZh, str, false) || StringUtils.containsText(favoriteSentenceItemUiModel.articleTitle, str, false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
