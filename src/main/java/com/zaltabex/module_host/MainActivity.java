/*
 * Hosts the main screen, a ViewPager2 with swiping turned off whose pages are chosen from a bottom
 * navigation bar or, on wide tablet layouts, a navigation rail. onCreate reads a resource flag
 * into isTablet, and the tablet methods below check it before doing anything. On tablets,
 * updateLayoutForWidth rewires constraints between the pager, rail, bottom bar and mini player.
 * updateBackground and onPageScrolled keep the gradient and the per-page scroll offsets current.
 * Page 4 holds a HomeFragment reader that openArticle can load directly. A Compose mini player
 * sits in its own container and is hidden at start.
 */
package com.zaltabex.module_host;

import adsdk.util.AdUtils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController;
import com.zaltabex.module_reading.ui.article.reader.ReadingMiniPlayerHostContent;
import com.zaltabex.module_reading.ui.home.TabletMainNavigationView;
import com.dorvero.ph.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import app.feedback.binding.MainLayoutBinding;

import app.dispatch.AdBaseActivity;
import app.dispatch.MainTabSelectListener;
import app.dispatch.BottomBarVisibilityListener;
import app.dispatch.MainPagerAdapter;
import app.dispatch.MainBackgroundDrawable;
import app.dispatch.MainMenuPageCallback;
import app.dispatch.MainPagerRunnable;
import app.dispatch.BackPressCallback;

import app.reading.article.HomeFragment;

import app.reading.model.ArticleLocateRequest;

import app.reading.compose.HostCallbacks;
import host.ArticleHost;
import app.reading.compose.LayoutChangeCallback;

import app.reading.theme.ReadingPreferences;

import app.host.main.MainThemeObserver;

import ui.vocabulary.TabSwitchable;

import app.ui.about.LayoutChangeListener;

@Route(path = "/route/common/MainActivity")
public class MainActivity extends AdBaseActivity implements TabSwitchable, LayoutChangeCallback, HostCallbacks, ArticleHost {

    public static final int INITIAL_PAGE = 0;

    public MainLayoutBinding binding;
    public HomeFragment articleFragment;

    /**
     * Colors of the gradient last set on the pager; they stay null until the first
     * updateBackground, which forces the first drawable to be built.
     */
    public Integer topColor;
    public Integer bottomColor;
    /**
     * Indexed by dark mode (0 light, 1 dark) and then by pager page, so the current page must be
     * below 5; getBackgroundColors returns an entry whenever one is present.
     */
    public final int[][][] gradientCache = new int[2][5][];

    /**
     * State from the last updateLayoutForWidth run; new values are compared against these, and the
     * constraint work is skipped when both are unchanged.
     */
    public boolean isOnReaderPage;
    public boolean isWideLayout;
    public boolean isTablet;
    public boolean bottomBarVisible;
    /**
     * Latest scroll offset for each page index, clamped to 0..1 by onPageScrolled.
     */
    public final float[] pageOffsets = new float[5];

