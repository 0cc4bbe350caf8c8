/*
 * Declares the Retrofit endpoints for sign-in, password reset, phone activation, verification
 * codes, user info, the goods list, payment orders, subscription and order status, visitor info
 * and an earn sign-in. Retrofit builds the implementation, paths resolve against its base URL, and
 * each method returns an AndroidObservable of the decoded response. Calls authenticate in one of
 * two ways: a single "token" header, or a whole header map from the caller, so whoever builds that
 * map decides which headers are sent. Request bodies arrive as ready-made OkHttp RequestBody
 * objects, so serialization happens before these methods are called.
 */
package app.network.api;

import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Several methods share one endpoint and differ only in the type Retrofit decodes into. login and
 * loginSecondary both post to users/signIn, and createOrder, createWeChatOrder and
 * createAlipayOrder all post to pay/preOrder, so the body decides what the server returns and the
 * caller must pick the method whose type matches it. createOrder decodes into Object and leaves
 * the shape to the caller. queryOrderStatus and isSubscribed both decode into SignStatusEntity.
 * getVisitorInfo and signInReward return the raw ResponseBody, so their callers parse the payload
 * themselves.
 */
public interface AppApi {

    /**
     * 用户登录
     */
    @Headers("Content-Type: application/json")
    @POST("users/signIn")
    AndroidObservable<UserInfoEntity> login(@Body RequestBody body);
    /**
     * 用户登录
     */
    @Headers("Content-Type: application/json")
    @POST("users/signIn")
    AndroidObservable<UserInfoEntity> loginSecondary(@Body RequestBody body);
    /**
     * 重置密码等接口
     */
    @Headers("Content-Type: application/json")
    @PUT("users/resetPassword")
    AndroidObservable<UserInfoEntity> resetPassword(@Body RequestBody body);
    /**
     * 激活手机号
     */
    @Headers("Content-Type: application/json")
    @PUT("users/activePhone")
    AndroidObservable<UserInfoEntity.UserInfoBean> activatePhone(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * 获取验证码
     */
    @Headers("Content-Type: application/json")
    @POST("sendCode")
    AndroidObservable<String> sendCode(@Body RequestBody body);
    /**
     * 用户编辑
     */
    @DELETE("users/{userid}")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> updateUser(@Path("userid") int userid,
                                         @Header("token") String token,
                                         @Query("phone") String phone,
                                         @Query("password") String password,
                                         @Query("code") String code);

    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json")
    @GET("users/getUserInfo")
    AndroidObservable<UserInfoEntity.UserInfoBean> getUserInfo(@HeaderMap Map<String, String> headers);

    /*
       获取商品列表
     */
    @GET("goods")
    @Headers("Content-Type: application/json")
    public AndroidObservable<GoodsData> getGoods(@HeaderMap Map<String, String> headers,
                                                 @Query("channel") String channel,
                                                 @Query("is_sub") int is_sub,
                                                 @Query("page") int page,
                                                 @Query("page_size") int page_size,
                                                 @Query("status") int status,
                                                 @Query("is_hidden") int is_hidden);
    /**
     * 第三方登陆退出
     */
    @Headers("Content-Type: application/json")
    @DELETE("users/thirdSignOut")
    AndroidObservable<String> thirdSignOut(@Header("token") String token,
                                           @Query("third_type") String third_type,
                                           @Query("account") String account,
                                           @Query("third_token") String third_token);

    /**
     * 创建订单
     */
    @Headers("Content-Type: application/json")
    @POST("pay/preOrder")
    AndroidObservable<Object> createOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    /**
     * 获取微信支付信息
     */
    @Headers("Content-Type: application/json")
    @POST("pay/preOrder")
    AndroidObservable<WeChatPayInfoEntity> createWeChatOrder(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    /**
     * 获取支付宝支付信息
     */
    @Headers("Content-Type: application/json")
    @POST("pay/preOrder")
    AndroidObservable<ZfbPayInfoEntity> createAlipayOrder(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);
    /**
     * 支付宝预订订单
     */
    @Headers("Content-Type: application/json")
    @POST("pay/preSubscribe")
    AndroidObservable<ZfbSubscribeVipEntity> createAlipaySubscription(@Header("token") String token,
                                                                      @Body RequestBody requestBody);

    /**
     * 查询订单状态
     */
    @Headers("Content-Type: application/json")
    @GET("selectOrderStarus")
    AndroidObservable<SignStatusEntity> queryOrderStatus(@Header("token") String token,
                                                         @Query("order_no") String order_no);
    /**
     * 查询订阅状态信息
     */
    @Headers("Content-Type: application/json")
    @GET("pay/isSubscribe")
    AndroidObservable<SignStatusEntity> isSubscribed(@Header("token") String token,
                                                     @Query("channel") String channel);

    /**
     * 获取访客信息
     */
    @Headers("Content-Type: multipart/form-data")
    @GET("earn/getVisitorInfo")
    AndroidObservable<ResponseBody> getVisitorInfo(@HeaderMap Map<String, String> headers);

    /**
     * 签到
     */
    @Headers("Content-Type: multipart/form-data")
    @POST("earn/SignIn")
    AndroidObservable<ResponseBody> signInReward(@Body RequestBody body);
}
