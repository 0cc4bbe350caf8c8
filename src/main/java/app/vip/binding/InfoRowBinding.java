/*
 * Holds the views of a row showing two label and value pairs split by a divider, and returns the
 * first constructor argument as its root.
 */
package app.vip.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
    public final View rootView;
    public final TextView label1;
    public final TextView value1;
    public final View divider;
    public final TextView label2;
    public final TextView value2;

    /**
     * Argument order pairs label1 with value1 and label2 with value2, with the divider passed
     * between the two pairs.
     */
    public InfoRowBinding(View view, TextView textView, TextView textView2, View view2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.label1 = textView;
        this.value1 = textView2;
        this.divider = view2;
        this.label2 = textView3;
        this.value2 = textView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
