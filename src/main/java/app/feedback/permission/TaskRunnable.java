package app.feedback.permission;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.dorvero.ph.R;

import app.dialog.TipDialog;

/**
 * Mode 0 updates the picker's progress dialog. (Its crash-record mode was a copy of the crash SDK's
 * own task, calling members the SDK keeps package-private, and is left to the SDK.)
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int primaryValue;
    public final int secondaryValue;

    // Mode 0: updates the progress dialog of the picture selector
    public TaskRunnable(PictureSelectActivity pictureSelectActivity, int i, int i2) {
        this.mode = 0;
        this.target = pictureSelectActivity;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.primaryValue;
        Object obj = this.target;
        int i3 = this.secondaryValue;
        switch (i) {
            case 0: {
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) obj;
                TipDialog tipDialog = pictureSelectActivity.progressDialog;
                // Each dialog part is null-checked, so a partially built dialog is skipped without
                // error.
                if (tipDialog != null) {
                    TextView textView = (TextView)tipDialog.content;
                    if (textView != null) {
                        // secondaryValue fills the tip's format argument, and primaryValue sets
                        // the bar progress.
                        textView.setText(tipDialog.getContext().getString(R.string.btn_make_video_dialog_tips, new Object[]{i3}));
                    }
                    ProgressBar progressBar = (ProgressBar)tipDialog.binding;
                    if (progressBar != null) {
                        progressBar.setProgress(i2);
                    }
                }
                return;
            }
        }
    }
}
