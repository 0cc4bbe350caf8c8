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

import flow.ThirdManifestListUpdater;

/**
 * Holds the refund form state: picked photo paths, reason text, the submit flag and an event
 * stream.
 */
public final class RefundViewModel extends AndroidViewModel {
    public final MutableStateFlow canSubmit;
    public final MutableStateFlow canSubmitRef;
    public final MutableSharedFlow eventChannel;
    public final ThirdManifestListUpdater events;
    public final Application app;
    public final MutableStateFlow photoList;
    public final MutableStateFlow photoListRef;
    public final MutableStateFlow reasonText;
    public final MutableStateFlow reasonTextRef;

    public RefundViewModel(Application application) {
        super(application);
        this.app = application;
        Intrinsics.checkNotNullParameter(application, "app");
        // Each Ref field names the same holder as its pair, so a write through either one is seen
        // through both.
        MutableStateFlow stateOf = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.photoList = stateOf;
        this.photoListRef = stateOf;
        MutableStateFlow stateOf2 = StateFlowKt.MutableStateFlow("");
        this.reasonText = stateOf2;
        this.reasonTextRef = stateOf2;
        MutableStateFlow stateOf3 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.canSubmit = stateOf3;
        this.canSubmitRef = stateOf3;
        MutableSharedFlow createSharedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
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
        refundViewModel.canSubmit.emit(!StringsKt.isBlank((CharSequence) refundViewModel.reasonText.getValue()) && !((Collection) refundViewModel.photoList.getValue()).isEmpty(), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
