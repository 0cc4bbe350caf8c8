package com.zaltabex.lib_net.common;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_net.exception.ServerResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the result goes to onSuccess, a failure to onError(String) with the
 * server's or the exception's message, shown as a toast unless isShowToast() is false.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(String message);

    public boolean isShowToast() {
        return true;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String message = e instanceof ServerResponseException || e.getMessage() != null ? e.getMessage() : e.toString();
        if (isShowToast()) {
            ToastUtils.showShort(message);
        }
        onError(message);
    }

    @Override
    public void onComplete() {
    }
}