    /**
     * Prefers the fragment registered under tag f4 in the support fragment manager. If there is
     * none, or it is another type, one instance is created lazily and reused on later calls.
     */
    public final HomeFragment getArticleFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f4");
        if (fragment instanceof HomeFragment) {
            return (HomeFragment) fragment;
        }
        if (articleFragment == null) {
            articleFragment = new HomeFragment();
        }
        return articleFragment;
    }

    /**
     * Returns the two-color pair for the gradient. For example, dark mode on page 4 looks up index
     * [1][4]. With no cached array there, the reader-page dark color fills both slots, so the
     * gradient is a flat fill. Every other page uses the second pair.
     */
    public final int[] getBackgroundColors() {
        boolean isDarkMode = ReadingPreferences.isDarkMode();
        int firstColor;
        int secondColor;
        int modeParam = isDarkMode ? 1 : 0;
        int pageParam = ((ViewPager2) binding.sixthView).getCurrentItem();

        int[] cached = gradientCache[modeParam][pageParam];
        if (cached != null) {
            return cached;
        }

        if (pageParam == 4) { // article reader page
            firstColor = modeParam != 0 ? Color.parseColor("#1C2026") : Color.parseColor("#ffffff");
            secondColor = modeParam != 0 ? Color.parseColor("#1C2026") : Color.parseColor("#ffffff");
        } else {
            firstColor = modeParam != 0 ? Color.parseColor("#121418") : Color.parseColor("#ffF8F8F8");
            secondColor = modeParam != 0 ? Color.parseColor("#121418") : Color.parseColor("#ffF8F8F8");
        }

        return new int[]{firstColor, secondColor};
    }

    /**
     * Returns false off tablets, or when the layout is narrow and the reader page is not showing;
     * a narrow tablet on page 2 gets false. Otherwise it reloads the fragment when needed, jumps
     * to page 4 without animation and returns true.
     */
    public final boolean openArticle(String articleId, ArticleLocateRequest locate, boolean autoPlay) {
        if (!isTablet || (!isWideLayout && ((ViewPager2) binding.sixthView).getCurrentItem() != 4)) {
            return false;
        }
        HomeFragment fragment = getArticleFragment();
        BaseBundle currentArgs = fragment.getRouteBundle();
        // Reload only when another article, a locate target or autoplay is requested
        if (!Objects.equals(currentArgs != null ? currentArgs.getString("id") : null, articleId)
                || locate != null || autoPlay) {
            // Builds the new arguments, adding the locate bundle only when one is given. The
            // fragment is then marked pending and asked to open them.
            Bundle args = new Bundle();
            args.putString("id", articleId);
            args.putBoolean("autoPlay", autoPlay);
            if (locate != null) {
                args.putBundle("locate", locate.toBundle());
            }
            fragment.setRouteBundle(args);
            fragment.setPendingRoute(true);
            fragment.openPendingReader();
        }
        ((ViewPager2) binding.sixthView).setCurrentItem(4, false);
        return true;
    }

    public final void onPageScrolled(float positionOffset, int position) {
        // Positions outside the offsets array are ignored, and offsets are clamped, so 1.3 is
        // stored as 1.0 and -0.2 as 0.0. The root is redrawn only when the scrolled position is
        // the current item.
        if (isTablet && position >= 0 && position < pageOffsets.length) {
            pageOffsets[position] = Math.max(0.0f, Math.min(1.0f, positionOffset));
            if (((ViewPager2) binding.sixthView).getCurrentItem() == position) {
                binding.getLayout().invalidate();
            }
        }
    }

    public final void updateBackground() {
        if (!isTablet) {
            return;
        }
        int[] colorArray = getBackgroundColors();
        // A null topColor forces the first drawable; after that, a new GradientDrawable is built
        // only when either color changed, comparing the unboxed Integer values. The root is
        // invalidated either way.
        if (topColor == null || topColor != colorArray[0] || bottomColor != colorArray[1]) {
            ((ViewPager2) binding.sixthView).setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray));
            topColor = colorArray[0];
            bottomColor = colorArray[1];
        }
        binding.getLayout().invalidate();
    }

    public final void updateLayoutForWidth() {
        if (!isTablet) {
            return;
        }
        updateBackground();
        float density = getResources().getDisplayMetrics().density;
        // Converts the width from pixels to dp; for example, 1680 px at density 2.0 gives 840 dp,
        // which just meets the wide threshold.
        float dp = binding.getLayout().getWidth() / density;
        boolean isWide = dp >= 840.0f;
        boolean isOnReader = ((ViewPager2) binding.sixthView).getCurrentItem() == 4;

        // Returns before building a ConstraintSet when neither the width class nor the reader
        // state changed.
        if (isWideLayout == isWide && isOnReaderPage == isOnReader) {
            return;
        }

        isWideLayout = isWide;
        isOnReaderPage = isOnReader;

        // Clones the current constraints so only these links and visibilities change. Wide: the
        // pager starts at the rail's end, the rail shows, the bottom bar hides and the mini player
        // sits at the parent bottom. Narrow off the reader: the pager starts at the parent and the
        // mini player sits above the visible bottom bar. Narrow on the reader: the bottom bar
        // hides and the mini player drops to the parent bottom.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.getLayout());
        constraintSet.connect(R.id.mainVp2, ConstraintSet.START, isWide ? R.id.mainNavigationRail : ConstraintSet.PARENT_ID, isWide ? ConstraintSet.END : ConstraintSet.START);
        constraintSet.connect(R.id.flMiniPlayer, ConstraintSet.BOTTOM, (isWide || isOnReader) ? ConstraintSet.PARENT_ID : R.id.bottomNavigationView, (isWide || isOnReader) ? ConstraintSet.BOTTOM : ConstraintSet.TOP);
        constraintSet.setVisibility(R.id.mainNavigationRail, isWide ? View.VISIBLE : View.GONE);
        constraintSet.setVisibility(R.id.bottomNavigationView, (isWide || isOnReader) ? View.GONE : View.VISIBLE);
        constraintSet.applyTo(binding.getLayout());
    }

    @Override
    public final void onBackPressed() {
        // On a tablet's reader page the press goes through the back-pressed dispatcher, where
        // callbacks such as the one added in onCreate can handle it; otherwise the default
        // handling runs.
        if (isTablet && ((ViewPager2) binding.sixthView).getCurrentItem() == 4) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the orientation request comes before window setup; phones
        // are fixed to portrait.
        isTablet = getResources().getBoolean(R.bool.host_main_tablet_layout);
        int orientation = isTablet
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (getRequestedOrientation() != orientation) {
            setRequestedOrientation(orientation);
        }
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each child is required; the first one missing ends creation with a NullPointerException
        // naming its resource.
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(root, R.id.bottomNavigationView);
        if (bottomNavigationView == null) {
            throw missingView(root, R.id.bottomNavigationView);
        }
        FrameLayout flBanner = ViewBindings.findChildViewById(root, R.id.flBanner);
        if (flBanner == null) {
            throw missingView(root, R.id.flBanner);
        }
        FrameLayout flMiniPlayer = ViewBindings.findChildViewById(root, R.id.flMiniPlayer);
        if (flMiniPlayer == null) {
            throw missingView(root, R.id.flMiniPlayer);
        }
        View mainContentDivider = ViewBindings.findChildViewById(root, R.id.mainContentDivider);
        if (mainContentDivider == null) {
            throw missingView(root, R.id.mainContentDivider);
        }
        TabletMainNavigationView mainNavigationRail = ViewBindings.findChildViewById(root, R.id.mainNavigationRail);
        if (mainNavigationRail == null) {
            throw missingView(root, R.id.mainNavigationRail);
        }
        ViewPager2 mainVp2 = ViewBindings.findChildViewById(root, R.id.mainVp2);
        if (mainVp2 == null) {
            throw missingView(root, R.id.mainVp2);
        }
        binding = new MainLayoutBinding((ConstraintLayout) root, bottomNavigationView, flBanner, flMiniPlayer,
                mainContentDivider, mainNavigationRail, mainVp2);
        setContentView(binding.getLayout());

        MainActivity self = this;
        AdUtils.applyStatusBarColor(self, "#00fff000");

        Menu menu = ((BottomNavigationView) binding.secondView).getMenu();
        ((BottomNavigationView) binding.secondView).setItemIconTintList(null);

        ((ViewPager2) binding.sixthView).setUserInputEnabled(false);
        ((ViewPager2) binding.sixthView).setAdapter(new MainPagerAdapter(self, getSupportFragmentManager(), getLifecycle()));
        // Runs MainPagerRunnable with argument 0 a single time, just before the pager is first
        // drawn.
        OneShotPreDrawListener.add((ViewPager2) binding.sixthView, new MainPagerRunnable(this, 0));
        ((ViewPager2) binding.sixthView).registerOnPageChangeCallback(new MainMenuPageCallback(this, menu));

        // A list of the menu items, built in order, is handed to the item-selected listener
        // together with this activity.
        List<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(menu.getItem(i));
        }

        ((BottomNavigationView) binding.secondView).setOnItemSelectedListener(
                new androidx.compose.foundation.text.OooO0O0_2(self, menuItems, 14));

        // The tablet branch hides firstView, draws the root with MainBackgroundDrawable and adds
        // layout, insets, back, rail and layout-change listeners; phones skip all of these.
        if (isTablet) {
            binding.getLayout().setBackground(new MainBackgroundDrawable(self));
            binding.firstView.setVisibility(View.GONE);

            binding.getLayout().getViewTreeObserver().addOnGlobalLayoutListener(new BottomBarVisibilityListener(self));

            ViewCompat.setOnApplyWindowInsetsListener(binding.getLayout(),
                    new androidx.compose.ui.graphics.colorspace.OooO00o_2(2));
            ViewCompat.requestApplyInsets(binding.getLayout());
            getOnBackPressedDispatcher().addCallback(self, new BackPressCallback(this));

            ((TabletMainNavigationView) binding.fifthView).setOnDestinationSelectedListener(new MainTabSelectListener(this));

            binding.getLayout().addOnLayoutChangeListener(new LayoutChangeListener(self, 1));
        }

        FrameLayout container = (FrameLayout) binding.fourthView;
        Context context = container.getContext();
        ReadingAudioController audioController = ReadingAudioController.Companion.getInstance(context);

        // The mini player fills its container's width and wraps its content's height, and it is
        // disposed when this activity's lifecycle is destroyed.
        ComposeView composeView = new ComposeView(context);
        composeView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this));

        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2113182253, true, new ReadingMiniPlayerHostContent(audioController, container, context)));

        // Earlier children are cleared so the container holds only this view, which stays hidden
        // until something shows it.
        container.removeAllViews();
        container.addView(composeView);
        container.setVisibility(View.GONE);

        MainThemeObserver themeObserver = new MainThemeObserver(this, 2);
        // Preferences are initialised before the dark-mode LiveData is observed, and the
        // observation is bound to this activity's lifecycle.
        ReadingPreferences.init(this);
        ReadingPreferences.darkModeLiveData.observe(this, themeObserver);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw itself.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
