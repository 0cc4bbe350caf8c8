/*
 * Exposes reading items as a StateFlow. The constructor takes the shared ReadingRepository
 * instance and maps its itemsFlow with mapLatest through a RepositoryFlowTransform, so each new
 * emission cancels a transform still running. It wraps the result in a PageFlowMapper and shares
 * it in the view-model scope. Upstream stops 5 seconds after the last subscriber leaves, but the
 * last value never expires. Before any value arrives, state holds a ReadingHistoryUiState over an
 * empty list.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import app.layout.PageFlowMapper;
import app.reading.model.ReadingHistoryUiState;
import app.reading.sync.ReadingRepository;
import app.reading.sync.RepositoryFlowTransform;
import app.util.PlatformUtils;

public final class FavoriteSentenceDetailViewModel extends AndroidViewModel {
    public final StateFlow state;

    public FavoriteSentenceDetailViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        ReadingRepository readingRepository = ReadingRepository.Companion.getInstance(application);
        RepositoryFlowTransform transform = new RepositoryFlowTransform(1, readingRepository, null);
        Flow latestFlow = FlowKt.mapLatest(readingRepository.itemsFlow, transform);
        state = FlowKt.stateIn(new PageFlowMapper(latestFlow, 14), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new ReadingHistoryUiState(EmptyList.INSTANCE));
    }
}
