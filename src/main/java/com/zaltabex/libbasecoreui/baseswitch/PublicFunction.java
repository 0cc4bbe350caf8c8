package com.zaltabex.libbasecoreui.baseswitch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserManager;

/** Shared actions of the switch dialogs: goComment opens this app's page in the installed app store (update / rate). */
public final class PublicFunction {
    private PublicFunction() {
    }

    public static void goComment(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the VIP page. */
    public static void goBuyVip() {
        ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
    }

    /** checkCanUsedByPosition with position 0. */
    public static boolean checkCanUsed(boolean openVipPage) {
        return checkCanUsedByPosition(0, openVipPage);
    }

    /**
     * A paid function is usable when the pay switch is off or the user is VIP. Otherwise it is not,
     * and with openVipPage the VIP page opens for that position (as ReadingPayManager.openVipPage).
     */
    public static boolean checkCanUsedByPosition(int position, boolean openVipPage) {
        if (!SwitchKeyUtils.getPayStatus() || UserManager.getInstance().isVip()) {
            return true;
        }
        if (openVipPage) {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").withInt("PARAMETER_FUN_TYPE", position).navigation();
        }
        return false;
    }
}
