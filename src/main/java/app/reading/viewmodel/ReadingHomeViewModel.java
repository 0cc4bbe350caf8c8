/*
 * Drives the reading home screen. A single MutableStateFlow of DailyReadingUiState holds all
 * screen data and is exposed read-only, while one-off navigation events pass through a buffered
 * channel exposed as a flow. Construction starts a full load and background observers; the screen
 * then calls onEvent with string commands, which route to reloading, category selection, paging,
 * favourites or navigation. Each long-running load sits in one of five Job fields, so a new
 * request can cancel the one it replaces. State changes here use a compareAndSet loop with
 * DailyReadingUiState.copy and a bit mask naming the fields to keep.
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

import com.dorvero.ph.R;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.reading.model.ArticleListItemUiModel;
import app.reading.model.DailyReadingUiState;
import app.reading.model.FeaturedArticleUiModel;
import app.reading.model.LoadState;
import app.reading.model.NavigateToArticle;
import app.reading.model.NavigateToArticleList;
import app.reading.model.NavigationEvent;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingCategory;
import app.reading.sync.ReadingRepository;
import app.reading.sync.VocabularyRepository;
import app.util.PlatformUtils;

public final class ReadingHomeViewModel extends AndroidViewModel {

    /**
     * Read from a resource; when false, paging (speakWord) and favourite toggling return at once
     * and the word flow is not collected.
     */
    public final boolean isTablet;

    public final MutableStateFlow<DailyReadingUiState> uiState;

    public final StateFlow uiStateFlow;

    public final Channel eventChannel;

    public final Flow eventFlow;

    /**
     * Each Job field is cancelled before its replacement starts, and reloadAll cancels all five.
     */
    public Job initJob;

    public Job refreshJob;

    public Job pageJob;

    public Job detailJob;

    /**
     * Holds the next-page load started by speakWord; selectWord and reloadAll cancel it.
     */
    public Job pronounceJob;

    public final ReadingRepository repository;

    public final VocabularyRepository vocabularyRepository;

    public ReadingHomeViewModel(final Application application) {
        super(application);
        ReadingRepository repository = ReadingRepository.Companion.getInstance(application);
        this.repository = repository;
        this.isTablet = application.getResources().getBoolean(R.bool.reading_home_tablet_layout);
        this.vocabularyRepository = VocabularyRepository.Companion.getInstance(application);
        EmptyList list3 = EmptyList.INSTANCE;
        LoadState idle = LoadState.IDLE;
        EmptySet playbackState = EmptySet.INSTANCE;
        // Initial state: empty text, empty lists, IDLE for both load states, no selection, US
        // accent and empty sets, so the screen can render before any load finishes.
        this.uiState = StateFlowKt.MutableStateFlow(new DailyReadingUiState(
                "", 0, false, list3, null, false, false, list3, null, list3, idle, idle, null, null, ReadingAudioAccent.US, null, false, null, playbackState, playbackState
                ));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // Capacity -2 is Channel.BUFFERED, the library's default buffer size; with SUSPEND a
        // sender waits when the buffer is full instead of dropping the event.
        this.eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to only one collector, so a navigation event is consumed
        // once.
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // Called only after uiState and eventChannel are assigned, so the loader started here gets
        // a fully set-up view model.
        reloadAll();
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ObserveFlowCoroutine(this), 3);
        if (this.isTablet) {
            // The word flow is collected only on tablets.
            PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new CollectWordFlow(this), 3);
        }
    }

    public final void handleEvent(final NavigationEvent navigationEvent) {
        // The event goes to a ShareFlowCollector task started in viewModelScope, so it is bound to
        // the view model's lifetime.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ShareFlowCollector(this, navigationEvent), 3);
    }

    /** String events sent by the home screen ("retry", "article_click:id", "category:id", "favorite:id", ...). */
    public final void onEvent(final String event) {
        // The state is read once, and every branch below works from this snapshot.
        final DailyReadingUiState state = (DailyReadingUiState) this.uiState.getValue();
        final ReadingCategory selected = state.selectedCategory;
        if (event.equals("retry")) {
            reloadAll();
        } else if (event.equals("load_more")) {
            // load_more asks for the next page of the selected category; speakWord decides when it
            // is ignored.
            speakWord();
        } else if (event.equals("category_retry")) {
            // Without a selected category, category_retry and open_library do nothing.
            if (selected != null) selectWord(selected);
        } else if (event.equals("open_library")) {
            if (selected != null) handleEvent(new NavigateToArticleList(selected));
        } else if (event.equals("calendar")) {
            // The home's CalendarClicked: ask the host to open the learning calendar.
            handleEvent(app.reading.model.NavigateToCalendar.INSTANCE);
        } else if (event.startsWith("favorite:")) {
            toggleFavorite(event.substring("favorite:".length()));
        } else if (event.startsWith("article_click:")) {
            handleEvent(new NavigateToArticle(event.substring("article_click:".length())));
        } else if (event.startsWith("category:")) {
            final String code = event.substring("category:".length());
            // Takes the first category whose code matches; an unknown code changes nothing.
            for (Object item : state.categories) {
                final ReadingCategory category = (ReadingCategory) item;
                // Reselecting the current category reloads nothing.
                if (category.code.equals(code) && !category.equals(selected)) {
                    DailyReadingUiState value;
                    // Mask 1048319 is 0xFFEFF, all 20 bits set except bit 8, so only the ninth
                    // argument, the category, is replaced. The loop retries if another update
                    // lands between the read and the write.
                    while (!this.uiState.compareAndSet(value = this.uiState.getValue(),
                            DailyReadingUiState.copy((DailyReadingUiState) value, null, 0, false, null, null, false, false,
                            null, category, null, null, null, null, null, null, null, false, null, null, null, 1048319))) {}
                    // The new category is loaded only after the selection is stored.
                    selectWord(category);
                    return;
                }
            }
        }
    }

    /**
     * Flips an article's favourite on the tablet layout; phones ignore it. A toggle of the same
     * article still running, or an id in neither list, does nothing.
     */
    public final void toggleFavorite(final String articleId) {
        if (!this.isTablet) {
            return;
        }
        final DailyReadingUiState state = (DailyReadingUiState) this.uiState.getValue();
        if (state.favoritePendingIds.contains(articleId)) {
            return;
        }
        // Only the first match in each list is used; both results go to SaveFavoriteTask, and
        // either may be null.
        ArticleListItemUiModel listItem = null;
        for (Object item : state.articles) {
            if (((ArticleListItemUiModel) item).id.equals(articleId)) {
                listItem = (ArticleListItemUiModel) item;
                break;
            }
        }
        FeaturedArticleUiModel featuredItem = null;
        for (Object item : state.featuredArticles) {
            if (((FeaturedArticleUiModel) item).id.equals(articleId)) {
                featuredItem = (FeaturedArticleUiModel) item;
                break;
            }
        }
        if (listItem == null && featuredItem == null) {
            return;
        }
        // Favourite becomes true only if the article is not already one.
        final boolean favorite = !state.favoriteArticleIds.contains(articleId);
        // Marked pending before launching, so a repeat tap before the save starts is dropped.
        // 524287 keeps every field but favoritePendingIds (bit 19).
        DailyReadingUiState value;
        // SetsKt.plus builds a new set with the id added, wrapped in a LinkedHashSet that keeps
        // insertion order.
        while (!this.uiState.compareAndSet(value = this.uiState.getValue(),
                DailyReadingUiState.copy(value, null, 0, false, null, null, false, false, null, null, null, null, null, null, null, null, null,
                false, null, null, new LinkedHashSet(SetsKt.plus(value.favoritePendingIds, articleId)), 524287))) {}
        // The task gets the target value computed above rather than a toggle, so it writes what
        // the state showed when the tap arrived.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new SaveFavoriteTask(this, articleId, favorite, listItem, featuredItem), 3);
    }

    /**
     * Starts loading a category. The running category load and any page load are cancelled first,
     * so only the new category's work remains.
     */
    public final void selectWord(final ReadingCategory readingCategory) {
        final Job detailJob = this.detailJob;
        if (detailJob != null) {
            detailJob.cancel(null);
        }
        final Job pronounceJob = this.pronounceJob;
        if (pronounceJob != null) {
            pronounceJob.cancel(null);
        }
        this.detailJob = LoadClassificationActionKt.loadClassification(this, readingCategory);
    }

    /**
     * Loads the next page of the selected category from categoryNextCursor, on tablets only.
     * Without a cursor or a selected category it returns. It also does nothing unless the category
     * load succeeded, no page load is running and the last one left no error.
     */
    public final void speakWord() {
        if (!this.isTablet) {
            return;
        }
        final MutableStateFlow<DailyReadingUiState> uiState = this.uiState;
        final DailyReadingUiState value = (DailyReadingUiState) uiState.getValue();
        final String categoryNextCursor = value.categoryNextCursor;
        if (categoryNextCursor == null) {
            return;
        }
        final ReadingCategory selectedCategory = value.selectedCategory;
        if (selectedCategory == null) {
            return;
        }
        final LoadState success = LoadState.SUCCESS;
        if (value.categoryLoadState == success && !value.categoryLoadingMore && value.categoryMoreError == null) {
            // Flag the state as loading more; the mask keeps every other field unchanged.
            DailyReadingUiState value2;
            // 983039 is 0xEFFFF, every bit but 16, so only the seventeenth argument is replaced
            // and set to true. A second load_more then fails the categoryLoadingMore check above.
            while (!uiState.compareAndSet(value2 = uiState.getValue(),
                    DailyReadingUiState.copy((DailyReadingUiState) value2, null, 0, false, null, null, false, false,
                    null, null, null, null, null, null, null, null, null, true, null, null, null, 983039))) {}
            // Stored in pronounceJob so selectWord and reloadAll can cancel it.
            this.pronounceJob = PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ItemListLoader(this, selectedCategory, categoryNextCursor), 3);
        }
    }

    /**
     * Reloads categories for the current featured articles; with an empty featured list it does
     * nothing.
     */
    public static final void preloadWords(final ReadingHomeViewModel viewModel) {
        final List featuredArticles = ((DailyReadingUiState) viewModel.uiState.getValue()).featuredArticles;
        if (!featuredArticles.isEmpty()) {
            ReloadCategoriesActionKt.reloadCategories(viewModel, featuredArticles);
        }
    }

    /**
     * Cancels all five jobs before starting HomeLoader, so no earlier load keeps running next to
     * the new one.
     */
    public final void reloadAll() {
        final Job initJob = this.initJob;
        if (initJob != null) {
            initJob.cancel(null);
        }
        final Job refreshJob = this.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        final Job pageJob = this.pageJob;
        if (pageJob != null) {
            pageJob.cancel(null);
        }
        final Job detailJob = this.detailJob;
        if (detailJob != null) {
            detailJob.cancel(null);
        }
        final Job pronounceJob = this.pronounceJob;
        if (pronounceJob != null) {
            pronounceJob.cancel(null);
        }
        this.initJob = PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new HomeLoader(this), 3);
    }
}
