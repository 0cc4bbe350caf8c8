/*
 * Holds the views of a page that combines a header (avatar, name, arrow and two checkable items)
 * with a ComposeView host for Compose content. It also holds a RecyclerView list with a header
 * row, empty text and footer text. getRoot returns the ConstraintLayout container.
 */
package app.vip.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final TextView nameText;
    public final ImageView arrowIcon;
    public final CheckedTextView checkOne;
    public final CheckedTextView checkTwo;
    public final View divider;
    public final ComposeView composeHost;
    public final LinearLayout listHeader;
    public final RecyclerView recyclerList;
    public final TextView emptyText;
    public final TextView footerText;

    /**
     * The constructor takes checkOne before avatar even though the fields are declared the other
     * way round. Arguments are therefore matched by the assignments below, not by field order: the
     * first CheckedTextView is checkOne, and the second, passed after the arrow image, is
     * checkTwo.
     */
    public RecyclerPageBinding(ConstraintLayout constraintLayout, CheckedTextView checkedTextView, ImageView imageView, TextView textView, ImageView imageView2, CheckedTextView checkedTextView2, View view, ComposeView composeView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.checkOne = checkedTextView;
        this.avatar = imageView;
        this.nameText = textView;
        this.arrowIcon = imageView2;
        this.checkTwo = checkedTextView2;
        this.divider = view;
        this.composeHost = composeView;
        this.listHeader = linearLayout;
        this.recyclerList = recyclerView;
        this.emptyText = textView2;
        this.footerText = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
