/*
 * A view-binding holder that looks up no views itself. Each view arrives already found, and the
 * constructor only stores it in a final field. getRoot then hands the root back to the host
 * through the ViewBinding interface. No field is ever reassigned, so one instance stays tied to
 * the views it was built with.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_home_page: a LinearLayout root with the banner and feed ad containers and the
 * test entry texts. HomePageFragment.createBinding builds it.
 */
public final class DeviceInfoBinding implements ViewBinding {
    /**
     * The only field getRoot reads. It is typed as LinearLayout rather than View, so callers can
     * use it without a cast.
     */
    public final LinearLayout rootView;
    /**
     * Together with flowLayout, these are the only FrameLayout fields; every other view after the
     * root is held as a TextView.
     */
    public final FrameLayout bannerLayout;
    public final FrameLayout flowLayout;
    public final TextView tvArticle;
    public final TextView tvCamera;
    public final TextView tvChannelInfo;
    public final TextView tvCombo;
    public final TextView tvFilex;
    public final TextView tvGallery;
    public final TextView tvGetVideoList;
    public final TextView tvGetVideoUrl;
    public final TextView tvGoCollection;
    public final TextView tvGoPlayHistory;
    public final TextView tvGoPlayVideo;
    public final TextView tvGoPlayVideoList;
    public final TextView tvGoPlayVideoUrl;
    public final TextView tvGoUserinfo;
    public final TextView tvGoVideoList;
    public final TextView tvIncentiveModeClickAd;
    public final TextView tvLocation;
    public final TextView tvPayFunction;
    public final TextView tvPayVip;
    public final TextView tvPerMore;
    public final TextView tvPermission;
    public final TextView tvSelectPhoto;
    public final TextView tvSelectVideo;
    public final TextView tvStorageManager;
    public final TextView tvV3Ad;
    public final TextView tvVideo;

    /**
     * Arguments are stored in the order given, with no null check. All but the first three share
     * the TextView type, so two swapped arguments still compile but leave each field naming the
     * other's view. Call sites must therefore follow this exact parameter order.
     */
    public DeviceInfoBinding(LinearLayout rootView, FrameLayout bannerLayout, FrameLayout flowLayout, TextView tvArticle, TextView tvCamera, TextView tvChannelInfo, TextView tvCombo, TextView tvFilex, TextView tvGallery, TextView tvGetVideoList, TextView tvGetVideoUrl, TextView tvGoCollection, TextView tvGoPlayHistory, TextView tvGoPlayVideo, TextView tvGoPlayVideoList, TextView tvGoPlayVideoUrl, TextView tvGoUserinfo, TextView tvGoVideoList, TextView tvIncentiveModeClickAd, TextView tvLocation, TextView tvPayFunction, TextView tvPayVip, TextView tvPerMore, TextView tvPermission, TextView tvSelectPhoto, TextView tvSelectVideo, TextView tvStorageManager, TextView tvV3Ad, TextView tvVideo) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.flowLayout = flowLayout;
        this.tvArticle = tvArticle;
        this.tvCamera = tvCamera;
        this.tvChannelInfo = tvChannelInfo;
        this.tvCombo = tvCombo;
        this.tvFilex = tvFilex;
        this.tvGallery = tvGallery;
        this.tvGetVideoList = tvGetVideoList;
        this.tvGetVideoUrl = tvGetVideoUrl;
        this.tvGoCollection = tvGoCollection;
        this.tvGoPlayHistory = tvGoPlayHistory;
        this.tvGoPlayVideo = tvGoPlayVideo;
        this.tvGoPlayVideoList = tvGoPlayVideoList;
        this.tvGoPlayVideoUrl = tvGoPlayVideoUrl;
        this.tvGoUserinfo = tvGoUserinfo;
        this.tvGoVideoList = tvGoVideoList;
        this.tvIncentiveModeClickAd = tvIncentiveModeClickAd;
        this.tvLocation = tvLocation;
        this.tvPayFunction = tvPayFunction;
        this.tvPayVip = tvPayVip;
        this.tvPerMore = tvPerMore;
        this.tvPermission = tvPermission;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvSelectVideo = tvSelectVideo;
        this.tvStorageManager = tvStorageManager;
        this.tvV3Ad = tvV3Ad;
        this.tvVideo = tvVideo;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, which Java allows
     * for an override; it returns the stored root, not a fresh lookup.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
