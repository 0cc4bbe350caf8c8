/*
 * Holds the views of a detail layout built on a ConstraintLayout, so code filling in the screen
 * can set title, subtitle, thumbnail, prices, status, date, amount and three labels without any
 * lookups. The constructor only stores references, and getRoot returns the ConstraintLayout.
 */
package app.vip.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final LinearLayout priceRow;
    public final View divider1;
    public final TextView priceText;
    public final TextView originText;
    public final RelativeLayout headerBar;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final LinearLayout footerRow;
    public final View divider2;
    public final View divider3;
    public final LinearLayout actionRow;

    /**
     * The ten TextViews are matched by position. The third and fourth become priceText and
     * originText, the fifth to seventh become statusText, dateText and amountText, and the last
     * three become labelA to labelC. Any change to the parameter list must keep this mapping.
     */
    public OrderDetailBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout, View view, TextView textView3, TextView textView4, RelativeLayout relativeLayout, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout2, View view2, View view3, LinearLayout linearLayout3) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.thumbnail = imageView;
        this.priceRow = linearLayout;
        this.divider1 = view;
        this.priceText = textView3;
        this.originText = textView4;
        this.headerBar = relativeLayout;
        this.statusText = textView5;
        this.dateText = textView6;
        this.amountText = textView7;
        this.labelA = textView8;
        this.labelB = textView9;
        this.labelC = textView10;
        this.footerRow = linearLayout2;
        this.divider2 = view2;
        this.divider3 = view3;
        this.actionRow = linearLayout3;
    }

    @Override
    public View getRoot() {
        // Returns rootLayout, the outermost container, which is what gets attached to a window or
        // parent.
        return this.rootLayout;
    }
}
