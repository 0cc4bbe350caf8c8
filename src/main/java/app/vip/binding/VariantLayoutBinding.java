/*
 * One binding type serves three layouts. Each constructor fixes variant and spreads its views over
 * the same View-typed fields, and getRoot picks the root according to variant. Callers must cast a
 * field to its concrete widget, and the right cast depends on which constructor ran. For example,
 * secondItemView is a SuperTextView in variant 1, a Button in variant 0 and the root View in
 * variant 2.
 */
package app.vip.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

public final class VariantLayoutBinding implements ViewBinding {
    // Shared by three layouts; which view each field holds depends on variant
    public final int variant;
    public final View secondItemView;
    public final View headerView;
    public final View actionBarView;
    public final View thirdItemView;
    public final View fourthItemView;
    public final ViewGroup containerGroup;
    public final View firstItemView;
    public final View fifthItemView;

    @Override
    public View getRoot() {
        // Variants 0 and 1 both root at containerGroup, cast to the type their constructor stored
        // there (NestedScrollView or ConstraintLayout). Variant 2 also keeps a NestedScrollView in
        // containerGroup, but roots at secondItemView, the plain View passed first.
        switch (variant) {
            case 0:
                return (NestedScrollView) containerGroup;
            case 1:
                return (ConstraintLayout) containerGroup;
            default:
                return secondItemView;
        }
    }

    /**
     * Builds variant 1: a ConstraintLayout root, a second ConstraintLayout as header, an action
     * bar, and five SuperTextView items in order.
     */
    public VariantLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MyActionBar myActionBar, SuperTextView superTextView, SuperTextView superTextView2, SuperTextView superTextView3, SuperTextView superTextView4, SuperTextView superTextView5) {
        this.variant = 1;
        this.containerGroup = constraintLayout;
        this.headerView = constraintLayout2;
        this.actionBarView = myActionBar;
        this.firstItemView = superTextView;
        this.secondItemView = superTextView2;
        this.thirdItemView = superTextView3;
        this.fourthItemView = superTextView4;
        this.fifthItemView = superTextView5;
    }

    /**
     * Builds variant 0. The Button lands in secondItemView, the EditTexts in thirdItemView and
     * fourthItemView, and the two trailing TextViews in actionBarView and firstItemView.
     */
    public VariantLayoutBinding(NestedScrollView nestedScrollView, TextView textView, Button button, EditText editText, EditText editText2, ImageView imageView, TextView textView2, TextView textView3) {
        this.variant = 0;
        this.containerGroup = nestedScrollView;
        this.headerView = textView;
        this.secondItemView = button;
        this.thirdItemView = editText;
        this.fourthItemView = editText2;
        this.fifthItemView = imageView;
        this.actionBarView = textView2;
        this.firstItemView = textView3;
    }

    /**
     * Builds variant 2, the only variant whose root comes from an untyped View argument rather
     * than from containerGroup.
     */
    public VariantLayoutBinding(View view, TextView textView, TextView textView2, View view2, LinearLayout linearLayout, NestedScrollView nestedScrollView, TextView textView3, TextView textView4) {
        this.variant = 2;
        this.secondItemView = view;
        this.headerView = textView;
        this.actionBarView = textView2;
        this.thirdItemView = view2;
        this.fourthItemView = linearLayout;
        this.containerGroup = nestedScrollView;
        this.firstItemView = textView3;
        this.fifthItemView = textView4;
    }
}
