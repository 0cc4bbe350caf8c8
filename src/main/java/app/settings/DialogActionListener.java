/*
 * Click handler for EventFragment's dialog. actionId 0 only dismisses the dialog. Any other id
 * also calls onClearConfirmed and launches a ClearCacheTask in the user view model's scope.
 */
package app.settings;

import kotlinx.coroutines.BuildersKt;

import app.util.PlatformUtils;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class DialogActionListener implements View.OnClickListener {

    public final int actionId;
    public final EventFragment host;

    public DialogActionListener(EventFragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // 0 only closes the dialog; any other action also starts the clearing
        switch (this.actionId) {
            case 0: {
                // host.dialog keeps its reference after dismissal. The null check only guards the
                // case where no dialog was ever assigned.
                Dialog dialog = this.host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Dialog dialog = this.host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.host.onClearConfirmed();
                UserViewModel viewModel = this.host.getUserViewModel();
                // The task is launched in viewModelScope, so it is cancelled when the view model
                // is cleared, not when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCacheTask(viewModel, null));
                return;
            }
        }
    }
}
