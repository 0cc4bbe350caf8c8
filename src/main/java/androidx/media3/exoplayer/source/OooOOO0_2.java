package androidx.media3.exoplayer.source;

import androidx.lifecycle.LifecycleOwner;

import app.account2.LoginPayViewModel;

/**
 * Posted task chosen by {@code kind}; 2 handles the Alipay client's return on the main thread: the
 * order's state is then polled from the server, whatever the client reported.
 */
public final class OooOOO0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public OooOOO0_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // first: the LoginPayViewModel, second: the order number, third: the pay result,
            // fourth: the paying activity.
            case 2 -> {
                LoginPayViewModel viewModel = (LoginPayViewModel) this.first;
                viewModel.configState.visible = true;
                viewModel.startPolling((LifecycleOwner) this.fourth);
            }
        }
    }
}
