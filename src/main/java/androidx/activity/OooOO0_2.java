/*
 * Runnable that carries two objects, an int and a selector, and runs one of two tasks. Selector 5
 * grows the first view's hit area by the int on every side and makes the second view delegate
 * touches to it. Every other selector treats the objects as a LoginPayViewModel and a lifecycle
 * owner, and continues a login for the request the int identifies.
 */
package androidx.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.module_user.activity.login.LoginActivity;

import app.account2.ConfigState;
import app.account2.LoginRepository;
import app.account2.LoginPayViewModel;
import app.account2.PayObserver;
import app.account2.SignStatusCallback2;

public final class OooOO0_2 implements Runnable {
    public final int OooO0oo;
    public final Object OooO;
    public final int OooOO0;
    public final Object OooOO0O;

    public OooOO0_2(Object obj, int i, Object obj2, int i2) {
        this.OooO0oo = i2;
        this.OooO = obj;
        this.OooOO0 = i;
        this.OooOO0O = obj2;
    }

    /**
     * Takes the same values as the other constructor with the two objects placed before the int;
     * both constructors store their last argument as the selector.
     */
    public OooOO0_2(Object obj, Object obj2, int i, int i2) {
        this.OooO0oo = i2;
        this.OooO = obj;
        this.OooOO0O = obj2;
        this.OooOO0 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The selector decides how OooO and OooOO0O are cast, so a mismatched pairing throws
        // ClassCastException when run.
        switch (this.OooO0oo) {
            case 5:
                View view = (View) this.OooO;
                View view2 = (View) this.OooOO0O;
                int i = LoginActivity.DEFAULT_MODE;
                Rect rect = new Rect();
                view.getHitRect(rect);
                int i2 = this.OooOO0;
                // Example: a hit rect of (10,10,50,50) with OooOO0 = 8 becomes (2,2,58,58), so
                // touches up to 8 pixels outside the view still reach it.
                rect.left -= i2;
                rect.top -= i2;
                rect.right += i2;
                rect.bottom += i2;
                view2.setTouchDelegate(new TouchDelegate(rect, view));
                return;
            default:
                LoginPayViewModel mTidManager = (LoginPayViewModel) this.OooO;
                LifecycleOwner owner = (LifecycleOwner) this.OooOO0O;
                // Nothing happens unless isCurrentRequest returns true. The counter is decremented
                // only on that path.
                if (mTidManager.isCurrentRequest(owner, this.OooOO0)) {
                    mTidManager.pollRetries--;
                    ConfigState wxUnionId = mTidManager.configState;
                    // Calls loginWithToken when the config is already checked or has an empty
                    // hint; otherwise a non-empty message is needed to query the order status with
                    // the message and hint.
                    if (wxUnionId.checked || TextUtils.isEmpty(wxUnionId.hint)) {
                        mTidManager.loginWithToken(owner, this.OooOO0);
                        return;
                    }
                    ConfigState wxUnionId2 = mTidManager.configState;
                    String message = wxUnionId2.message;
                    String wxUnionId3 = wxUnionId2.hint;
                    SignStatusCallback2 callback = new SignStatusCallback2(mTidManager, owner, this.OooOO0);
                    if (TextUtils.isEmpty(message)) {
                        o000OOo_2.OooO00o("Token无效！", 0);
                        return;
                    }
                    // initApi is called before apiService is read; the query is bound with
                    // with(owner), and its result goes to a PayObserver wrapping a
                    // SignStatusCallback2 for the same owner and int.
                    LoginRepository.initApi();
                    LoginRepository.apiService.queryOrderStatus(message, wxUnionId3).with(owner).subscribe(new PayObserver(callback, 6));
                    return;
                }
                return;
        }
    }
}
