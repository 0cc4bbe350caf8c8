/*
 * One binding type serves two different layouts. Each constructor fixes variant and fills the same
 * set of fields with views of different kinds, and getRoot picks the root according to variant.
 * Callers must know which constructor built an instance before casting a field to a concrete
 * widget: for example, leadingView is a LinearLayout in variant 0 but a CheckedTextView in variant
 * 1.
 */
package app.vip.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    // Shared by two layouts; which view each field holds depends on variant
    public final int variant;
    public final View frameView;
    public final View leadingView;
    public final View middleView;
    public final TextView toggleText;
    public final View containerView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final View trailingView;

    @Override
    public View getRoot() {
        // Variant 0 roots at the LinearLayout held in leadingView. Any other value, which only the
        // second constructor sets, roots at frameView. The cast succeeds only because the first
        // constructor stores a LinearLayout in leadingView.
        switch (variant) {
            case 0:
                return (LinearLayout) leadingView;
            default:
                return frameView;
        }
    }

    /**
     * Builds variant 0. The two EditTexts land in middleView and toggleText, the NestedScrollView
     * in trailingView, and the last ImageView in containerView. These fields must not be treated
     * as the widget types they hold in variant 1.
     */
    public PanelBinding(LinearLayout linearLayout, TextView textView, TextView textView2, View view, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, NestedScrollView nestedScrollView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView5) {
        this.variant = 0;
        this.leadingView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.frameView = view;
        this.middleView = editText;
        this.toggleText = editText2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.trailingView = nestedScrollView;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.containerView = imageView5;
    }

    /**
     * Builds variant 1. frameView, taken first, is the root. The two CheckedTextViews sit in
     * leadingView and toggleText, the ConstraintLayout in containerView, and the seventh TextView
     * in trailingView.
     */
    public PanelBinding(View view, CheckedTextView checkedTextView, View view2, CheckedTextView checkedTextView2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.variant = 1;
        this.frameView = view;
        this.leadingView = checkedTextView;
        this.middleView = view2;
        this.toggleText = checkedTextView2;
        this.containerView = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.trailingView = textView7;
    }
}
