package app.account2;

/**
 * Mutable holder with public fields. They start as 0, false and null until assigned.
 */
public final class ConfigState {
    public int count;
    public int level;
    public int index;
    public boolean checked;
    public boolean enabled;
    public boolean locked;
    public boolean selected;
    public boolean visible;
    public String label;
    public String message;
    public String hint;
    /** The order waiting for its pay result. */
    public Object pendingOrder;
    /** The VIP state saved before paying, compared with the polled one to see the purchase land. */
    public int vipType;
    public int vipDays;
    public int vipStatus;
    public String expireDate;

    /** Keeps the signed-in user's VIP state as it is before paying; a poll compares against it. */
    public void saveVipSnapshot() {
        com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity user = com.zaltabex.libbasecoreui.user.UserManager.getInstance().userInfo;
        com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity.UserInfoBean.VipInfoBean vip =
                user != null && user.getUserInfo() != null ? user.getUserInfo().getVip_info() : null;
        vipType = vip != null ? vip.getVip_type() : 0;
        vipDays = vip != null ? vip.getDays() : 0;
        vipStatus = vip != null ? vip.getStatus() : 0;
        expireDate = vip != null ? vip.getExpire_date() : null;
    }
}
