/*
 * Handles an error emitted by an RxJava stream for a given account. When
 * LoginPayViewModel.isTokenValid accepts the account and the error is a ServerResponseException
 * whose message contains the given text, it sets the view model's phoneCheckExpired to true.
 */
package app.account2;

import com.zaltabex.lib_net.exception.ServerResponseException;

import io.reactivex.functions.Consumer;

public final class ExpiredCheckConsumer implements Consumer {
    public final LoginPayViewModel presenter;
    public final String account;

    public ExpiredCheckConsumer(LoginPayViewModel presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LoginPayViewModel self = presenter;
        // Any other error, a null message or a rejected account leaves the view model untouched.
        if (LoginPayViewModel.isTokenValid(account) && th instanceof ServerResponseException && th.getMessage() != null
                && th.getMessage().contains("原手机校验已过期")) {
            self.phoneCheckExpired.setValue(true);
        }
    }
}
