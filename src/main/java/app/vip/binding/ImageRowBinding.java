/*
 * Holds the views of a row with an icon, a separator and a title, and returns the first
 * constructor argument from getRoot.
 */
package app.vip.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    public final View rootView;
    public final View icon;
    public final View separator;
    public final TextView titleText;

    /**
     * The icon arrives as an ImageView but is kept as a plain View, so callers must cast it back
     * to use image methods.
     */
    public ImageRowBinding(View view, ImageView imageView, View view2, TextView textView) {
        this.rootView = view;
        this.icon = imageView;
        this.separator = view2;
        this.titleText = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
