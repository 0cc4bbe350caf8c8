/*
 * Holds the report form state and turns user events into new states. The constructor fetches the
 * shared FeedbackRepository and seeds the state flow with the given article context, no reasons,
 * an empty description, no images and not submitting. onEvent updates that flow through
 * compare-and-set retry loops, one for each editing event kind. On submit it launches
 * SubmitReportCoroutine in the view model scope. effects exposes effectChannel as a Flow for
 * one-shot results.
 */
package feedback;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bytedance.sdk.openadsdk.o00000O_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.channels.Channel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.http.headers.SdkException;
import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;
import adsdk.util.DebugUtils;

public final class ContentReportViewModel extends AndroidViewModel {
    public final FeedbackRepository repository;
    public final MutableStateFlow mutableUiState;
    public final MutableStateFlow uiState;
    public final Channel effectChannel;
    public final Flow effects;

    public ContentReportViewModel(Application application, FeedbackArticleContext articleContext) {
        super(application);
        ReadingUtilsKt.checkNotNullParameter(application, "application");
        this.repository = FeedbackRepository.Companion.getInstance(application);
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ContentReportUiState(articleContext, EmptySet.INSTANCE, "", EmptyList.INSTANCE, false));
        // uiState is the same object as mutableUiState, so the screen reads the live flow
        // directly.
        this.uiState = this.mutableUiState;
        this.effectChannel = DebugUtils.createChannel(-2, null, 6);
        this.effects = ReadingUtilsKt.toSharedChannel(this.effectChannel);
    }

    public final void onEvent(ReportEvent event) {
        ReadingUtilsKt.checkNotNullParameter(event, "event");
        boolean isToggle = event instanceof ToggleReasonEvent;
        MutableStateFlow state = this.mutableUiState;
        if (isToggle) {
            Object expected;
            ContentReportUiState current;
            Set reasons;
            // Each loop reads the current state, derives the next one and retries if another
            // update landed in between, so two quick toggles are not lost.
            do {
                Object value;
                expected = value = state.getValue();
                current = (ContentReportUiState) value;
                // A copy is made so the published state's set is never changed in place. Toggling
                // the same reason twice restores the original selection.
                reasons = CollectionsKt.toMutableSet((Iterable) current.selectedReasons);
                ReportReason reason = ((ToggleReasonEvent) event).reason;
                if (reasons.contains(reason)) {
                    reasons.remove(reason);
                } else {
                    reasons.add(reason);
                }
            } while (!state.compareAndSet(expected, ContentReportUiState.copy(current, reasons, null, null, false, 29)));
        } else if (event instanceof DescriptionChangedEvent) {
            Object value;
            // The description is replaced wholesale with the event's text each time; mask 27 keeps
            // every field except the description.
            while (!state.compareAndSet(value = state.getValue(),
                    ContentReportUiState.copy((ContentReportUiState) value, null, ((DescriptionChangedEvent) event).value, null, false, 27))) {}
        } else if (event instanceof ImagesAddedEvent) {
            Object value;
            List merged;
            do {
                value = state.getValue();
                // New paths go in front of the old ones before duplicates are dropped. With [a, b,
                // c] kept and [d] added, the result is [d, a, b], and the last old image falls
                // off.
                List current = ((ContentReportUiState) value).imagePaths;
                // At most three distinct images are kept.
                merged = CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(((ImagesAddedEvent) event).paths, current)), 3);
                // merged is rebuilt on each retry; mask 23 replaces only the image paths.
            } while (!state.compareAndSet(value,
                    ContentReportUiState.copy((ContentReportUiState) value, null, null, merged, false, 23)));
        } else if (event instanceof RemoveImageEvent) {
            Object expected;
            ContentReportUiState current;
            ArrayList remaining;
            do {
                Object value;
                expected = value = state.getValue();
                current = (ContentReportUiState) value;
                Iterable paths = current.imagePaths;
                remaining = new ArrayList<>();
                int index = 0;
                // Positions count from 0, and every path except the one at the event's index is
                // copied. An index past the end copies them all, leaving the contents unchanged.
                for (Object path : paths) {
                    int next = index + 1;
                    if (index < 0) {
                        o00000O_2.OoooOo0();
                        throw null;
                    }
                    if (index != ((RemoveImageEvent) event).index) {
                        remaining.add(path);
                    }
                    index = next;
                }
            } while (!state.compareAndSet(expected, ContentReportUiState.copy(current, null, null, remaining, false, 23)));
        } else {
            // Any event that is none of the four editing kinds and not SubmitEvent throws
            // SdkException.
            if (!Intrinsics.areEqual(event, SubmitEvent.INSTANCE)) {
                throw new SdkException();
            }
            // Submit reads the state once, without a compare-and-set loop, and hands that snapshot
            // to the coroutine.
            ContentReportUiState value = (ContentReportUiState) state.getValue();
            // With no reason selected, submit does nothing here: no coroutine is launched.
            if (!value.selectedReasons.isEmpty()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitReportCoroutine(this, value, null));
            }
        }
    }
}
