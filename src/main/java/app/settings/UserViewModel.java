/*
 * View model for the user settings screen. It owns the UserUiState flow that UserStateUpdater
 * edits, an event stream and several string keys, of which redDotClickedKey is the one
 * UserStateUpdater writes. refreshPayState starts a PayStateCollector.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.continuation.PayTemplateRepository;


import app.util.PlatformUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class UserViewModel extends ViewModel {

    /**
     * With no replay, no extra buffer and SUSPEND, emit waits until every current subscriber has
     * taken the event. An event emitted while nobody subscribes is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow events = FlowKt.asSharedFlow(this.eventFlow);
    /**
     * State before any refresh: payStatus true, not VIP, not logged in, red dot shown, local
     * avatar, and empty headIcon and icp.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new UserUiState(true, false, false, true, true, "", ""));
    public final StateFlow uiStateFlow = FlowKt.asStateFlow(this.uiState);
    public final String localAvatarKindKey = "local_avatar_kind";
    public final String redDotClickedKey = "key_red_dot_clicked";
    public final String lastAppVersionCodeKey = "key_last_app_version_code";

    public UserViewModel() {
        // Reading INSTANCE makes the JVM initialize PayTemplateRepository when the view model is
        // built.
        PayTemplateRepository payTemplateRepository = PayTemplateRepository.INSTANCE;
    }

    public final void refreshPayState() {
        // Each call starts another collector in viewModelScope, and all of them are cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayStateCollector(this, null));
    }
}
