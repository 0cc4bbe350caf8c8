/*
 * View model that drives the loading, dismiss and finish signals of feedback screens through
 * LiveData. submit dismisses loading, logs the user out, posts an EventEntity with code 1003 on
 * EventBus, then signals finish. Every status post reuses the one eventHolder object, so a code or
 * message set by one call stays until another call changes it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.progress.LoadingInfo;

import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;

import com.zaltabex.libbasecoreui.user.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Feedback ViewModel
 */
public class FeedbackViewModel extends ViewModel {

    public final MutableLiveData<LoadingInfo> statusLive;
    public final MutableLiveData<String> messageLive;
    public final MutableLiveData finishLive;
    /**
     * Shared by every post, so an observer reads the code and message held when the value is
     * delivered, not when it was posted.
     */
    public final LoadingInfo eventHolder;

    public FeedbackViewModel() {
        statusLive = new MutableLiveData();
        messageLive = new MutableLiveData();
        finishLive = new MutableLiveData();
        eventHolder = new LoadingInfo();
    }

    public final void clearStatus() {
        MutableLiveData mutableLiveData = this.finishLive;
        // postValue hands the value to the main thread, so this can run on any thread;
        // FeedbackObserver kind 1 finishes the activity when it arrives.
        mutableLiveData.postValue(0);
    }

    public final void submit() {
        postSuccess();
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventEntity(1003, null));
        clearStatus();
    }

    public final void postSuccess() {
        LoadingInfo info = eventHolder;
        info.code = 1002;
        statusLive.postValue(info);
    }

    public final void postError() {
        LoadingInfo info = eventHolder;
        info.code = 1001;
        statusLive.postValue(info);
    }

    public final void postMessage(String msg) {
        LoadingInfo info = eventHolder;
        info.code = 1001;
        info.message = msg;
        statusLive.postValue(info);
    }

    /** Shows the loading dialog (status 1001) with the message held from the last post. */
    public final void showLoading() {
        postError();
    }

    /** Shows the loading dialog with msg. */
    public final void showLoading(String msg) {
        postMessage(msg);
    }

    /**
     * Same as showLoading(msg). The message stays in eventHolder, so a later showLoading() repeats
     * it.
     */
    public final void showLoadingMessage(String msg) {
        postMessage(msg);
    }

    public final void showLoadingText(String msg) {
        postMessage(msg);
    }

    /** Dismisses the loading dialog (status 1002). */
    public final void hideLoading() {
        postSuccess();
    }

    /**
     * Same as hideLoading.
     */
    public final void dismissLoading() {
        postSuccess();
    }
}
