/*
 * A test screen for ad placements. onCreate inflates the layout, requires each named child view to
 * exist, wraps them in a PanelBinding stored in binding, and gives fourteen buttons
 * AdTestClickListener instances that differ only by an integer code. Each onResume shows banner
 * and information ads inside binding containers, and shows insert and full-screen ads only when
 * their flags are set. All four calls get the user's VIP state, the ad switch and the shared
 * adState listener. The static openPhotoPicker starts a photo picker for a given activity.
 */
package com.zaltabex.module_home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.colorspace.OooO00o_2;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.dorvero.ph.R;
import com.sy.module_ad_switch_manager.AdShowHelper;

import app.image.VocabRepository;

import pictureselect.config.SelectMimeType;

import app.feedback.binding.PanelBinding;

import app.listener.AdTestClickListener;
import app.listener.ToastAdListener;

import worker.PictureHelper;

@StabilityInferred(parameters = 0)
public final class V3AdTestActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreate and read in onResume, which the activity lifecycle always runs after
     * onCreate.
     */
    public PanelBinding binding;
    /**
     * One listener instance, passed to all four ad calls in onResume.
     */
    public final ToastAdListener adState = new ToastAdListener(0);
    /**
     * Both flags start false, and onResume skips the insert and full-screen ads until they are set
     * to true.
     */
    public boolean insertAdEnabled;
    public boolean fullAdEnabled;

    /**
     * Sets up a new photo-only picker on each call: debug mode off, a limit of 9, then
     * single-select mode, and starts it with a callback built from the value 1.
     */
    public static final void openPhotoPicker(V3AdTestActivity activity) {
        VocabRepository repository = new VocabRepository(activity);
        PictureHelper pictureHelper = new PictureHelper(SelectMimeType.PHOTO, repository);
        pictureHelper.setDebugMode(false);
        pictureHelper.setMaxSelect(9);
        pictureHelper.enableSingle();
        pictureHelper.startSelect(new OooO00o_2(1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so nothing is attached until setContentView; the root must be a
        // FrameLayout for the cast below to succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_v3ad_test, null, false);
        // Each lookup throws at once if its id is missing, so a layout that does not match fails
        // here, before any listener is set.
        FrameLayout flAdBannerContainer = requireView(view, R.id.flAdBannerContainer);
        FrameLayout flAdContainer = requireView(view, R.id.flAdContainer);
        FrameLayout flAdSplashContainer = requireView(view, R.id.flAdSplashContainer);
        LinearLayoutCompat llGg = requireView(view, R.id.llGg);
        Button tvNeedPay = requireView(view, R.id.tvNeedPay);
        Button tvP1 = requireView(view, R.id.tvP1);
        Button tvP2 = requireView(view, R.id.tvP2);
        Button tvP3 = requireView(view, R.id.tvP3);
        Button tvP4 = requireView(view, R.id.tvP4);
        Button tvP5 = requireView(view, R.id.tvP5);
        Button tvShowBannerAd = requireView(view, R.id.tvShowBannerAd);
        Button tvShowFullAd = requireView(view, R.id.tvShowFullAd);
        Button tvShowFullAd1 = requireView(view, R.id.tvShowFullAd1);
        Button tvShowInfoAd = requireView(view, R.id.tvShowInfoAd);
        Button tvShowInsertAd = requireView(view, R.id.tvShowInsertAd);
        Button tvShowInsertAd1 = requireView(view, R.id.tvShowInsertAd1);
        Button tvShowRewardAd = requireView(view, R.id.tvShowRewardAd);
        Button tvShowSplashAd = requireView(view, R.id.tvShowSplashAd);
        FrameLayout root = (FrameLayout) view;

        // Views are matched to PanelBinding parameters by position alone, so this argument order
        // must follow the constructor's order.
        PanelBinding panelBinding = new PanelBinding(root, flAdBannerContainer, flAdContainer,
                flAdSplashContainer, llGg, tvNeedPay, tvP1, tvP2, tvP3, tvP4, tvP5,
                tvShowBannerAd, tvShowFullAd, tvShowFullAd1, tvShowInfoAd,
                tvShowInsertAd, tvShowInsertAd1, tvShowRewardAd, tvShowSplashAd);
        this.binding = panelBinding;
        // Listeners are attached after the content view is set, and each binding field they use
        // must hold a Button for its cast to succeed.
        setContentView(root);

        ((Button) panelBinding.topContainer).setOnClickListener(new AdTestClickListener(this, 13));
        ((Button) panelBinding.tvContent).setOnClickListener(new AdTestClickListener(this, 2));
        ((Button) panelBinding.tvProList).setOnClickListener(new AdTestClickListener(this, 3));
        ((Button) panelBinding.viewline).setOnClickListener(new AdTestClickListener(this, 4));
        ((Button) panelBinding.tvQuestion).setOnClickListener(new AdTestClickListener(this, 5));
        ((Button) panelBinding.tvTitle).setOnClickListener(new AdTestClickListener(this, 6));
        ((Button) panelBinding.tvMsg).setOnClickListener(new AdTestClickListener(this, 7));
        ((Button) panelBinding.tvPhotos).setOnClickListener(new AdTestClickListener(this, 0));
        ((Button) panelBinding.tvSendNum).setOnClickListener(new AdTestClickListener(this, 1));
        ((Button) panelBinding.etInput).setOnClickListener(new AdTestClickListener(this, 8));
        ((Button) panelBinding.etMsg).setOnClickListener(new AdTestClickListener(this, 9));
        ((Button) panelBinding.ivAdd).setOnClickListener(new AdTestClickListener(this, 10));
        ((Button) panelBinding.ivSend).setOnClickListener(new AdTestClickListener(this, 11));
        ((Button) panelBinding.recyclerView).setOnClickListener(new AdTestClickListener(this, 12));
    }

    // Looks up a child view of the inflated layout, failing with the missing view's resource name.
    private static <T extends View> T requireView(View root, int id) {
        // A null result means the layout has no such child; getResourceName turns the numeric id
        // into a readable package:id/name string for the message.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both always-on ads are requested again on every resume, and VIP status and the ad switch
        // are read fresh each time instead of being cached.
        AdShowHelper.showBannerAd(
                UserManager.getInstance().isVip(),
                SwitchKeyV3Helper.getAdSwitch(),
                this,
                (FrameLayout) binding.llAdd,
                "banner",
                this.adState
        );
        // The information ad goes into the llAddImg container under the "flow" tag and reports to
        // the same adState as the banner.
        AdShowHelper.showInformationAd(
                UserManager.getInstance().isVip(),
                SwitchKeyV3Helper.getAdSwitch(),
                this,
                (FrameLayout) binding.llAddImg,
                "flow",
                this.adState
        );
        // The insert ad takes no container, only the "insert" tag, and the full-screen call below
        // takes neither a container nor a tag.
        if (this.insertAdEnabled) {
            AdShowHelper.showInsertAd(UserManager.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), this, "insert", this.adState);
        }
        if (this.fullAdEnabled) {
            AdShowHelper.showFullAd(UserManager.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), this, this.adState);
        }
    }
}
