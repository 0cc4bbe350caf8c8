/*
 * Serves four layouts with one class: each constructor fixes variant and drops its seven views
 * into rootGroup and six generic slots in its own order. Argument types pick the constructor. A
 * ConstraintLayout root with a BottomNavigationView gives variant 1 and one with an ImageView
 * gives 0. LinearLayout roots give 3 when the fifth argument is a LinearLayout and 2 when it is a
 * ScrollView. getRoot and getLayout read variant to choose how rootGroup is cast.
 */
package app.feedback.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_reading.ui.home.TabletMainNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainLayoutBinding implements ViewBinding {

    /**
     * Set by the chosen constructor to 0, 1, 2 or 3.
     */
    public final int variant;
    public final ViewGroup rootGroup;
    public final View firstView;
    public final View secondView;
    /**
     * A ScrollView in variant 2, FrameLayout in 1, ImageView in 0 and LinearLayout in 3.
     */
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    /**
     * Field meaning depends on variant. For example, sixthView is a ViewPager2 in variant 1 but a
     * TextView in variant 0.
     */
    public final View sixthView;

    /**
     * Arguments are stored by position, and parameter names often match another field. Here
     * eightView fills secondView and tenthView fills fifthView.
     */
    public MainLayoutBinding(LinearLayout fenceThree, TextView fenceFour, Button eightView, LinearLayout variant, LinearLayout fencePhone, Button tenthView, LinearLayout fourthView) {
        // The parameter named variant is a view stored in thirdView; the field is 3 whatever is
        // passed.
        this.variant = 3;
        this.rootGroup = fenceThree;
        this.firstView = fenceFour;
        this.secondView = eightView;
        this.thirdView = variant;
        this.fourthView = fencePhone;
        this.fifthView = tenthView;
        this.sixthView = fourthView;
    }

    /**
     * Variant 1: firstView comes from the fifth argument, orderBuy, while the second to fourth
     * arguments fill secondView to fourthView.
     */
    public MainLayoutBinding(ConstraintLayout redPoint, BottomNavigationView indicatorDot, FrameLayout fenceLayout, FrameLayout level, View orderBuy, TabletMainNavigationView phoneWarning, ViewPager2 fenceStatus) {
        this.variant = 1;
        this.rootGroup = redPoint;
        this.secondView = indicatorDot;
        this.thirdView = fenceLayout;
        this.fourthView = level;
        this.firstView = orderBuy;
        this.fifthView = phoneWarning;
        this.sixthView = fenceStatus;
    }

    /**
     * Variant 0: the second argument goes to thirdView, the third to fourthView, the fourth to
     * firstView and the fifth to secondView.
     */
    public MainLayoutBinding(ConstraintLayout messageContainer, ImageView greenDot, RecyclerView ghostWarningIcon, TextView tabsMessageHome, ConstraintLayout ghostWarningStatus, TextView idLayout, TextView id) {
        this.variant = 0;
        this.rootGroup = messageContainer;
        this.thirdView = greenDot;
        this.fourthView = ghostWarningIcon;
        this.firstView = tabsMessageHome;
        this.secondView = ghostWarningStatus;
        this.fifthView = idLayout;
        this.sixthView = id;
    }

    /**
     * Variant 2: the third argument lands in fifthView, the seventh in fourthView and the sixth in
     * sixthView.
     */
    public MainLayoutBinding(LinearLayout tvIndex, TextView titleLayout, TextView id, LinearLayout tvTitle, ScrollView subscriptContinue, TextView idPaymentFailed, TextView idLayout) {
        this.variant = 2;
        this.rootGroup = tvIndex;
        this.firstView = titleLayout;
        this.fifthView = id;
        this.secondView = tvTitle;
        this.thirdView = subscriptContinue;
        this.sixthView = idPaymentFailed;
        this.fourthView = idLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Each constructor's root matches the cast used here: ConstraintLayout roots for variants
        // 0 and 1 go through getLayout, and LinearLayout roots for 2 and 3 take the LinearLayout
        // casts.
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            case 2:
                return (LinearLayout) rootGroup;
            default:
                return (LinearLayout) rootGroup;
        }
    }

    @NonNull
    public ConstraintLayout getLayout() {
        // Every branch casts rootGroup to ConstraintLayout and returns it unchanged, null
        // included; for variants 2 and 3 the root is a LinearLayout, so a call then throws
        // ClassCastException.
        switch (this.variant) {
            case 00:
                ConstraintLayout tvIndex = (ConstraintLayout) this.rootGroup;
                return tvIndex != null ? tvIndex : null;
            case 01:
                ConstraintLayout bannerViewContainer = (ConstraintLayout) this.rootGroup;
                return bannerViewContainer != null ? bannerViewContainer : null;
            default:
                ConstraintLayout constraintLayout = (ConstraintLayout) this.rootGroup;
                return constraintLayout != null ? constraintLayout : null;
        }
    }
}
