package app.refund.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.Collection;

import app.feedback.S3Uploader;

import kotlin.collections.EmptyList;

import coroutines.intrinsics.CoroutineSingletons;

import continuation.Continuation;

import text.StringUtils;

import app.flow.EventChannel;
import app.flow.StateFlowHolder;
import flow.ThirdManifestListUpdater;
import app.flow.FlowFactory;

/**
 * Holds the refund form state: picked photo paths, reason text, the submit flag and an event
 * stream.
 */
public final class RefundViewModel extends AndroidViewModel {
    public final StateFlowHolder canSubmit;
    public final StateFlowHolder canSubmitRef;
    public final EventChannel eventChannel;
    public final ThirdManifestListUpdater events;
    public final Application app;
    public final StateFlowHolder photoList;
    public final StateFlowHolder photoListRef;
    public final StateFlowHolder reasonText;
    public final StateFlowHolder reasonTextRef;

    public RefundViewModel(Application application) {
        super(application);
        this.app = application;
        Intrinsics.checkNotNullParameter(application, "app");
        // Each Ref field names the same holder as its pair, so a write through either one is seen
        // through both.
        StateFlowHolder stateOf = FlowFactory.stateOf(EmptyList.INSTANCE);
        this.photoList = stateOf;
        this.photoListRef = stateOf;
        StateFlowHolder stateOf2 = FlowFactory.stateOf("");
        this.reasonText = stateOf2;
        this.reasonTextRef = stateOf2;
        StateFlowHolder stateOf3 = FlowFactory.stateOf(Boolean.FALSE);
        this.canSubmit = stateOf3;
        this.canSubmitRef = stateOf3;
        EventChannel createSharedFlow = FlowFactory.createSharedFlow(1, 0, null, 6);
        this.eventChannel = createSharedFlow;
        this.events = new ThirdManifestListUpdater(createSharedFlow);
        // Runs once on every construction of this view model.
        S3Uploader.initClient();
    }

    /**
     * Submit is enabled only with a non-blank reason and at least one photo. For example, "  "
     * with 2 photos gives false, and "ok" with no photos also gives false.
     */
    public static final void updateSubmitEnabled(RefundViewModel refundViewModel, Continuation continuation) {
        refundViewModel.canSubmit.emit(!StringUtils.isBlank((CharSequence) refundViewModel.reasonText.getValue()) && !((Collection) refundViewModel.photoList.getValue()).isEmpty(), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
