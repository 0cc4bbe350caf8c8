/*
 * Holds the state of a personal-info export and keeps it across process death through a
 * SavedStateHandle. The pending payload and its parameters, and the finished file's uri, name and
 * path, are stored under fixed keys. The constructor rebuilds the UI state from those keys and
 * restarts an export if a payload remains and writing is allowed. startExport marks the state as
 * writing and launches ExportPersonalInfo in the view-model scope. clearPayload and clearResult
 * drop the saved keys once they are no longer needed.
 */
package privacy.ui;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.PlatformUtils;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;


public final class PersonalInfoExportViewModel extends AndroidViewModel {
    public final SavedStateHandle savedState;
    public final MutableStateFlow<PersonalInfoExportState> mutableUiState;
    /**
     * Read-only view of mutableUiState for observers; all updates go through the mutable flow.
     */
    public final StateFlow<PersonalInfoExportState> uiState;

    public PersonalInfoExportViewModel(Application application, SavedStateHandle saved) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(saved, "saved");
        this.savedState = saved;
        
        ExportedPersonalInfo exportedResult = null;
        // A stored payload means an export was requested but not finished; this sets the first
        // state flag.
        boolean pending = saved.get("personal_export_payload") != null;
        String uriStr = (String) saved.get("personal_export_result_uri");
        
        // A result exists only when a uri was saved; a missing name falls back to a default file
        // name and a missing path to an empty string.
        if (uriStr != null) {
            Uri uri = Uri.parse(uriStr);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            
            String name = (String) saved.get("personal_export_result_name");
            if (name == null) name = "个人信息.txt";
            
            String path = (String) saved.get("personal_export_result_path");
            if (path == null) path = "";
            
            exportedResult = new ExportedPersonalInfo(uri, name, path);
        }

        this.mutableUiState = StateFlowKt.MutableStateFlow(new PersonalInfoExportState(pending, false, exportedResult, null, 10));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);

        // 检查存储权限并开始导出
        if (saved.get("personal_export_payload") != null) {
            // From API 29 on, no write permission is needed; below it the export starts only when
            // WRITE_EXTERNAL_STORAGE is granted (0 means granted). Otherwise the payload stays
            // saved and the state still reports it as pending.
            if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(application, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                startExport();
            }
        }
    }

    /**
     * Removes every input key of the export; the result keys and the UI state are left unchanged.
     */
    public final void clearPayload() {
        SavedStateHandle savedStateHandle = this.savedState;
        savedStateHandle.remove("personal_export_payload");
        savedStateHandle.remove("personal_export_account");
        savedStateHandle.remove("personal_export_name");
        savedStateHandle.remove("personal_export_destination");
        savedStateHandle.remove("personal_export_destination_path");
    }

    /**
     * Removes the saved result, then publishes a state with no result while keeping the selecting
     * and writing flags as they were.
     */
    public final void clearResult() {
        SavedStateHandle savedStateHandle = this.savedState;
        savedStateHandle.remove("personal_export_result_uri");
        savedStateHandle.remove("personal_export_result_name");
        savedStateHandle.remove("personal_export_result_path");
        MutableStateFlow stateFlowHolder = this.mutableUiState;
        PersonalInfoExportState value = (PersonalInfoExportState) stateFlowHolder.getValue();
        boolean selecting = value.selecting;
        stateFlowHolder.setValue(new PersonalInfoExportState(selecting, value.writing, null, null));
    }

    public final void startExport() {
        // Guard against launching a second export while one is already writing.
        if (((PersonalInfoExportState) this.uiState.getValue()).writing) {
            return;
        }
        
        // 获取保存的参数
        String payload = (String) this.savedState.get("personal_export_payload");
        // payload and account may be null when their keys are absent; they are passed on without a
        // check.
        Integer account = (Integer) this.savedState.get("personal_export_account");
        String name = (String) this.savedState.get("personal_export_name");
        if (name == null) name = "个人信息.txt";
        
        Application app = getApplication();
        // The state flips to writing before the coroutine launches, so a call made right after
        // this one returns at the guard.
        this.mutableUiState.setValue(new PersonalInfoExportState(false, true, null, null, 13));
        // The job runs in the view-model scope, so it is cancelled when the view model is cleared.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ExportPersonalInfo(this, payload, account, app, name, null), 3);
    }
}
