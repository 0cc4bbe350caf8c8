/*
 * A debug home screen that inflates a layout of test buttons and wires each one to an action
 * chosen by a numeric index. It also prints the current channel, switch, ad and login state into
 * one text view and puts an information ad into the lower container on every resume. The base
 * fragment calls createBinding and createViewModel. It later calls initView and loadData, which
 * reach the views through the inherited binding field, cast to DeviceInfoBinding. Any view missing
 * from the layout stops binding with a NullPointerException that names the resource.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.OooOOO0_2;
import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_home.V3AdTestActivity;
import com.dorvero.ph.R;
import com.sy.module_ad_switch_manager.AdShowHelper;
import com.sy.module_ad_switch_manager.AdSwitchManger;

import app.config.AppConfig;
import app.base2.AppBaseImpl;
import app.image.VocabRepository;
import app.viewmodel.BaseBindingFragment;
import app.viewmodel.BaseViewModel;
import pictureselect.config.SelectMimeType;
import ui.binding2.DeviceInfoBinding;
import app.util.PlatformUtils;
import worker.PictureHelper;

/**
 * The router finds this fragment by this path string. Any caller that navigates to it must use
 * exactly this path.
 */
@Route(path = "/home/route/HOME_PAGE")
public class HomePageFragment extends BaseBindingFragment<AppBaseImpl, DeviceInfoBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The router fills this field from the navigation argument keyed "name". It stays null when
     * that argument is not sent, and initView then logs the text "null".
     */
    @Autowired(name = "name")
    public String receivedParam;

    /**
     * Looks up each child view by ID, in layout order, and fails at the first one that is absent.
     * All 28 child views must exist even though only 27 of them are passed on, so a layout change
     * that removes any ID breaks the fragment at creation.
     */
    @Override
    public final ViewBinding createBinding() {
        // A null parent with attachToRoot false inflates the layout on its own. The base fragment
        // can then attach the root itself.
        View root = getLayoutInflater().inflate(R.layout.fragment_home_page, null, false);
        FrameLayout bannerLayout = ViewBindings.findChildViewById(root, R.id.bannerLayout);
        if (bannerLayout == null) {
            throw missingView(root, R.id.bannerLayout);
        }
        FrameLayout flowLayout = ViewBindings.findChildViewById(root, R.id.flowLayout);
        if (flowLayout == null) {
            throw missingView(root, R.id.flowLayout);
        }
        TextView tvArticle = ViewBindings.findChildViewById(root, R.id.tvArticle);
        if (tvArticle == null) {
            throw missingView(root, R.id.tvArticle);
        }
        TextView tvCamera = ViewBindings.findChildViewById(root, R.id.tvCamera);
        if (tvCamera == null) {
            throw missingView(root, R.id.tvCamera);
        }
        TextView tvChannelInfo = ViewBindings.findChildViewById(root, R.id.tvChannelInfo);
        if (tvChannelInfo == null) {
            throw missingView(root, R.id.tvChannelInfo);
        }
        TextView tvCombo = ViewBindings.findChildViewById(root, R.id.tvCombo);
        if (tvCombo == null) {
            throw missingView(root, R.id.tvCombo);
        }
        TextView tvFilex = ViewBindings.findChildViewById(root, R.id.tvFilex);
        if (tvFilex == null) {
            throw missingView(root, R.id.tvFilex);
        }
        TextView tvGallery = ViewBindings.findChildViewById(root, R.id.tvGallery);
        if (tvGallery == null) {
            throw missingView(root, R.id.tvGallery);
        }
        TextView tvGetVideoList = ViewBindings.findChildViewById(root, R.id.tvGetVideoList);
        if (tvGetVideoList == null) {
            throw missingView(root, R.id.tvGetVideoList);
        }
        TextView tvGetVideoUrl = ViewBindings.findChildViewById(root, R.id.tvGetVideoUrl);
        if (tvGetVideoUrl == null) {
            throw missingView(root, R.id.tvGetVideoUrl);
        }
        TextView tvGoCollection = ViewBindings.findChildViewById(root, R.id.tvGoCollection);
        if (tvGoCollection == null) {
            throw missingView(root, R.id.tvGoCollection);
        }
        TextView tvGoPlayHistory = ViewBindings.findChildViewById(root, R.id.tvGoPlayHistory);
        if (tvGoPlayHistory == null) {
            throw missingView(root, R.id.tvGoPlayHistory);
        }
        TextView tvGoPlayVideo = ViewBindings.findChildViewById(root, R.id.tvGoPlayVideo);
        if (tvGoPlayVideo == null) {
            throw missingView(root, R.id.tvGoPlayVideo);
        }
        TextView tvGoPlayVideoList = ViewBindings.findChildViewById(root, R.id.tvGoPlayVideoList);
        if (tvGoPlayVideoList == null) {
            throw missingView(root, R.id.tvGoPlayVideoList);
        }
        TextView tvGoPlayVideoUrl = ViewBindings.findChildViewById(root, R.id.tvGoPlayVideoUrl);
        if (tvGoPlayVideoUrl == null) {
            throw missingView(root, R.id.tvGoPlayVideoUrl);
        }
        TextView tvGoUserinfo = ViewBindings.findChildViewById(root, R.id.tvGoUserinfo);
        if (tvGoUserinfo == null) {
            throw missingView(root, R.id.tvGoUserinfo);
        }
        TextView tvGoVideoList = ViewBindings.findChildViewById(root, R.id.tvGoVideoList);
        if (tvGoVideoList == null) {
            throw missingView(root, R.id.tvGoVideoList);
        }
        TextView tvIncentiveModeClickAd = ViewBindings.findChildViewById(root, R.id.tvIncentiveModeClickAd);
        if (tvIncentiveModeClickAd == null) {
            throw missingView(root, R.id.tvIncentiveModeClickAd);
        }
        TextView tvLocation = ViewBindings.findChildViewById(root, R.id.tvLocation);
        if (tvLocation == null) {
            throw missingView(root, R.id.tvLocation);
        }
        TextView tvPayFunction = ViewBindings.findChildViewById(root, R.id.tvPayFunction);
        if (tvPayFunction == null) {
            throw missingView(root, R.id.tvPayFunction);
        }
        TextView tvPayVip = ViewBindings.findChildViewById(root, R.id.tvPayVip);
        if (tvPayVip == null) {
            throw missingView(root, R.id.tvPayVip);
        }
        TextView tvPerMore = ViewBindings.findChildViewById(root, R.id.tvPerMore);
        if (tvPerMore == null) {
            throw missingView(root, R.id.tvPerMore);
        }
        TextView tvPermission = ViewBindings.findChildViewById(root, R.id.tvPermission);
        if (tvPermission == null) {
            throw missingView(root, R.id.tvPermission);
        }
        TextView tvSelectPhoto = ViewBindings.findChildViewById(root, R.id.tvSelectPhoto);
        if (tvSelectPhoto == null) {
            throw missingView(root, R.id.tvSelectPhoto);
        }
        TextView tvSelectVideo = ViewBindings.findChildViewById(root, R.id.tvSelectVideo);
        if (tvSelectVideo == null) {
            throw missingView(root, R.id.tvSelectVideo);
        }
        // required by the layout, but not kept in the binding
        TextView tvSpecialInfo = ViewBindings.findChildViewById(root, R.id.tvSpecialInfo);
        if (tvSpecialInfo == null) {
            throw missingView(root, R.id.tvSpecialInfo);
        }
        TextView tvStorageManager = ViewBindings.findChildViewById(root, R.id.tvStorageManager);
        if (tvStorageManager == null) {
            throw missingView(root, R.id.tvStorageManager);
        }
        TextView tvV3Ad = ViewBindings.findChildViewById(root, R.id.tvV3Ad);
        if (tvV3Ad == null) {
            throw missingView(root, R.id.tvV3Ad);
        }
        TextView tvVideo = ViewBindings.findChildViewById(root, R.id.tvVideo);
        if (tvVideo == null) {
            throw missingView(root, R.id.tvVideo);
        }
        // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
        // a ClassCastException follows. Views are passed by position, so this argument order must
        // match the DeviceInfoBinding constructor.
        return new DeviceInfoBinding((LinearLayout) root, bannerLayout, flowLayout, tvArticle, tvCamera,
                tvChannelInfo, tvCombo, tvFilex, tvGallery, tvGetVideoList, tvGetVideoUrl, tvGoCollection,
                tvGoPlayHistory, tvGoPlayVideo, tvGoPlayVideoList, tvGoPlayVideoUrl, tvGoUserinfo, tvGoVideoList,
                tvIncentiveModeClickAd, tvLocation, tvPayFunction, tvPayVip, tvPerMore, tvPermission, tvSelectPhoto,
                tvSelectVideo, tvStorageManager, tvV3Ad, tvVideo);
    }

    /**
     * Builds the exception but does not throw it, so each call site writes `throw
     * missingView(...)`. getResourceName turns the int ID into its full resource name, which makes
     * the message readable. It throws Resources.NotFoundException if the ID is unknown.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call creates a new AppBaseImpl; no instance is cached here.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new AppBaseImpl();
    }

    //initialize view and  event
    @Override
    public final void initView() {
        // Passes the received route argument, with a Chinese label meaning "received parameter",
        // to OooOOO0_2.OooO00o.
        OooOOO0_2.OooO00o("接收到的参数："+ receivedParam);

        // This intent is built once and handed to the tvV3Ad listener. Each click on that button
        // reuses the same Intent object.
        Intent intent = new Intent(requireActivity(), V3AdTestActivity.class);
        intent.setPackage(OooO0OO_2.OooOoO());

        // click handlers pick their action by index
        ((DeviceInfoBinding)binding).tvV3Ad.setOnClickListener(new ClickActionListener(this, intent, 0));
        ((DeviceInfoBinding)binding).tvCamera.setOnClickListener(new PermissionClickListener(this, 1));
        ((DeviceInfoBinding)binding).tvStorageManager.setOnClickListener(new PermissionClickListener(this, 4));
        ((DeviceInfoBinding)binding).tvGallery.setOnClickListener(new PermissionClickListener(this, 5));
        ((DeviceInfoBinding)binding).tvLocation.setOnClickListener(new PermissionClickListener(this, 6));
        ((DeviceInfoBinding)binding).tvCombo.setOnClickListener(new PermissionClickListener(this, 7));
        ((DeviceInfoBinding)binding).tvPerMore.setOnClickListener(new DemoClickListener(12));
        ((DeviceInfoBinding)binding).tvSelectPhoto.setOnClickListener(new PermissionClickListener(this, 8));
        ((DeviceInfoBinding)binding).tvSelectVideo.setOnClickListener(new PermissionClickListener(this, 9));
        ((DeviceInfoBinding)binding).tvGetVideoList.setOnClickListener(new PermissionClickListener(this, 10));
        ((DeviceInfoBinding)binding).tvGetVideoUrl.setOnClickListener(new PermissionClickListener(this, 0));
        ((DeviceInfoBinding)binding).tvGoVideoList.setOnClickListener(new DemoClickListener(0));
        ((DeviceInfoBinding)binding).tvFilex.setOnClickListener(new DemoClickListener(1));
        ((DeviceInfoBinding)binding).tvVideo.setOnClickListener(new DemoClickListener(2));
        ((DeviceInfoBinding)binding).tvGoPlayVideoList.setOnClickListener(new DemoClickListener(3));
        ((DeviceInfoBinding)binding).tvGoPlayVideoUrl.setOnClickListener(new DemoClickListener(4));
        ((DeviceInfoBinding)binding).tvGoCollection.setOnClickListener(new DemoClickListener(5));
        ((DeviceInfoBinding)binding).tvGoPlayHistory.setOnClickListener(new DemoClickListener(6));
        ((DeviceInfoBinding)binding).tvGoPlayVideo.setOnClickListener(new DemoClickListener(7));
        ((DeviceInfoBinding)binding).tvGoUserinfo.setOnClickListener(new DemoClickListener(8));
        ((DeviceInfoBinding)binding).tvPermission.setOnClickListener(new DemoClickListener(9));
        ((DeviceInfoBinding)binding).tvPayFunction.setOnClickListener(new DemoClickListener(10));
        ((DeviceInfoBinding)binding).tvPayVip.setOnClickListener(new PermissionClickListener(this, 2));
        ((DeviceInfoBinding)binding).tvIncentiveModeClickAd.setOnClickListener(new PermissionClickListener(this, 3));
        ((DeviceInfoBinding)binding).tvArticle.setOnClickListener(new DemoClickListener(11));
    }

    //请求网络，或者本地数据
    @Override
    public final void loadData() {
        // setText runs only after the whole string is built. If any getter throws, for example a
        // NullPointerException from a chained call such as
        // getVipTemplateSwitch().getPay_template(), tvChannelInfo keeps its previous text. The
        // exception text is then passed to OooOOO0_2.OooO0OO.
        try {
            // The ad type is read once so the nested conditional below tests a single value. A
            // value of 0 gives the first platform label, 1 gives "GroMore", and any other value,
            // such as 2, gives an empty label. The token is read only when isLogin() is true;
            // otherwise the Chinese "not logged in" text is shown. The last line joins the
            // incentive mode's switch flag, the description of its type and its free-use count.
            int adType = SwitchKeyV3Helper.getAdType();
            ((DeviceInfoBinding)binding).tvChannelInfo.setText(
                    new StringBuilder()
                            .append("当前渠道:").append(AppConfig.appKey).append("\n")
                            .append("包名:").append(AppConfig.appId).append("\n")
                            .append("付费开关:").append(SwitchKeyUtils.getPayStatus()).append("\n")
                            .append("是否提示升级:").append(SwitchKeyUtils.getAppUpdateStatus()).append("\n")
                            .append("是否提示隐藏指定功能:").append(SwitchKeyUtils.getHideFunctionStatus()).append("\n")
                            .append("广告开关:").append(SwitchKeyV4Helper.getAdSwitch()).append("\n")
                            .append("广告平台:").append(adType == 0 ? "穿山甲" : (adType == 1 ? "GroMore" : "")).append("\n")
                            .append("付费模板:").append(SwitchKeyUtils.getVipTemplateSwitch().getPay_template()).append("\n")
                            .append("付费卡点开关:").append(SwitchKeyUtils.getVipTemplateSwitch().getPay_check_point()).append("\n")
                            .append("用户token:").append(UserManager.getInstance().isLogin() ? UserManager.getInstance().userInfo.getToken() : "未登录").append("\n")
                            .append("激励模式:").append("开关：").append(AdSwitchManger.incentiveMode.incentiveModeSwitch).append(" 模式名称：").append(AdSwitchManger.incentiveMode.incentiveModeType.getDesc()).append(" 免费次数：").append(AdSwitchManger.incentiveMode.incentiveFreeTimes)
                            .toString()
            );
        } catch (Exception e) {
            OooOOO0_2.OooO0OO("信息异常："+e);
        }
    }

    /**
     * Builds a picture selector for the given media type, backed by a VocabRepository over the
     * host activity, and starts selection at once. Debug mode, a maximum of 9 and single mode are
     * set before startSelect, so they are in place when selection begins. A new helper is created
     * on each call, so no settings carry over between calls.
     */
    public final void selectPicture(SelectMimeType selectMimeType) {
        PictureHelper pictureHelper = new PictureHelper(selectMimeType, new VocabRepository(getActivity()));
        pictureHelper.setDebugMode(true);
        pictureHelper.setMaxSelect(9);
        pictureHelper.enableSingle();
        // The callback handed to startSelect is an OooO00o_2 built with 0; its behaviour is
        // defined in that class.
        pictureHelper.startSelect(new androidx.compose.ui.graphics.colorspace.OooO00o_2(0));
    }

    //顶部可以放置banner广告，底部可以放置信息流广告
    @Override
    public final void onResume() {
        // Fragment requires super.onResume(), and it runs first so the base lifecycle work is done
        // before the ad call.
        super.onResume();
        // Runs on every resume, so the ad request is repeated each time the user comes back to
        // this screen. The call passes the VIP flag, the V3 ad switch, the activity and flowLayout
        // as the container, along with the string "1". The width is the full screen width in
        // pixels, converted by PlatformUtils.pxToDp, with 0.0F as the second size and null as the
        // last argument. requireActivity() throws IllegalStateException if the fragment is not
        // attached.
        AdShowHelper.showInformationAd(UserManager.getInstance().isVip(), SwitchKeyV3Helper.getAdSwitch(), requireActivity(), ((DeviceInfoBinding)binding).flowLayout, "1"
                , PlatformUtils.pxToDp(getResources().getDisplayMetrics().widthPixels), 0.0F, null);
    }
}
