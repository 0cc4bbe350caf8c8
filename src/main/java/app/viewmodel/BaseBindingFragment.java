/*
 * Base fragment that creates its binding and view model in onCreateView, hooks the model's status
 * and finish LiveData to FragmentObserver, calls initView and returns the binding's root. loadData
 * runs on the first onResume after each view creation, tracked by firstResume2.
 */
package app.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

/**
 * 基礎 Fragment
 */
@SuppressWarnings("ALL")
public abstract class BaseBindingFragment<T extends BaseViewModel, B extends ViewBinding> extends BaseFragment {

    public ViewBinding binding;
    public boolean firstResume2 = true;
    public BaseViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        } else {
            viewModel = createViewModel();
            if (viewModel == null) {
                throw new NullPointerException("ViewModel is must not be null");
            }
            // Observing with the view lifecycle owner removes these observers when the view is
            // destroyed, so a rebuilt view does not add duplicates.
            viewModel.statusLive.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
            viewModel.finishLive.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
            binding.getRoot();
            initView();
            return binding.getRoot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 只在首次顯示（或視圖重建後）載入資料
        if (firstResume2) {
            loadData();
            firstResume2 = false;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes the next onResume after the view is rebuilt load data again.
        // Dropping the binding keeps it from outliving its view.
        firstResume2 = true;
        binding = null;
    }

    public abstract ViewBinding createBinding();

    public abstract BaseViewModel createViewModel();

    public abstract void initView();

    public abstract void loadData();

}
