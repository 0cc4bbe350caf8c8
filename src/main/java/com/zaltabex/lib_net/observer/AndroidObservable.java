/*
 * Wraps an Observable so that Retrofit methods hand back a stream that already runs on the io
 * scheduler and delivers on the main thread. with(owner) wraps it once more so that it stops at
 * the owner's ON_DESTROY. Subscribing only forwards to the wrapped stream.
 */
package com.zaltabex.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What the app's Retrofit interfaces return: the request runs on the io scheduler and its result
 * arrives on the main thread. with(owner) ends it when the owner is destroyed.
 */
public final class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> source;

    private AndroidObservable(Observable<T> source) {
        this.source = source;
    }

    public static <T> AndroidObservable<T> create(Observable<T> source) {
        return new AndroidObservable<>(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        Observable<Boolean> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(true);
            };
            owner.getLifecycle().addObserver(observer);
            // Disposal can come from any thread, so the lifecycle observer is removed on the main
            // thread.
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> owner.getLifecycle().removeObserver(observer)));
        });
        // On ON_DESTROY, takeUntil disposes the request and calls onComplete, so neither onSuccess
        // nor onError runs. destroyed subscribes on the main thread because addObserver runs
        // there.
        return new AndroidObservable<>(source.takeUntil(destroyed.subscribeOn(AndroidSchedulers.mainThread())));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
