/*
 * Shows an onboarding guide of three image pages. It inflates activity_guide, checks that each
 * required child view is present and wraps them in a VariantPanelBinding. A resource flag chooses
 * between tablet and phone behaviour. Tablets keep a free orientation, handle window insets and
 * get an adapter carrying two click actions. Phones are locked to portrait and show a separate row
 * of navigation buttons. Page changes, button clicks and back presses go to listeners that receive
 * this activity, and updateNavigation sets the initial button state for page 0.
 */
package com.zaltabex.module_host;

import adsdk.util.AdUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvero.ph.R;

import app.feedback.binding.VariantPanelBinding;

import app.dispatch.GuideButtonClickAction;
import app.dispatch.GuideNavClickListener;
import app.dispatch.GuidePageChangeCallback;
import app.dispatch.BackPressCallback;
import app.dispatch.GuideAdapter;

import app.guide.adapter.TabletGuideAdapter;

public final class GuideActivity extends AppCompatActivity {

    public static final int INITIAL_PAGE = 0;

    public VariantPanelBinding binding;

    /**
     * Drawable resources in display order; the array's length sets the last index, so adding an
     * entry moves the start label to the new final page.
     */
    public final int[] guidePages = {
            R.mipmap.guide_page1,
            R.mipmap.guide_page2,
            R.mipmap.guide_page3
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the orientation request comes before window setup; the
        // same flag later picks the adapter and the visibility of the button row.
        boolean isTablet = getResources().getBoolean(R.bool.host_guide_tablet_layout);
        int orientation = isTablet
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (getRequestedOrientation() != orientation) {
            setRequestedOrientation(orientation);
        }
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and the root is later cast to ConstraintLayout, so the
        // layout's top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // Each child is required; the first one missing ends creation with a NullPointerException
        // naming its resource.
        LinearLayout guideActions = ViewBindings.findChildViewById(root, R.id.guideActions);
        if (guideActions == null) {
            throw missingView(root, R.id.guideActions);
        }
        ViewPager2 guidePager = ViewBindings.findChildViewById(root, R.id.guidePager);
        if (guidePager == null) {
            throw missingView(root, R.id.guidePager);
        }
        Button nextButton = ViewBindings.findChildViewById(root, R.id.nextButton);
        if (nextButton == null) {
            throw missingView(root, R.id.nextButton);
        }
        Button previousButton = ViewBindings.findChildViewById(root, R.id.previousButton);
        if (previousButton == null) {
            throw missingView(root, R.id.previousButton);
        }
        binding = new VariantPanelBinding((ConstraintLayout) root, guideActions, guidePager, nextButton,
                previousButton, 2);
        setContentView(binding.getLayout());

        GuideActivity self = this;
        AdUtils.applyStatusBarColor(self, "#00FFFFFF");

        if (isTablet) {
            // Only on tablets, insets go to a listener built with argument 1, and
            // requestApplyInsets makes it run for the current window at once.
            ViewCompat.setOnApplyWindowInsetsListener(binding.getLayout(),
                    new androidx.compose.ui.graphics.colorspace.OooO00o_2(1));
            ViewCompat.requestApplyInsets(binding.getLayout());
        }

        ((LinearLayout) binding.thirdView).setVisibility(isTablet ? View.GONE : View.VISIBLE);

        ViewPager2 pager = (ViewPager2) binding.secondView;
        pager.setAdapter(isTablet
                ? new TabletGuideAdapter(
                        guidePages,
                        new GuideButtonClickAction(this, 0),
                        new GuideButtonClickAction(this, 1))
                : new GuideAdapter(guidePages));
        pager.registerOnPageChangeCallback(new GuidePageChangeCallback(this));

        ((Button) binding.fourthView).setOnClickListener(new GuideNavClickListener(this, 0));

        ((Button) binding.fifthView).setOnClickListener(new GuideNavClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(self, new BackPressCallback(this));
        // Sets the button state for the first page directly, since no page change has happened
        // yet.
        updateNavigation(INITIAL_PAGE);
    }

    /**
     * Dims the fourthView (previous) button to 0.45 alpha and disables it on page 0. The fifthView (next) text
     * switches to the start label only on the last index, which is 2 with three pages.
     */
    public final void updateNavigation(int position) {
        ((Button) binding.fourthView).setEnabled(position > INITIAL_PAGE);
        ((Button) binding.fourthView).setAlpha(position > INITIAL_PAGE ? 1.0f : 0.45f);
        ((Button) binding.fifthView).setText(
                position == guidePages.length - 1 ? R.string.host_guide_start : R.string.host_guide_next);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw itself; the
     * message carries the full resource name of the missing ID.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
