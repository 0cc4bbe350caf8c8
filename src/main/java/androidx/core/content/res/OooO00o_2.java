package androidx.core.content.res;

import app.account2.LoginPayViewModel;

/** Posted task chosen by {@code kind}; 1 is the pay-status poll timeout of LoginPayViewModel. */
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int id;

    public OooO00o_2(Object target, int id, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1 -> {
                LoginPayViewModel viewModel = (LoginPayViewModel) this.target;
                // Ends the round as if its retries ran out; a stale id does nothing.
                viewModel.pollRetries = 0;
                LoginPayViewModel.scheduleCountdown(viewModel, this.id);
            }
        }
    }
}
