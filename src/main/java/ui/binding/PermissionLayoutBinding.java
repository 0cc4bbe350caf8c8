/*
 * View-binding holder for a permission dialog layout. It keeps typed references to the root
 * RelativeLayout and its container, two icons, the title, subtitle and content texts, and the
 * cancel and confirm buttons, so callers skip findViewById. getRoot hands back the root view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PermissionLayoutBinding implements ViewBinding {
    public final RelativeLayout root;

    public final RelativeLayout container;
    public final ImageView icon;
    public final ImageView closeIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * The subtitle comes last in the argument list, after the confirm button, unlike the field
     * order, so callers must pass it in that final slot.
     */
    public PermissionLayoutBinding(RelativeLayout root, RelativeLayout container, ImageView icon, ImageView closeIcon, TextView titleText, TextView contentText, TextView cancelButton, TextView confirmButton, TextView subtitleText) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
