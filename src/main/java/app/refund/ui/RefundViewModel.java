/*
 * Holds the refund form's state as Kotlin flows: the picked photo paths, the reason text, whether
 * submit is allowed, and a one-slot shared flow of Boolean events exposed read-only through
 * events. updateSubmitEnabled derives the submit flag from the other two, so it must be called
 * after either changes for the flag to stay current. Construction also runs S3Uploader.initClient
 * once for each view model.
 */
package app.refund.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.Collection;

import app.feedback.S3Uploader;

import kotlin.collections.EmptyList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class RefundViewModel extends AndroidViewModel {
    public final MutableStateFlow<Boolean> canSubmit;
    /**
     * Each Ref field points at the same flow object as its partner, so a value set through one is
     * seen through the other.
     */
    public final MutableStateFlow<Boolean> canSubmitRef;
    public final MutableSharedFlow<Boolean> eventChannel;
    public final SharedFlow events;
    public final Application app;
    public final MutableStateFlow<java.util.List<String>> photoList;
    public final MutableStateFlow<java.util.List<String>> photoListRef;
    public final MutableStateFlow<String> reasonText;
    public final MutableStateFlow<String> reasonTextRef;

    public RefundViewModel(Application application) {
        super(application);
        this.app = application;
        Intrinsics.checkNotNullParameter(application, "app");
        MutableStateFlow stateOf = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.photoList = stateOf;
        this.photoListRef = stateOf;
        MutableStateFlow stateOf2 = StateFlowKt.MutableStateFlow("");
        this.reasonText = stateOf2;
        this.reasonTextRef = stateOf2;
        MutableStateFlow stateOf3 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.canSubmit = stateOf3;
        this.canSubmitRef = stateOf3;
        // A replay of 1 hands the latest event to a late subscriber. With SUSPEND, a full buffer
        // makes emit wait for slow subscribers instead of dropping values.
        MutableSharedFlow createSharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.eventChannel = createSharedFlow;
        // Subscribers receive a SharedFlow view, which has no emit method.
        this.events = FlowKt.asSharedFlow(createSharedFlow);
        S3Uploader.initClient();
    }

    /**
     * Submit is enabled only when the reason has a non-whitespace character and at least one photo
     * is picked. A reason of spaces with two photos gives false, "damaged" with no photos gives
     * false, and "damaged" with one photo gives true.
     */
    public final void updateSubmitEnabled() {
        // A state flow takes the new value at once, so this needs no suspension.
        this.canSubmit.setValue(!StringsKt.isBlank((CharSequence) this.reasonText.getValue()) && !((Collection) this.photoList.getValue()).isEmpty());
    }
}
