package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import java.util.ArrayList;
import java.util.List;

import adsdk.util.DebugUtils;
import app.common.collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.lifecycle.LifecycleObserverHolder;
import app.reading.model.ReviewUiState;
import app.reading.model.ReviewWordUiModel;
import app.reading.sync.ReadingRepository;
import app.reading.sync.SentenceAnalysisRepository;
import app.util.PlatformUtils;
import app.util.ScopeLauncher;

public final class VocabularyViewModel extends AndroidViewModel {

    public final ReadingRepository vocabularyRepository;
    public final SentenceAnalysisRepository settings;
    public final MutableStateFlow uiState;
    public final StateFlow uiFlow;
    public final LifecycleObserverHolder actionChannel;
    public final Flow actionFlow;
    public List vocabularyList;

    public VocabularyViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.vocabularyRepository = ReadingRepository.Companion.getInstance(application);
        this.settings = SentenceAnalysisRepository.Companion.getInstance(application);
        this.uiState = StateFlowKt.MutableStateFlow(new ReviewUiState(null, null, 127));
        this.uiFlow = FlowKt.asStateFlow(this.uiState);
        this.actionChannel = DebugUtils.createChannel$default(-2, null, 6);
        this.actionFlow = FlowKt.receiveAsFlow(this.actionChannel);
        this.vocabularyList = EmptyList.INSTANCE;
        ScopeLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new InitialZIndex(this, null), 3);
    }

    /** Replaces the word at the current index of the review list, if the index is in range. */
    public static final void replaceCurrentWord(VocabularyViewModel viewModel, ReviewWordUiModel word) {
        // The copy is rebuilt from a fresh read on every retry, so a concurrent update is never
        // overwritten. With an out-of-range index, the list is written back unchanged.
        MutableStateFlow stateFlow = viewModel.uiState;
        Object expected;
        ReviewUiState state;
        ArrayList list;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (ReviewUiState) value;
            list = CollectionUtils2.toMutableList(state.words);
            int size = list.size();
            int index = state.currentIndex;
            if (index >= 0 && index < size) {
                list.set(index, word);
            }
        } while (!stateFlow.compareAndSet(expected, ReviewUiState.copy(state, null, list, 0, false, null, 0, 0, 125)));
    }

    public final void submitAnswer(boolean known) {
        ReviewUiState value = (ReviewUiState) uiState.getValue();
        List list = vocabularyList;
        // The word is looked up in vocabularyList using uiState's index. When the index is out of
        // range, nothing happens and no coroutine starts.
        LocalVocabularyItem item = (LocalVocabularyItem) CollectionUtils2.getOrNull(value.currentIndex, list);
        if (item == null) {
            return;
        }
        // The coroutine gets the state snapshot read above, not a later one.
        ScopeLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ReviewAnswerCoroutine(known, this, item, value, null), 3);
    }

    public final void loadCurrentWordDetail() {
        MutableStateFlow stateFlow = uiState;
        ReviewUiState value = (ReviewUiState) stateFlow.getValue();
        List list = vocabularyList;
        LocalVocabularyItem item = (LocalVocabularyItem) CollectionUtils2.getOrNull(value.currentIndex, list);
        // The method returns before touching the state, so a missing word leaves the state
        // untouched.
        if (item == null) {
            return;
        }
        Object current;
        // retry until the state update wins the compare-and-set
        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                ReviewUiState.copy((ReviewUiState) current, null, null, 0, true, null, 0, 0, 103))) {}
        ScopeLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new LoadWordDetailCoroutine(this, item, null), 3);
    }
}
