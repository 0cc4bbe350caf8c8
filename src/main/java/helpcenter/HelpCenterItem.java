/*
 * Describes one help-center tile as an immutable icon resource id, title and description, and
 * holds two fixed tile lists built through o00000O_2.Oooo0o0. equals, hashCode and toString cover
 * all three fields, so two tiles with the same icon and texts compare equal.
 */
package helpcenter;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;

import com.bytedance.sdk.openadsdk.o00000O_2;
import com.dorvero.ph.R;

import java.util.List;


public final class HelpCenterItem {
    /**
     * Four problem-category tiles with icons from R.mipmap; each description names the topics that
     * category covers.
     */
    public static final List<HelpCenterItem> problemItems = o00000O_2.Oooo0o0(new HelpCenterItem[]{new HelpCenterItem(R.mipmap.module_user_icon_gnyc, "功能异常", "功能闪退，内容报错，功能缺少"), new HelpCenterItem(R.mipmap.module_user_icon_hywt, "会员问题", "会员不显示，取消订阅，退款申请"), new HelpCenterItem(R.mipmap.module_user_icon_ggwt, "广告问题", "广告无法关闭，广告太多，广告扣费"), new HelpCenterItem(R.mipmap.module_user_syjc, "使用教程", "对功能使用有疑问")});
    /**
     * Four service tiles with icons from R.drawable. ProblemGuidanceContent3 drops the member
     * refund tile when payment is switched off.
     */
    public static final List<HelpCenterItem> serviceItems = o00000O_2.Oooo0o0(new HelpCenterItem[]{new HelpCenterItem(R.drawable.module_user_icon_memberrefund, "会员退款", "针对VIP开通会员的退款申请渠道"), new HelpCenterItem(R.drawable.module_user_icon_advertising, "广告退款", "针对广告页面扣费的退款指南"), new HelpCenterItem(R.drawable.module_user_icon_qa, "常见问题", "关于APP功能使用的常见问题说明"), new HelpCenterItem(R.drawable.module_user_icon_customerservice, "人工客服", "工作日9:00-18:00（非工作时间请留言）")});
    public final String desc;

    public final int icon;

    public final String title;

    public HelpCenterItem(int icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The int icon is compared first and gives false on a mismatch. title and desc go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return obj instanceof HelpCenterItem helpCenterItem ? this.icon != helpCenterItem.icon ? false : Intrinsics.areEqual(this.title, helpCenterItem.title) && Intrinsics.areEqual(this.desc, helpCenterItem.desc) : false;
    }

    @Override
    public int hashCode() {
        // desc must not be null here, because its hashCode is called directly.
        return this.desc.hashCode() + OooO00o_2.OooO(this.title, Integer.hashCode(this.icon) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HelpCenterItem(icon=").append(this.icon).append(", title=").append(this.title).append(", desc=");
        return android.support.v4.media.OooO00o_2.OooOOo(builder, this.desc, ")");
    }
}
