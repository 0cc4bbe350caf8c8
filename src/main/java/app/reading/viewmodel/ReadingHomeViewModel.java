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

import java.util.List;

import adsdk.util.DebugUtils;
import kotlin.collections.EmptyList;
import app.collections.PlaybackState;
import app.lifecycle.LifecycleObserverHolder;
import app.reading.model.DailyReadingUiState;
import app.reading.model.LoadState;
import app.reading.model.NavigationEvent;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingCategory;
import app.reading.sync.ReadingRepository;
import app.reading.sync.VocabularyRepository;
import app.sync.CancellableJob;
import app.sync.PlaybackJob;
import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;

public final class ReadingHomeViewModel extends AndroidViewModel {

    public final boolean isTablet;

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public final LifecycleObserverHolder eventChannel;

    public final Flow eventFlow;

    public PlaybackJob initJob;

    public PlaybackJob refreshJob;

    public PlaybackJob pageJob;

    public PlaybackJob detailJob;

    public PlaybackJob pronounceJob;

    public final ReadingRepository repository;

    public final VocabularyRepository vocabularyRepository;

    public ReadingHomeViewModel(final Application application) {
        super(application);
        ReadingRepository repository = ReadingRepository.Companion.getInstance(application);
        this.repository = repository;
        // Read once from a boolean resource; it decides whether the word flow is collected and
        // whether speakWord does anything.
        this.isTablet = application.getResources().getBoolean(R.bool.reading_home_tablet_layout);
        this.vocabularyRepository = VocabularyRepository.Companion.getInstance(application);
        EmptyList list3 = EmptyList.INSTANCE;
        LoadState idle = LoadState.IDLE;
        PlaybackState playbackState = PlaybackState.INSTANCE;
        // Start state: empty text and lists, both load states IDLE, US accent, both playback
        // states PlaybackState.INSTANCE, and null for every unset selection or error.
        this.uiState = StateFlowKt.MutableStateFlow(new DailyReadingUiState(
                "", 0, false, list3, null, false, false, list3, null, list3, idle, idle, null, null, ReadingAudioAccent.US, null, false, null, playbackState, playbackState
                ));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.eventChannel = DebugUtils.createChannel(-2, null, 6);
        this.eventFlow = ReadingUtilsKt.toSharedChannel(this.eventChannel);
        // The first load starts in the constructor, so each new instance begins loading without a
        // caller asking.
        reloadAll();
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ObserveFlowCoroutine(this, null), 3);
        // The word flow is collected only in the tablet layout, the same condition that gates
        // speakWord.
        if (this.isTablet) {
            PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new CollectWordFlow(this, null), 3);
        }
    }

    public final void handleEvent(final NavigationEvent navigationEvent) {
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ShareFlowCollector(this, navigationEvent, null), 3);
    }

    /**
     * Both the detail load and the page load started by speakWord are cancelled, so an older
     * word's results cannot run alongside the new selection.
     */
    public final void selectWord(final ReadingCategory readingCategory) {
        final CancellableJob detailJob = this.detailJob;
        if (detailJob != null) {
            detailJob.cancel(null);
        }
        final CancellableJob pronounceJob = this.pronounceJob;
        if (pronounceJob != null) {
            pronounceJob.cancel(null);
        }
        this.detailJob = PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new LoadClassificationAction(this, readingCategory, null), 3);
    }

    /**
     * Loads the next page of the selected category. It does nothing on a phone layout, when there
     * is no next cursor, or when no category is selected.
     */
    public final void speakWord() {
        if (!this.isTablet) {
            return;
        }
        final MutableStateFlow uiState = this.uiState;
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
        // A page load starts only after a successful load, with no page load already running and
        // no earlier page error, so repeated calls cannot stack overlapping requests.
        if (value.categoryLoadState == success && !value.categoryLoadingMore && value.categoryMoreError == null) {
            // Flag the state as loading more; the mask keeps every other field unchanged.
            Object value2;
            // The compare-and-set retries against the latest value, so concurrent state updates
            // are not lost. 983039 is 0xEFFFF: only bit 0x10000 is clear, which selects the 17th
            // argument, true.
            while (!uiState.compareAndSet(value2 = uiState.getValue(),
                    DailyReadingUiState.copy((DailyReadingUiState) value2, null, 0, false, null, null, false, false,
                    null, null, null, null, null, null, null, null, null, true, null, null, null, 983039))) {}
            // Stored in pronounceJob so that selectWord and reloadAll can cancel this page load.
            this.pronounceJob = PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ItemListLoader(this, selectedCategory, categoryNextCursor, null), 3);
        }
    }

    /**
     * Does nothing while featuredArticles is empty.
     */
    public static final void preloadWords(final ReadingHomeViewModel viewModel) {
        final List featuredArticles = ((DailyReadingUiState) viewModel.uiState.getValue()).featuredArticles;
        if (!featuredArticles.isEmpty()) {
            PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel), null, null, new ReloadCategoriesAction(viewModel, featuredArticles, null), 3);
        }
    }

    /**
     * Every job is cancelled before the fresh load starts, so results from earlier loads, pages or
     * details do not mix with the reload.
     */
    public final void reloadAll() {
        final CancellableJob initJob = this.initJob;
        if (initJob != null) {
            initJob.cancel(null);
        }
        final CancellableJob refreshJob = this.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        final CancellableJob pageJob = this.pageJob;
        if (pageJob != null) {
            pageJob.cancel(null);
        }
        final CancellableJob detailJob = this.detailJob;
        if (detailJob != null) {
            detailJob.cancel(null);
        }
        final CancellableJob pronounceJob = this.pronounceJob;
        if (pronounceJob != null) {
            pronounceJob.cancel(null);
        }
        this.initJob = PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new HomeLoader(this, null), 3);
    }
}
