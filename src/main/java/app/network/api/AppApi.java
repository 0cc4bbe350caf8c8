package app.network.api;

import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import java.util.Map;

import o0oO0Ooo.OooO00o_2;
import o0oO0Ooo.OooO0O0_2;
import o0oO0Ooo.OooOO0_2;
import o0oO0Ooo.OooOOOO_2;
import o0oO0Ooo.OooOOO_2;
import o0oO0Ooo.OooOo00_2;
import o0oO0Ooo.Oooo0;
import o0oO0Ooo.o000oOoO_2;
import o0oO0Ooo.o00Ooo_2;
import o0oO0Ooo.oo000o;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Endpoint declarations. Each call returns an AndroidObservable of the parsed response. login and
 * loginSecondary have identical declarations and share the path users/signIn. createOrder,
 * createWeChatOrder and createAlipayOrder all target pay/preOrder and differ only in the type the
 * response is read into, so the caller picks the method whose result type fits the request it
 * sends. updateUser fills {userid} in its path from the userid argument, so the name in the path
 * and the name in the parameter annotation must stay identical. getVisitorInfo and signInReward
 * declare multipart/form-data while every other call declares JSON.
 */
public interface AppApi {

    /**
     * 用户登录
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("users/signIn")
    AndroidObservable<UserInfoEntity> login(@OooO00o_2 RequestBody body);
    /**
     * 用户登录
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("users/signIn")
    AndroidObservable<UserInfoEntity> loginSecondary(@OooO00o_2 RequestBody body);
    /**
     * 重置密码等接口
     */
    @OooOo00_2("Content-Type: application/json")
    @Oooo0("users/resetPassword")
    AndroidObservable<UserInfoEntity> resetPassword(@OooO00o_2 RequestBody body);
    /**
     * 激活手机号
     */
    @OooOo00_2("Content-Type: application/json")
    @Oooo0("users/activePhone")
    AndroidObservable<UserInfoEntity.UserInfoBean> activatePhone(@OooOOOO_2 Map<String, String> headers,@OooO00o_2 RequestBody body);

    /**
     * 获取验证码
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("sendCode")
    AndroidObservable<String> sendCode(@OooO00o_2 RequestBody body);
    /**
     * 用户编辑
     */
    @OooO0O0_2("users/{userid}")
    @OooOo00_2("Content-Type: application/json")
    AndroidObservable<String> updateUser(@o00Ooo_2("userid") int userid,
                                         @OooOOO_2("token") String token,
                                         @oo000o("phone") String phone,
                                         @oo000o("password") String password,
                                         @oo000o("code") String code);

    /**
     * 获取用户信息
     */
    @OooOo00_2("Content-Type: application/json")
    @OooOO0_2("users/getUserInfo")
    AndroidObservable<UserInfoEntity.UserInfoBean> getUserInfo(@OooOOOO_2 Map<String, String> headers);

    /*
       获取商品列表
     */
    @OooOO0_2("goods")
    @OooOo00_2("Content-Type: application/json")
    public AndroidObservable<GoodsData> getGoods(@OooOOOO_2 Map<String, String> headers,
                                                 @oo000o("channel") String channel,
                                                 @oo000o("is_sub") int is_sub,
                                                 @oo000o("page") int page,
                                                 @oo000o("page_size") int page_size,
                                                 @oo000o("status") int status,
                                                 @oo000o("is_hidden") int is_hidden);
    /**
     * 第三方登陆退出
     */
    @OooOo00_2("Content-Type: application/json")
    @OooO0O0_2("users/thirdSignOut")
    AndroidObservable<String> thirdSignOut(@OooOOO_2("token") String token,
                                           @oo000o("third_type") String third_type,
                                           @oo000o("account") String account,
                                           @oo000o("third_token") String third_token);

    /**
     * 创建订单
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("pay/preOrder")
    AndroidObservable<Object> createOrder(@OooOOOO_2 Map<String, String> headers, @OooO00o_2 RequestBody body);
    /**
     * 获取微信支付信息
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("pay/preOrder")
    AndroidObservable<WeChatPayInfoEntity> createWeChatOrder(@OooOOOO_2 Map<String, String> headers, @OooO00o_2 RequestBody body);
    /**
     * 获取支付宝支付信息
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("pay/preOrder")
    AndroidObservable<ZfbPayInfoEntity> createAlipayOrder(@OooOOOO_2 Map<String, String> headers,
                                                          @OooO00o_2 RequestBody requestBody);
    /**
     * 支付宝预订订单
     */
    @OooOo00_2("Content-Type: application/json")
    @o000oOoO_2("pay/preSubscribe")
    AndroidObservable<ZfbSubscribeVipEntity> createAlipaySubscription(@OooOOO_2("token") String token,
                                                                      @OooO00o_2 RequestBody requestBody);

    /**
     * 查询订单状态
     */
    @OooOo00_2("Content-Type: application/json")
    @OooOO0_2("selectOrderStarus")
    AndroidObservable<SignStatusEntity> queryOrderStatus(@OooOOO_2("token") String token,
                                                         @oo000o("order_no") String order_no);
    /**
     * 查询订阅状态信息
     */
    @OooOo00_2("Content-Type: application/json")
    @OooOO0_2("pay/isSubscribe")
    AndroidObservable<SignStatusEntity> isSubscribed(@OooOOO_2("token") String token,
                                                     @oo000o("channel") String channel);

    /**
     * 获取访客信息
     */
    @OooOo00_2("Content-Type: multipart/form-data")
    @OooOO0_2("earn/getVisitorInfo")
    AndroidObservable<ResponseBody> getVisitorInfo(@OooOOOO_2 Map<String, String> headers);

    /**
     * 签到
     */
    @OooOo00_2("Content-Type: multipart/form-data")
    @o000oOoO_2("earn/SignIn")
    AndroidObservable<ResponseBody> signInReward(@OooO00o_2 RequestBody body);
}
