/*
 * Application-wide lifecycle callbacks that restyle agreement web pages. A page counts as a
 * protocol page when it is a PrivacyWebActivity, its type extra names one of four agreement types,
 * and the adapt_protocol_page resource flag is true. On creation, protocol pages get an unlocked
 * orientation and other PrivacyWebActivity screens are held in portrait. On start, the page
 * content is laid out again inside its ConstraintLayout with padding, a background colour, a
 * taller toolbar and matching system bar colours.
 */
package app.ui.about;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.dorvero.ph.R;

import app.config.AgreementType;

public final class ProtocolPageLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The type extra is compared against enum names, so a missing extra (null) fails all four
     * checks and the page is not a protocol page.
     */
    public static boolean isProtocolPage(Activity activity) {
        if (!(activity instanceof PrivacyWebActivity)) {
            return false;
        }
        String stringExtra = activity.getIntent().getStringExtra("type");
        return (AgreementType.USER_PROTOCOL.name().equals(stringExtra) || AgreementType.PRIVACY.name().equals(stringExtra) || AgreementType.BUY_PROTOCOL.name().equals(stringExtra) || AgreementType.SUBSCRIBE_PROTOCOL.name().equals(stringExtra)) && activity.getResources().getBoolean(R.bool.adapt_protocol_page);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof PrivacyWebActivity) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED and 1 is SCREEN_ORIENTATION_PORTRAIT; a new
            // orientation is requested only when it differs from the current one.
            int orientation = isProtocolPage(activity) ? -1 : 1;
            if (activity.getRequestedOrientation() != orientation) {
                activity.setRequestedOrientation(orientation);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        boolean isLight;
        if (isProtocolPage(activity)) {
            LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.richTextSV);
            View viewFindViewById = activity.findViewById(R.id.myActionBar);
            // Nothing happens unless both views exist and the rich-text LinearLayout sits directly
            // inside a ScrollView.
            if (linearLayout != null && viewFindViewById != null && (linearLayout.getParent() instanceof ScrollView)) {
                FrameLayout scrollView = (ScrollView) linearLayout.getParent();
                // When the ScrollView is kept, the tag set at the end of this method marks it as
                // done and later starts return here. When the content was moved into a
                // FrameLayout, the parent check above already fails on later starts.
                if (scrollView.getTag(R.id.protocol_page_resize_listener) != null) {
                    return;
                }
                // The restyle depends on ConstraintLayout params, so a container with any other
                // parent layout is left untouched.
                if (scrollView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    // A lone WebView is moved out of the ScrollView into a FrameLayout so it can size itself
                    if (linearLayout.getChildCount() == 1 && (linearLayout.getChildAt(0) instanceof WebView)) {
                        // The new FrameLayout takes over the ScrollView's layout params and index,
                        // so its constraints and position in the parent stay the same; the WebView
                        // gets -1 (MATCH_PARENT) params and fills its LinearLayout.
                        ViewGroup viewGroup = (ViewGroup) scrollView.getParent();
                        int iIndexOfChild = viewGroup.indexOfChild(scrollView);
                        FrameLayout frameLayout = new FrameLayout(activity);
                        frameLayout.setLayoutParams(scrollView.getLayoutParams());
                        scrollView.removeView(linearLayout);
                        viewGroup.removeView(scrollView);
                        linearLayout.getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
                        viewGroup.addView(frameLayout, iIndexOfChild);
                        // From here on, scrollView refers to whichever container now holds the
                        // content.
                        scrollView = frameLayout;
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
                    // Width 0 means match-constraint, so the container spans its constraints; a
                    // max width of 0 sets no cap, and bias 0.5 centres it.
                    layoutParams.width = 0;
                    layoutParams.matchConstraintMaxWidth = 0;
                    layoutParams.horizontalBias = 0.5f;
                    scrollView.setLayoutParams(layoutParams);
                    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.protocol_page_horizontal_padding);
                    int dimensionPixelSize2 = activity.getResources().getDimensionPixelSize(R.dimen.protocol_page_vertical_padding);
                    scrollView.setPaddingRelative(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
                    int iColor = ContextCompat.getColor(activity, R.color.privacy_bg_color);
                    scrollView.setBackgroundColor(iColor);
                    ViewGroup.LayoutParams layoutParams2 = viewFindViewById.getLayoutParams();
                    layoutParams2.height = activity.getResources().getDimensionPixelSize(R.dimen.protocol_page_toolbar_height);
                    viewFindViewById.setLayoutParams(layoutParams2);
                    // The page background colour is reused for both system bars, so the bars match
                    // the content area.
                    activity.getWindow().setStatusBarColor(iColor);
                    activity.getWindow().setNavigationBarColor(iColor);
                    WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
                    // Dark bar icons are requested when the colour's luminance is above 0.5; for
                    // example, white (1.0) gives dark icons and near-black gives light icons.
                    if (ColorUtils.calculateLuminance(iColor) > 0.5d) {
                        isLight = true;
                    } else {
                        isLight = false;
                    }
                    windowInsetsControllerCompat.setAppearanceLightStatusBars(isLight);
                    windowInsetsControllerCompat.setAppearanceLightNavigationBars(isLight);
                    // Mode 0 redraws the LinearLayout's children whenever the container's size
                    // changes; this same listener object is stored as the tag checked above.
                    LayoutChangeListener layoutChangeListener = new LayoutChangeListener(linearLayout, 0);
                    scrollView.addOnLayoutChangeListener(layoutChangeListener);
                    scrollView.setTag(R.id.protocol_page_resize_listener, layoutChangeListener);
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
