/*
 * Holds direct references to the views of one scrollable form layout, so callers reach them as
 * fields instead of looking each one up. The constructor only stores what it is given, and getRoot
 * hands back the scroll view.
 */
package app.vip.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView titleText;
    public final Button submitButton;
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final ImageView icon1;
    public final ImageView icon2;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;

    /**
     * Arguments are stored purely by position. Callers must pass the three EditTexts, two
     * ImageViews and three trailing TextViews in the order the fields are named. Swapping two
     * arguments of the same type still compiles but binds the wrong view.
     */
    public FormBinding(NestedScrollView nestedScrollView, TextView textView, Button button, EditText editText, EditText editText2, EditText editText3, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = nestedScrollView;
        this.titleText = textView;
        this.submitButton = button;
        this.input1 = editText;
        this.input2 = editText2;
        this.input3 = editText3;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.label1 = textView2;
        this.label2 = textView3;
        this.label3 = textView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
