package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the signed-in user (token and server user info) and keeps it in MMKV across starts.
 * VIP is read only from the user info the server returned.
 */
public final class UserManager {
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final UserManager instance = new UserManager();

    /** The current user, or null when nobody is signed in. */
    public UserInfoEntity userInfo;

    public static UserManager getInstance() {
        return instance;
    }

    /** Reads the saved user from MMKV; a missing or unreadable value leaves no user. */
    public void loadUser() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER_INFO, "");
        try {
            userInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            userInfo = null;
        }
    }

    /** Makes the given user the current one and saves it. A null user changes nothing. */
    public static void saveUserInfo(UserInfoEntity user) {
        if (user == null) {
            return;
        }
        instance.userInfo = user;
        MMKV.defaultMMKV().encode(KEY_USER_INFO, new Gson().toJson(user));
    }

    /** Drops the current user from memory and from MMKV. */
    public void logout() {
        userInfo = null;
        MMKV.defaultMMKV().removeValueForKey(KEY_USER_INFO);
    }

    /** Loads the saved user if none is held yet, and drops a saved user that carries no token. */
    public void checkLogin() {
        if (userInfo == null) {
            loadUser();
        }
        if (userInfo != null && TextUtils.isEmpty(userInfo.getToken())) {
            logout();
        }
    }

    /** Reloads the saved user and tells the listeners (event 1007). */
    public void refresh() {
        loadUser();
        notifyUserChanged();
    }

    /** Posts event 1007 so screens showing the user read it again. */
    public void notifyUserChanged() {
        EventBus.getDefault().post(new EventEntity(1007, userInfo));
    }

    public boolean isLogin() {
        return userInfo != null && userInfo.getUserInfo() != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    private UserInfoEntity.UserInfoBean.VipInfoBean vipInfo() {
        UserInfoEntity.UserInfoBean bean = userInfo == null ? null : userInfo.getUserInfo();
        return bean == null ? null : bean.getVip_info();
    }

    /**
     * VIP as the server's user info states it: a vip_type above 0 that is in force, by days left
     * for subscriptions (type above 100), by status otherwise.
     */
    public boolean isVip() {
        UserInfoEntity.UserInfoBean.VipInfoBean vip = vipInfo();
        if (!isLogin() || vip == null || vip.getVip_type() <= 0) {
            return false;
        }
        return vip.getVip_type() > 100 ? vip.getDays() > 0 : vip.getStatus() > 0;
    }

    /** Whether the user has paid (VIP in force); ads are left out for such users. */
    public boolean getUserPayState() {
        return isVip();
    }

    /** Label of the user's VIP level. */
    public String getVipLevel() {
        if (!isVip()) {
            return "普通用户";
        }
        return vipInfo().getVip_type() == 1 ? "永久会员" : "VIP会员";
    }

    /** VIP days left as shown to the user. */
    public String getVipDays() {
        if (!isVip()) {
            return "0天";
        }
        UserInfoEntity.UserInfoBean.VipInfoBean vip = vipInfo();
        return vip.getVip_type() == 1 ? "永久" : vip.getDays() + "天";
    }

    /** The user's name, "" when there is none. */
    public String getNickname() {
        if (!isLogin() || userInfo.getUserInfo().getUser_name() == null) {
            return "";
        }
        return userInfo.getUserInfo().getUser_name();
    }

    public boolean isPhoneBound() {
        return isLogin() && !TextUtils.isEmpty(userInfo.getUserInfo().getPhone());
    }

    public boolean hasPhoneNumber() {
        return isPhoneBound();
    }

    public boolean hasPhone() {
        return isPhoneBound();
    }

    public boolean hasShareId() {
        return isLogin() && !TextUtils.isEmpty(userInfo.getUserInfo().getShare_id());
    }

    /**
     * An account with no third-party login bound is deleted through the deletion page alone; one
     * with a bound login must verify it first.
     */
    public boolean canDeleteDirectly() {
        UserInfoEntity.UserInfoBean bean = userInfo == null ? null : userInfo.getUserInfo();
        return bean == null || bean.getLogin_list() == null || bean.getLogin_list().isEmpty();
    }

    public boolean isGuestUser() {
        return canDeleteDirectly();
    }
}
