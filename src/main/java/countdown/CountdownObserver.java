package countdown;

import app.account2.LoginPayViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Tick observer of LoginPayViewModel.startCountdown (kind 1, the SMS resend countdown): keeps the
 * subscription in pollDisposable so a new countdown can stop it, counts countdownSeconds2 down by
 * one a tick into countdownSeconds, and stops at 0.
 */
public final class CountdownObserver implements Observer<Long> {
    public final LoginPayViewModel viewModel;
    public final int kind;

    public CountdownObserver(LoginPayViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.pollDisposable = d;
    }

    @Override
    public void onNext(Long tick) {
        int left = viewModel.countdownSeconds2 - 1;
        viewModel.countdownSeconds2 = Math.max(left, 0);
        viewModel.countdownSeconds.setValue(viewModel.countdownSeconds2);
        if (left <= 0) {
            Disposable d = viewModel.pollDisposable;
            if (d != null) {
                d.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
