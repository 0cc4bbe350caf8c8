/*
 * Wires the custom login page's views once the SDK has created them: the quit icon gets click kind
 * 0 and the other-login text kind 1. Both kinds close the page through the shared LoginSession.
 */
package auth.login;

import android.view.View;

import com.dorvero.ph.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class LoginViewDelegate extends AbstractPnsViewDelegate {
    public final LoginSession session;

    public LoginViewDelegate(LoginSession session) {
        this.session = session;
    }

    @Override
    public final void onViewCreated(View paramView) {
        findViewById(R.id.ivQuitLogin).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.tvOtherLogin).setOnClickListener(new LoginClickListener(this, 1));
    }
}
