/*
 * Holds the help-center screen state. The help-center value starts as NetworkHelpCenter(0, empty
 * list) and the support list starts empty. The goods list is borrowed from a LoginPayViewModel
 * that this view model creates. At the end of construction it starts HelpCenterLoader on the IO
 * dispatcher in the view model scope, so loading is tied to this view model's lifetime.
 */
package helpcenter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter;

import app.account2.LoginPayViewModel;


import kotlinx.coroutines.Dispatchers;

import kotlin.collections.EmptyList;

import app.util.PlatformUtils;

public final class HelpCenterViewModel extends ViewModel {
    public final MutableLiveData goodsList;
    public final LoginPayViewModel goodsSource;
    public final MutableStateFlow<NetworkHelpCenter> helpCenterFlow;
    public final MutableStateFlow<NetworkHelpCenter> helpCenterState;
    public final int sourceType;
    public final MutableStateFlow supportFlow;
    public final MutableStateFlow supportState;

    public HelpCenterViewModel(int i) {
        this.sourceType = i;
        NetworkHelpCenter networkHelpCenter = new NetworkHelpCenter(0, EmptyList.INSTANCE);
        MutableStateFlow<NetworkHelpCenter> helpCenterStateFlow = StateFlowKt.MutableStateFlow(networkHelpCenter);
        this.helpCenterState = helpCenterStateFlow;
        // helpCenterFlow and helpCenterState are the same MutableStateFlow object, so a value
        // written through either one is seen through both.
        this.helpCenterFlow = this.helpCenterState;
        this.goodsSource = new LoginPayViewModel();
        MutableLiveData data = this.goodsSource.resetPayState;
        Intrinsics.checkNotNullExpressionValue(data, "goodsList");
        this.goodsList = data;
        MutableStateFlow supportStateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.supportState = supportStateFlow;
        this.supportFlow = this.supportState;
        // Runs last, so every field is already set when the loader receives this view model.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new HelpCenterLoader(this), 2);
    }
}
