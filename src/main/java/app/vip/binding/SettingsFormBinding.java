/*
 * Holds the views of a scrollable settings form with four inputs, three icons, a title, footer
 * text and a submit button. getRoot returns the scroll view whatever variant holds.
 */
package app.vip.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Taken as is from the constructor's last argument, with no range check; getRoot does not
     * consult it.
     */
    public final int variant;
    public final NestedScrollView rootView;
    public final TextView footerText;
    public final TextView titleText;
    public final Button submitButton;

    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;

    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    /**
     * titleText comes after the three icons and just before the int, not next to footerText. Calls
     * must follow this parameter order rather than the field declaration order.
     */
    public SettingsFormBinding(NestedScrollView nestedScrollView, TextView footerText, Button submitButton, EditText input1, EditText input2, EditText input3, EditText input4, ImageView icon1, ImageView icon2, ImageView icon3, TextView titleText, int i) {
        this.variant = i;
        this.rootView = nestedScrollView;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.titleText = titleText;
    }
}
