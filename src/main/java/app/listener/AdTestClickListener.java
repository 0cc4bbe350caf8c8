/*
 * Click handler for the ad test screen: the action code given at construction picks which ad
 * format to request from AdShowHelper when the view is tapped. Most branches read the VIP flag
 * from UserManager and the ad switch from SwitchKeyV3Helper at click time, so each request is
 * gated by current values rather than values captured when the listener was built. Results come
 * back through a new ActivityAdListener or ToastAdListener, or through the activity's shared
 * adState. The splash request reports to FeedbackNetworkCallback, and the pay flow reports to both
 * AdCallbackDispatcher and an ActivityAdListener.
 */
package app.listener;

import app.ad.callback.AdCallbackDispatcher;
import app.feedback.FeedbackNetworkCallback;
import app.feedback.binding.PanelBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_home.V3AdTestActivity;
import com.sy.module_ad_switch_manager.AdShowHelper;

public final class AdTestClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; codes 0 to 12 each have their own case, and any other value
     * runs the pay-flow default.
     */
    public final int action;
    public final V3AdTestActivity activity;

    public AdTestClickListener(V3AdTestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                V3AdTestActivity v3AdTestActivity = activity;
                // Marks the full-screen ad enabled and the insert ad disabled before requesting
                // it; listener code 0 then opens the photo picker when the ad closes.
                v3AdTestActivity.insertAdEnabled = false;
                v3AdTestActivity.fullAdEnabled = true;
                boolean isVip = UserManager.getInstance().isVip();
                boolean userAdTestSwitch = SwitchKeyV3Helper.getAdSwitch();
                AdShowHelper.showFullAd(isVip, userAdTestSwitch, v3AdTestActivity, new ActivityAdListener(v3AdTestActivity, 0));
                break;
            }
            case 1: {
                V3AdTestActivity v3AdTestActivity1 = activity;
                // Mirror of case 0: insert enabled, full-screen disabled, and listener code 1, so
                // closing also opens the photo picker.
                v3AdTestActivity1.insertAdEnabled = true;
                v3AdTestActivity1.fullAdEnabled = false;
                boolean isVip1 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch1 = SwitchKeyV3Helper.getAdSwitch();
                AdShowHelper.showInsertAd(isVip1, userAdTestSwitch1, v3AdTestActivity1, "insert", new ActivityAdListener(v3AdTestActivity1, 1));
                break;
            }
            case 2: {
                int i = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity2 = activity;
                boolean isVip2 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch2 = SwitchKeyV3Helper.getAdSwitch();
                // The banner renders into the binding's llAdd view cast to FrameLayout, so that
                // view must be a FrameLayout or the cast throws ClassCastException.
                PanelBinding panel = v3AdTestActivity2.binding;
                FrameLayout container = (FrameLayout) panel.llAdd;
                AdShowHelper.showBannerAd(isVip2, userAdTestSwitch2, v3AdTestActivity2, container, "banner", v3AdTestActivity2.adState);
                break;
            }
            case 3: {
                int i1 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity3 = activity;
                boolean isVip3 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch3 = SwitchKeyV3Helper.getAdSwitch();
                PanelBinding panel2 = v3AdTestActivity3.binding;
                // The information-flow ad renders into llAddImg under the placement tag "flow" and
                // reports to the activity's shared adState rather than to a new listener.
                FrameLayout container2 = (FrameLayout) panel2.llAddImg;
                AdShowHelper.showInformationAd(isVip3, userAdTestSwitch3, v3AdTestActivity3, container2, "flow", v3AdTestActivity3.adState);
                break;
            }
            case 4: {
                int i2 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity4 = activity;
                // The splash request passes no VIP flag, only the ad switch. It renders into
                // llAddPro and reports to a FeedbackNetworkCallback with code 0.
                boolean userAdTestSwitch4 = SwitchKeyV3Helper.getAdSwitch();
                PanelBinding panel3 = v3AdTestActivity4.binding;
                FrameLayout container3 = (FrameLayout) panel3.llAddPro;
                AdShowHelper.showSplashAd(userAdTestSwitch4, v3AdTestActivity4, container3, new FeedbackNetworkCallback(v3AdTestActivity4, 0));
                break;
            }
            case 5: {
                int i3 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity5 = activity;
                boolean isVip4 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch5 = SwitchKeyV3Helper.getAdSwitch();
                // Same insert request as case 1, but it reports to adState and leaves
                // insertAdEnabled and fullAdEnabled as they were.
                AdShowHelper.showInsertAd(isVip4, userAdTestSwitch5, v3AdTestActivity5, "insert", v3AdTestActivity5.adState);
                break;
            }
            case 6: {
                int i4 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity6 = activity;
                boolean isVip5 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch6 = SwitchKeyV3Helper.getAdSwitch();
                // Uses ToastAdListener code 1, the only code for which that listener reacts to
                // onAdReward.
                ToastAdListener listener = new ToastAdListener(1);
                AdShowHelper.showRewardAd(isVip5, userAdTestSwitch6, v3AdTestActivity6, listener);
                break;
            }
            case 7: {
                int i5 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity7 = activity;
                boolean isVip6 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch7 = SwitchKeyV3Helper.getAdSwitch();
                // Full-screen request like case 0, but it reports to adState and does not touch
                // the enabled flags.
                AdShowHelper.showFullAd(isVip6, userAdTestSwitch7, v3AdTestActivity7, v3AdTestActivity7.adState);
                break;
            }
            case 8: {
                int i6 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity8 = activity;
                boolean isVip8 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch8 = SwitchKeyV3Helper.getAdSwitch();
                // Cases 8 to 12 call adEvent with event numbers 1 to 5 and an ActivityAdListener
                // whose code is the event number plus one. Event 1 gets code 2 and event 5 gets
                // code 6. Each therefore opens the photo picker on close and reports the generic
                // load-failure text.
                AdShowHelper.adEvent(isVip8, userAdTestSwitch8, 1, v3AdTestActivity8, new ActivityAdListener(v3AdTestActivity8, 2));
                break;
            }
            case 9: {
                int i7 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity9 = activity;
                boolean isVip9 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch9 = SwitchKeyV3Helper.getAdSwitch();
                AdShowHelper.adEvent(isVip9, userAdTestSwitch9, 2, v3AdTestActivity9, new ActivityAdListener(v3AdTestActivity9, 3));
                break;
            }
            case 10: {
                int i8 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity10 = activity;
                boolean isVip10 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch10 = SwitchKeyV3Helper.getAdSwitch();
                AdShowHelper.adEvent(isVip10, userAdTestSwitch10, 3, v3AdTestActivity10, new ActivityAdListener(v3AdTestActivity10, 4));
                break;
            }
            case 11: {
                int i9 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity11 = activity;
                boolean isVip11 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch11 = SwitchKeyV3Helper.getAdSwitch();
                AdShowHelper.adEvent(isVip11, userAdTestSwitch11, 4, v3AdTestActivity11, new ActivityAdListener(v3AdTestActivity11, 5));
                break;
            }
            case 12: {
                int i10 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity12 = activity;
                boolean isVip12 = UserManager.getInstance().isVip();
                boolean userAdTestSwitch12 = SwitchKeyV3Helper.getAdSwitch();
                AdShowHelper.adEvent(isVip12, userAdTestSwitch12, 5, v3AdTestActivity12, new ActivityAdListener(v3AdTestActivity12, 6));
                break;
            }
            default: {
                int i11 = V3AdTestActivity.DEFAULT_INDEX;
                V3AdTestActivity v3AdTestActivity13 = activity;
                // Any code above 12 runs the pay flow, gated by SwitchKeyUtils.getPayStatus and
                // the VIP flag instead of the ad switch. Its ActivityAdListener uses code 7, the
                // only code that reports a reward and the only one whose load error gets the
                // shorter default message.
                boolean payStatus = SwitchKeyUtils.getPayStatus();
                boolean isVip7 = UserManager.getInstance().isVip();
                ActivityAdListener activityAdListener = new ActivityAdListener(v3AdTestActivity13, 7);
                AdCallbackDispatcher adCallbackDispatcher = new AdCallbackDispatcher(v3AdTestActivity13, 1);
                AdShowHelper.payEvent(payStatus, isVip7, v3AdTestActivity13, activityAdListener, adCallbackDispatcher);
                break;
            }
        }
    }
}
