/*
 * Each constructor stores a root and four child views in generic slots in its own order and sets
 * variant. The FrameLayout constructor sets 4, the one taking a plain View root sets 3, and the
 * ConstraintLayout constructor takes the caller's index. getRoot and getLayout then cast rootView
 * according to variant.
 */
package app.feedback.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding shared by several layouts; {@code variant} tells which layout it holds.
 */
public final class VariantPanelBinding implements ViewBinding {

    public final int variant;
    public final View rootView;
    public final View thirdView;
    public final View secondView;
    public final View fourthView;
    /**
     * Typed TextView because every constructor fills it with one.
     */
    public final TextView fifthView;

    /**
     * The second argument goes to thirdView, the third to fourthView and the fourth to secondView.
     */
    public VariantPanelBinding(FrameLayout rootView, RelativeLayout deleteOption, ImageView checkbox, TextView bookDesc, TextView bookName) {
        this.variant = 4;
        this.rootView = rootView;
        this.thirdView = deleteOption;
        this.fourthView = checkbox;
        this.secondView = bookDesc;
        this.fifthView = bookName;
    }

    public VariantPanelBinding(View rootView, TextView btnClose, View borderTop, TextView labelView, TextView btnSubmit) {
        this.variant = 3;
        this.rootView = rootView;
        this.secondView = btnClose;
        this.thirdView = borderTop;
        this.fifthView = labelView;
        this.fourthView = btnSubmit;
    }

    /**
     * index becomes variant as given, so getRoot yields a root only for 0 to 3: index 1 returns
     * the ConstraintLayout through getLayout, while index 5 reaches the FrameLayout cast and
     * throws ClassCastException.
     */
    public VariantPanelBinding(ConstraintLayout rootView, ViewGroup tabletPanel, View title, TextView descTextView, View includedStoreTab, int index) {
        this.variant = index;
        this.rootView = rootView;
        this.thirdView = tabletPanel;
        this.secondView = title;
        this.fifthView = descTextView;
        this.fourthView = includedStoreTab;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variant 3 returns rootView uncast, so its root may be any View; variant 4 relies on the
        // FrameLayout its constructor stored.
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            case 2:
                return getLayout();
            case 3:
                return rootView;
            default:
                return (FrameLayout) rootView;
        }
    }

    @NonNull
    public ConstraintLayout getLayout() {
        // All branches cast rootView to ConstraintLayout and let null pass; a FrameLayout root
        // from variant 4 throws ClassCastException here.
        switch (this.variant) {
            case 0:
                ConstraintLayout rootView = (ConstraintLayout) this.rootView;
                return rootView != null ? rootView : null;
            case 1:
                ConstraintLayout constraintLayout = (ConstraintLayout) this.rootView;
                return constraintLayout != null ? constraintLayout : null;
            case 2:
                ConstraintLayout rootView_1 = (ConstraintLayout) this.rootView;
                return rootView_1 != null ? rootView_1 : null;
            default:
                ConstraintLayout rootView_2 = (ConstraintLayout) this.rootView;
                return rootView_2 != null ? rootView_2 : null;
        }
    }
}
