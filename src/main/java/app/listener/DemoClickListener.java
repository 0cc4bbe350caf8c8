/*
 * Click handler for a demo menu: the action code chosen at construction decides which screen or
 * message to show. Most targets are ARouter routes to video pages or user pages, and one opens the
 * system app settings. Most branches first call DebugUtils.isRapidClick and skip navigation when
 * it returns true, which blocks repeated taps. Case 4 navigates without that check.
 */
package app.listener;

import app.ui.lambda.AppHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.sy.module_permission_center_hmy.PermissionManagerActivity;

import java.util.List;

import adsdk.util.DebugUtils;

import com.bumptech.glide.OooO0OO_2;

public final class DemoClickListener implements View.OnClickListener {

    public final int action;

    public DemoClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
           case 0: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean z = DebugUtils.isRapidClick();
                if (!z) {
                    // Cases 0, 5 and 6 all target the same fragment container route and differ
                    // only in the "type" extra: 1000, 1001 or 1002.
                    ARouter.getInstance().build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY").withInt("type", 1000).navigation();
                }
                break;
            }
            case 1: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean isRapidClick = DebugUtils.isRapidClick();
                break;
            }
            case 2: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean isRapidClick = DebugUtils.isRapidClick();
                break;
            }
            case 3: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean isRapidClick = DebugUtils.isRapidClick();
                if (!isRapidClick) {
                    // Opens the list-play route with a fixed playlist id, style 1, video type 1
                    // and starting position 3.
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").withString("playListId", "bilibili_BV1Qh411k75f").withInt("style", 1).withInt("videoType", 1).withInt("playPosition", 3).navigation();
                }
                break;
            }
            case 4: {
                int i = HomePageFragment.DEFAULT_VALUE;
                // Case 7 opens the same title and URL, but this branch skips the rapid-click
                // check, so quick repeated taps can open the player more than once.
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_URL_PLAY").withString("title", "测试视频").withString("url", "http://video.example/android-static/app-static/2022-01-08/ERJ7YJQDNXBD7RMYAANHY9ENDQD3ABYL.mp4").navigation();
                break;
            }
            case 5: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean z5 = DebugUtils.isRapidClick();
                if (!z5) {
                    ARouter.getInstance().build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY").withInt("type", 1001).navigation();
                }
                break;
            }
            case 6: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean c = DebugUtils.isRapidClick();
                if (!c) {
                    ARouter.getInstance().build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY").withInt("type", 1002).navigation();
                }
                break;
            }
            case 7: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean isRapidClick = DebugUtils.isRapidClick();
                if (!isRapidClick) {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_URL_PLAY").withString("title", "测试视频").withString("url", "http://video.example/android-static/app-static/2022-01-08/ERJ7YJQDNXBD7RMYAANHY9ENDQD3ABYL.mp4").navigation();
                }
                break;
            }
            case 8: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean z12 = DebugUtils.isRapidClick();
                if (!z12) {
                    boolean isLogin = UserManager.getInstance().isLogin();
                    // Logged-in users go to their info page and other users go to login. The
                    // paid-feature check runs after either route, and "entered the payment page"
                    // is shown only when it passes.
                    if (isLogin) {
                        AppHelpers.navigateToRoute("/usermodule/route/USER_INFO_ACTIVITY");
                    } else {
                        AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN");
                    }
                    boolean canUsed = PublicFunction.checkCanUsed(true);
                    if (canUsed) {
                        o000OOo_2.OooO00o("进入了支付页面", 0);
                    }
                }
                break;
            }
            case 9: {
                int i = HomePageFragment.DEFAULT_VALUE;
                break;
            }
            case 10: {
                int i = HomePageFragment.DEFAULT_VALUE;
                boolean d = DebugUtils.isRapidClick();
                if (!d) {
                    // Checks position 1 for paid access. The message "entered the paid feature
                    // page!" appears only on success, and this branch performs no navigation.
                    boolean canUsedByPosition = PublicFunction.checkCanUsedByPosition(1, true);
                    if (canUsedByPosition) {
                        o000OOo_2.OooO00o("进入了付费功能页！", 0);
                    }
                }
                break;
            }
            case 11: {
                int i = HomePageFragment.DEFAULT_VALUE;
                break;
            }
            case 12: {
                int i = HomePageFragment.DEFAULT_VALUE;
                // Only shows a message pointing the reader to the AllowPermissionUseCase source.
                o000OOo_2.OooO00o("请查阅AllowPermissionUseCase源码", 0);
                break;
            }
            default: {
                // Any code above 12 opens this app's details page in system settings. The package
                // name, PackageManager and starting Context all come from OooO0OO_2.OooOo0o().
                String packageName = OooO0OO_2.OooOo0o().getPackageName();
                Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Intent intent2 = data.setData(Uri.parse("package:" + packageName));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the intent is started from a
                // Context rather than an Activity.
                Intent intent3 = intent2.addFlags(268435456);
                PackageManager packageManager = OooO0OO_2.OooOo0o().getPackageManager();
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The intent starts only when at least
                // one activity can handle it, so on a device without that settings screen the tap
                // does nothing instead of throwing ActivityNotFoundException.
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent3, 65536);
                if (list.size() > 0) {
                    Context context = OooO0OO_2.OooOo0o();
                    context.startActivity(intent3);
                }
                break;
            }
        }
    }
}
