/*
 * Keeps review state in a MutableStateFlow, exposed read-only as uiFlow, and a channel exposed as
 * actionFlow. Construction launches LoadReviewList in the view-model scope. submitAnswer and
 * loadCurrentWordDetail look up the LocalVocabularyItem at the state's currentIndex in
 * vocabularyList, then launch MarkVocabularyMastered or VocabularyDetailSync for it. State writes
 * go through compareAndSet retry loops, so an update that races another one is redone on the newer
 * value rather than overwriting it.
 */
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

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import app.reading.model.ReviewUiState;
import app.reading.model.ReviewWordUiModel;
import app.reading.sync.ReadingRepository;
import app.reading.sync.SentenceAnalysisRepository;
import app.util.PlatformUtils;

public final class VocabularyViewModel extends AndroidViewModel {

    public final ReadingRepository vocabularyRepository;
    public final SentenceAnalysisRepository settings;
    public final MutableStateFlow uiState;
    public final StateFlow uiFlow;
    public final Channel actionChannel;
    public final Flow actionFlow;
    public List vocabularyList;

    public VocabularyViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.vocabularyRepository = ReadingRepository.Companion.getInstance(application);
        this.settings = SentenceAnalysisRepository.Companion.getInstance(application);
        this.uiState = StateFlowKt.MutableStateFlow(new ReviewUiState(null, null, 127));
        this.uiFlow = FlowKt.asStateFlow(this.uiState);
        // -2 is the library's BUFFERED capacity, which gives a default-sized buffer. When the
        // buffer is full, senders suspend. receiveAsFlow hands each element to only one collector.
        this.actionChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.actionFlow = FlowKt.receiveAsFlow(this.actionChannel);
        // vocabularyList starts empty. While it stays empty, getOrNull finds no item, so
        // submitAnswer and loadCurrentWordDetail return without doing anything.
        this.vocabularyList = EmptyList.INSTANCE;
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new LoadReviewList(this), 3);
    }

    /** Replaces the word at the current index of the review list, if the index is in range. */
    public static final void replaceCurrentWord(VocabularyViewModel viewModel, ReviewWordUiModel word) {
        MutableStateFlow stateFlow = viewModel.uiState;
        Object expected;
        ReviewUiState state;
        ArrayList list;
        // Each pass rereads the state, copies its word list and swaps in word at currentIndex. It
        // retries if another update changed the state in between. If the index is out of range,
        // the unchanged copy is still published.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (ReviewUiState) value;
            // toMutableList returns a new list, so the list held by the previously published state
            // is never changed in place.
            list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.words);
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
        // getOrNull returns null for a negative or past-the-end index. For example, currentIndex 3
        // with two items gives null, and the method returns without launching anything.
        LocalVocabularyItem item = (LocalVocabularyItem) CollectionsKt.getOrNull(list, value.currentIndex);
        if (item == null) {
            return;
        }
        // The task receives the state snapshot read above. It sees the index and fields as they
        // were when the answer was submitted, even if the state changes before it runs.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null,
                new MarkVocabularyMastered(known, this, item, value), 3);
    }

    public final void loadCurrentWordDetail() {
        MutableStateFlow stateFlow = uiState;
        ReviewUiState value = (ReviewUiState) stateFlow.getValue();
        List list = vocabularyList;
        // The item is chosen from the currentIndex of this earlier read, before the state update
        // below.
        LocalVocabularyItem item = (LocalVocabularyItem) CollectionsKt.getOrNull(list, value.currentIndex);
        if (item == null) {
            return;
        }
        Object current;
        // retry until the state update wins the compare-and-set
        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                ReviewUiState.copy((ReviewUiState) current, null, null, 0, true, null, 0, 0, 103))) {}
        // The state update has already completed by this point, so VocabularyDetailSync is
        // launched only after the new state is published.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null,
                new VocabularyDetailSync(this, item), 3);
    }
}
