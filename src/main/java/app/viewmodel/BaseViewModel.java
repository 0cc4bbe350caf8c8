/*
 * Base view model that owns a coroutine scope on the main dispatcher, plus LiveData for loading
 * status and finish signals. The scope is cancelled in onCleared, which ends any coroutines still
 * running on it.
 */
package app.viewmodel;

import adsdk.util.AdUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.progress.LoadingInfo;

import com.bumptech.glide.OooOO0_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.JobKt;

/**
 * 基礎 ViewModel
 */
@SuppressWarnings("all")
public class BaseViewModel extends ViewModel implements CoroutineScope {

    public final CoroutineScope scope;
    public final MutableLiveData<LoadingInfo> statusLive; // 狀態
    public final MutableLiveData<Integer> finishLive; // 完成

    public BaseViewModel() {
        // The scope's context joins the context from OooOO0_2.OooO0O0() with
        // Dispatchers.getMain(), so coroutines started here run on the main thread unless they
        // switch.
        scope = AdUtils.createScope(OooOO0_2.OooO0O0().plus(Dispatchers.getMain()));
        statusLive = new MutableLiveData();
        new MutableLiveData();
        finishLive = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        JobKt.cancel(scope.getCoroutineContext(), null);
    }

}
