/*
 * Holds the problem feedback form as a ProblemFeedbackUiState in a MutableStateFlow and changes it
 * only through onEvent. Each editing event reads the current state, builds a copy with one field
 * replaced and retries compareAndSet until no other update has come in between. A submit event
 * checks the form and starts FeedbackSubmitCoroutine on the view model scope with a snapshot of
 * the state, and screen effects travel through eventChannel, which is exposed as eventFlow.
 */
package feedback;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.http.headers.SdkException;

import adsdk.util.DebugUtils;

import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bytedance.sdk.openadsdk.o00000O_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.Channel;


/**
 * 问题反馈的 ViewModel，统一处理反馈表单状态、事件和提交逻辑。
 */
public final class FeedbackViewModel extends AndroidViewModel {

    /**
     * Obtained from FeedbackRepository.Companion.getInstance with the application rather than
     * built for each view model.
     */
    public final FeedbackRepository repository;
    public final MutableStateFlow<ProblemFeedbackUiState> uiStateFlow;

    /**
     * Same object as uiStateFlow, so every write made through onEvent is seen through both.
     */
    public final MutableStateFlow<ProblemFeedbackUiState> uiState;

    public final Flow eventFlow;

    /**
     * eventFlow wraps this one channel, so items sent here reach eventFlow's collectors.
     */
    public final Channel<Object> eventChannel;

    public FeedbackViewModel(@NonNull Application application, @Nullable FeedbackArticleContext articleContext) {
        super(application);
        repository = FeedbackRepository.Companion.getInstance(application);
        // Starts with the given article context, which may be null, no selected types, an empty
        // description, no images and false for the last flag.
        ProblemFeedbackUiState initialState = new ProblemFeedbackUiState(
                articleContext,
                EmptySet.INSTANCE,
                "",
                EmptyList.INSTANCE,
                false
        );
        uiStateFlow = StateFlowKt.MutableStateFlow(initialState);
        uiState = uiStateFlow;
        eventChannel = DebugUtils.createChannel(-2, null, 6);
        eventFlow = ReadingUtilsKt.toSharedChannel(eventChannel);
    }

    public final void onEvent(@NonNull FeedbackEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ToggleType) {
            MutableStateFlow<ProblemFeedbackUiState> holder = uiStateFlow;
            while (true) {
                ProblemFeedbackUiState current = holder.getValue();
                // Works on a mutable copy so current stays as it was; toggling A in {A, B} gives
                // {B}, and toggling C gives {A, B, C}.
                Set<FeedbackType> updated = CollectionsKt.toMutableSet(current.selectedTypes);
                FeedbackType type = ((ToggleType) event).type;
                if (updated.contains(type)) {
                    updated.remove(type);
                } else {
                    updated.add(type);
                }
                // Under Kotlin's copy default mask, 29 (binary 11101) leaves only the
                // selected-types argument in effect and the other fields come from current; a
                // failed compareAndSet rebuilds the set from the newer value.
                if (holder.compareAndSet(current, ProblemFeedbackUiState.copy$default(current, updated, null, null, false, 29))) {
                    break;
                }
            }
            return;
        }
        if (event instanceof DescriptionChanged) {
            MutableStateFlow<ProblemFeedbackUiState> holder = uiStateFlow;
            while (true) {
                ProblemFeedbackUiState current = holder.getValue();
                // Mask 27 (binary 11011) replaces only the description, with the event's text
                // taken as given, blank or not.
                if (holder.compareAndSet(current, ProblemFeedbackUiState.copy$default(current, null, ((DescriptionChanged) event).description, null, false, 27))) {
                    break;
                }
            }
            return;
        }
        if (event instanceof ImagesAddedEvent2) {
            // New paths go first, then existing ones, with duplicates dropped and the first three
            // kept. Existing [a, b] plus new [c, a] gives [c, a, b]. New [c, d] gives [c, d, a],
            // so b is lost. This is rebuilt from the current value on each retry.
            MutableStateFlow<ProblemFeedbackUiState> holder = uiStateFlow;
            while (true) {
                ProblemFeedbackUiState current = holder.getValue();
                List<String> merged = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(((ImagesAddedEvent2) event).paths, current.imagePaths)), 3);
                // Mask 23 (binary 10111) replaces only the image list.
                if (holder.compareAndSet(current, ProblemFeedbackUiState.copy$default(current, null, null, merged, false, 23))) {
                    break;
                }
            }
            return;
        }
        if (event instanceof RemoveImage) {
            MutableStateFlow<ProblemFeedbackUiState> holder = uiStateFlow;
            while (true) {
                ProblemFeedbackUiState current = holder.getValue();
                // Keeps every path whose position differs from the event index; [a, b, c] with
                // index 1 gives [a, c], and index 3 or -1 removes nothing.
                Iterable images = current.imagePaths;
                ArrayList filtered = new ArrayList();
                int index = 0;
                for (Object item : images) {
                    int itemIndex = index + 1;
                    if (index < 0) {
                        o00000O_2.OoooOo0();
                        throw null;
                    }
                    String path = (String) item;
                    if (index != ((RemoveImage) event).index) {
                        filtered.add(item);
                    }
                    index = itemIndex;
                }
                if (holder.compareAndSet(current, ProblemFeedbackUiState.copy$default(current, null, null, filtered, false, 23))) {
                    break;
                }
            }
            return;
        }
        if (Intrinsics.areEqual(event, SubmitAction.INSTANCE)) {
            ProblemFeedbackUiState currentState = uiStateFlow.getValue();
            // Stops quietly when no type is chosen or the description is empty or only whitespace;
            // nothing is launched or sent in that case.
            if (currentState.selectedTypes.isEmpty() || StringsKt.isBlank(currentState.description)) {
                return;
            }
            // The coroutine gets the state read above, so edits made after this point are not part
            // of this submission.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedbackSubmitCoroutine(this, currentState, null));
            return;
        }
        // Any event type not handled above ends in an SdkException.
        throw new SdkException();
    }
}
