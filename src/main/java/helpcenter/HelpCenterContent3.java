/*
 * Defines three fixed help-center lists, functionHelp, memberHelp and adHelp, and builds each one
 * by handing a HelpCenterData array to o00000O_2.Oooo0o0. In every entry the first constructor
 * argument is the longer explanatory body and the second is the short question it answers. Entries
 * keep the order given here.
 */
package helpcenter;

import com.bytedance.sdk.openadsdk.o00000O_2;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;

import java.util.List;

public abstract class HelpCenterContent3 {
    /**
     * Three entries, in this order: crashes, errors shown by a feature, and a missing feature.
     */
    public static final List<HelpCenterData> functionHelp = o00000O_2.Oooo0o0(new HelpCenterData[]{new HelpCenterData("首先，请确认您目前安装的APP版本为应用商店可下载的最新版本。\n若在最新版本中仍出现功能闪退问题，请您点击下方联系客服，向客服描述您的问题，并提供您的手机型号、问题录屏，我们将尽快为您解决问题。", "使用功能过程中出现闪退？"), new HelpCenterData("首先，请确认您目前安装的APP版本为应用商店可下载的最新版本。\n若在最新版本中仍出现功能报错问题，请您点击下方联系客服，向客服描述您的问题，并提供您的手机型号、问题录屏，我们将尽快为您解决问题。", "使用功能过程中出现报错？"), new HelpCenterData("如果目前的产品版本中没有您想要的功能，欢迎点击下方意见反馈或联系客服，描述您的问题需求。\n感谢您对产品提出的意见建议，我们将继续完善产品体验。", "没有我想要的功能？")});
    /**
     * The second body lists the menu steps in Alipay for turning off an automatic deduction.
     */
    public static final List<HelpCenterData> memberHelp = o00000O_2.Oooo0o0(new HelpCenterData[]{new HelpCenterData("如果您完成会员开通支付后，仍显示为普通用户身份，无法解锁付费功能，请您点击下方联系客服，向客服描述您的问题，并提供您的支付订单截图，我们将尽快为您恢复会员。", "开通会员后，仍显示为普通用户身份？"), new HelpCenterData("在“支付宝”-“我的”-“右上角设置”-“支付设置”-“免密支付/自动扣款”-找到对应服务“关闭服务”即可取消订阅。", "如何取消订阅？"), new HelpCenterData("", "如何申请退款？")});
    public static final List<HelpCenterData> adHelp = o00000O_2.Oooo0o0(new HelpCenterData[]{new HelpCenterData("大部分广告可在广告的右上角找到“跳过”按钮或者“×”按钮进行关闭。", "广告无法关闭？"), new HelpCenterData("如果您感到APP内广告太多，您可以考虑开通会员，开通会员后产品仅会保留启动时的开屏广告，广告打扰将大大减少。", "广告太多？"), new HelpCenterData("", "在广告页面内被扣费？")});
}
