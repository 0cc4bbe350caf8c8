package app.settings;

import app.continuation.PayTemplateRepository;

import app.flow.EventChannel;
import app.flow.FlowFactory;
import app.flow.MutableStateHolder;
import app.flow.ReadOnlyEventFlow;
import app.flow.StateFlowHolder;

import app.util.PlatformUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class UserViewModel extends ViewModel {

    public final EventChannel eventFlow = FlowFactory.createEventChannel(0, 0, null, 6);
    /**
     * Declared after eventFlow because initializers run in order. Placed earlier, it would wrap
     * null.
     */
    public final ReadOnlyEventFlow events = new ReadOnlyEventFlow(this.eventFlow);
    /**
     * Initial state before any update: payStatus, hasRedDot and isLocalHead true, the rest false
     * or empty.
     */
    public final StateFlowHolder uiState = FlowFactory.createStateFlow(new UserUiState(true, false, false, true, true, "", ""));
    /**
     * Must stay after uiState for the same initializer-order reason.
     */
    public final MutableStateHolder uiStateFlow = new MutableStateHolder(this.uiState);
    public final String localAvatarKindKey = "local_avatar_kind";
    public final String redDotClickedKey = "key_red_dot_clicked";
    public final String lastAppVersionCodeKey = "key_last_app_version_code";

    public UserViewModel() {
        // Reading the static field makes sure the repository class is initialized when this model
        // is created.
        PayTemplateRepository payTemplateRepository = PayTemplateRepository.instance;
    }

    public final void refreshPayState() {
        // Each call launches a new PayStateCollector.
        PlatformUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new PayStateCollector(this, null), 3);
    }
}
