/*
 * Observes two kinds of value for the account deletion screen. Kind 0 drives a code-request button
 * from a countdown, and any other kind tints a header and the same button with the theme color
 * from a successful result.
 */
package app.user.delete;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zaltabex.module_user.activity.delete.DeleteAccountActivity;

import app.network.result.ResultState;
import app.network.result.SuccessResult;

public final class DeleteAccountObserver implements Observer {
    // 0: countdown seconds, otherwise: theme result
    public final int kind;
    public final DeleteAccountActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DeleteAccountActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Each tick shows the count with an s suffix and disables the button; for example
                // 30 shows 30s.
                Integer seconds = (Integer) obj;
                ((Button) activity.binding.secondItemView).setText(seconds + "s");
                ((Button) activity.binding.secondItemView).setEnabled(false);
                // At 0 the button is enabled again and its text replaced, overwriting the 0s set
                // just above.
                if (seconds.intValue() == 0) {
                    ((Button) activity.binding.secondItemView).setEnabled(true);
                    ((Button) activity.binding.secondItemView).setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                }
                return;
            }
            default: {
                ResultState state = (ResultState) obj;
                if (state instanceof SuccessResult) {
                    // Both tints come from this single themeColors value; parseColor throws on an
                    // unparseable string.
                    String color = ((SuccessResult) state).data.themeColor.themeColors;
                    ((TextView) activity.binding.headerView).getBackground().setTint(Color.parseColor(color));
                    ((Button) activity.binding.secondItemView).getBackground().setTint(Color.parseColor(color));
                }
                return;
            }
        }
    }

    public DeleteAccountObserver(DeleteAccountActivity deleteAccountActivity, int i) {
        this.kind = i;
        this.activity = deleteAccountActivity;
    }
}
