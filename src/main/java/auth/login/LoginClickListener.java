/*
 * Click handler for the custom views on the one-key login page; LoginViewDelegate gives each view
 * a kind. Every kind closes the login page through the session's auth helper. Kinds other than 0
 * then also dereference the session's wrapper holder.
 */
package auth.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginViewDelegate delegate;

    public LoginClickListener(LoginViewDelegate loginViewDelegate, int n) {
        this.kind = n;
        this.delegate = loginViewDelegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.delegate.session.authHelper.quitLoginPage();
                return;
            }
            default: {
                this.delegate.session.authHelper.quitLoginPage();
                this.delegate.session.wrapperHolder.getClass();
                return;
            }
        }
    }
}
