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

/**
 * Binding shared by four layouts. Variants 0 and 1 have ConstraintLayout roots; 2 and 3 have
 * LinearLayout roots.
 */
public final class MainLayoutBinding implements ViewBinding {

    /**
     * Fixed by the constructor used: 3, 1, 0 and 2 in declaration order.
     */
    public final int variant;
    public final ViewGroup rootGroup;
    public final View fifthView;
    public final View sixthView;
    public final View sevenView;
    public final View eightView;
    public final View ninthView;
    /**
     * Field meaning depends on variant. For example, tenthView is a ViewPager2 in variant 1 but a
     * TextView in variant 0.
     */
    public final View tenthView;

    /**
     * Arguments are stored by position, and parameter names often match another field. Here
     * eightView fills sixthView and tenthView fills ninthView.
     */
    public MainLayoutBinding(LinearLayout fenceThree, TextView fenceFour, Button eightView, LinearLayout variant, LinearLayout fencePhone, Button tenthView, LinearLayout fourthView) {
        this.variant = 3;
        this.rootGroup = fenceThree;
        this.fifthView = fenceFour;
        this.sixthView = eightView;
        this.sevenView = variant;
        this.eightView = fencePhone;
        this.ninthView = tenthView;
        this.tenthView = fourthView;
    }

    public MainLayoutBinding(ConstraintLayout redPoint, BottomNavigationView indicatorDot, FrameLayout fenceLayout, FrameLayout level, View orderBuy, TabletMainNavigationView phoneWarning, ViewPager2 fenceStatus) {
        this.variant = 1;
        this.rootGroup = redPoint;
        this.sixthView = indicatorDot;
        this.sevenView = fenceLayout;
        this.eightView = level;
        this.fifthView = orderBuy;
        this.ninthView = phoneWarning;
        this.tenthView = fenceStatus;
    }

    public MainLayoutBinding(ConstraintLayout messageContainer, ImageView greenDot, RecyclerView ghostWarningIcon, TextView tabsMessageHome, ConstraintLayout ghostWarningStatus, TextView idLayout, TextView id) {
        this.variant = 0;
        this.rootGroup = messageContainer;
        this.sevenView = greenDot;
        this.eightView = ghostWarningIcon;
        this.fifthView = tabsMessageHome;
        this.sixthView = ghostWarningStatus;
        this.ninthView = idLayout;
        this.tenthView = id;
    }

    public MainLayoutBinding(LinearLayout tvIndex, TextView titleLayout, TextView id, LinearLayout tvTitle, ScrollView subscriptContinue, TextView idPaymentFailed, TextView idLayout) {
        this.variant = 2;
        this.rootGroup = tvIndex;
        this.fifthView = titleLayout;
        this.ninthView = id;
        this.sixthView = tvTitle;
        this.sevenView = subscriptContinue;
        this.tenthView = idPaymentFailed;
        this.eightView = idLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return getLayout();
            case 2:
                return (LinearLayout) rootGroup;
            // Covers variant 3 and any value outside 0 to 2, all assumed to have LinearLayout
            // roots.
            default:
                return (LinearLayout) rootGroup;
        }
    }

    /**
     * Casts for every variant, so on variants 2 and 3 the LinearLayout root throws
     * ClassCastException.
     */
    @NonNull
    public ConstraintLayout getLayout() {
        switch (this.variant) {
            // 00 and 01 are octal literals, equal to 0 and 1.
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
