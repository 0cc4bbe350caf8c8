/*
 * TokenObserver that relays a user-info request to the given view through its StringResultCallback
 * methods: success passes the cast UserInfoBean, token errors pass only the message to onMessage,
 * and other errors go to onFailed.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import callback.StringResultCallback;

import app.reading.ArticleLoadingView;

public final class ThirdLoginObserver extends TokenObserver {
  public final StringResultCallback loadingView;
  
  public ThirdLoginObserver(ArticleLoadingView lv) {
    this.loadingView = lv;
  }
  
  @Override
  public void onTokenError(int code, String message) {
    this.loadingView.onMessage(message);
  }
  
  @Override
  public void onError(String msg) {
    this.loadingView.onFailed(msg);
  }
  
  @Override
  public void onSuccess(Object res) {
    UserInfoEntity.UserInfoBean userInfoBean = (UserInfoEntity.UserInfoBean)res;
    this.loadingView.onSuccess(userInfoBean);
  }
}
