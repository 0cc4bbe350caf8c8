/*
 * Lists the third-party SDKs the app uses, in a six-column grid under a title built from the
 * channel name. initView first starts LoadManifestBlock on the ThirdManifestRepository's
 * viewModelScope with the IO dispatcher. It then builds the grid's adapter without any items.
 * Finally it starts a ThirdManifestCollector on the activity's lifecycleScope and hands it that
 * adapter, which links the repository's load to the list on screen.
 */
package com.sy.module_permission_center_hmy;

import adsdk.util.AdUtils;

import app.util.PlatformUtils;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig;
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback;
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityThirdManifestBinding;

import kotlin.jvm.functions.Function4;

import app.viewmodel.BaseViewModel;
import app.viewmodel.BaseBindingActivity;

import app.shared.RetryTransformer;

import decoration.ItemOffsetsDecorationC;
import decoration.ThirdManifestCollector;
import decoration.ThirdManifestNameBinder;
import decoration.ThirdManifestAdapter;

import app.permission2.LoadManifestBlock;
import app.permission2.ThirdManifestRepository;

import kotlinx.coroutines.Dispatchers;

import app.config.AppConfig;

public final class ThirdManifestActivity extends BaseBindingActivity {
    /**
     * Created once when the class loads and shared by every caller; Companion below points to this
     * same object.
     */
    public static final RetryTransformer defaultVersion = new RetryTransformer(5, 0);
    /** The same start helper under the Kotlin companion name callers use. */
    public static final RetryTransformer Companion = defaultVersion;

    public ThirdManifestActivity() {
        // Kind 0 makes the base use createViewModel, so the viewModel field below holds the
        // repository.
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        ModulePermissionActivityThirdManifestBinding thirdManifestBinding = ModulePermissionActivityThirdManifestBinding.inflate(this.getLayoutInflater());
        return thirdManifestBinding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this activity, so a configuration change returns the same repository and its
        // loaded state.
        ThirdManifestRepository v = (new ViewModelProvider(this)).get(ThirdManifestRepository.class);
        return v;
    }

    // Kind 0 pages never call this; the base declares it for the other kinds.
    @Override
    public final app.viewmodel.FeedbackViewModel createFeedbackViewModel() {
        return null;
    }

    @Override
    public final void initView() {
        AdUtils.applyStatusBarColor(this, "#FFFFFF");
        // The cast holds because createViewModel above returns a ThirdManifestRepository.
        ThirdManifestRepository repository = (ThirdManifestRepository) this.viewModel;

        // Running on the view model's scope ties the load to the repository's lifetime rather than
        // the activity's, so it is cancelled when the view model is cleared.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), null, new LoadManifestBlock(repository, null), 2);

        ((ModulePermissionActivityThirdManifestBinding) this.binding).tvTitle.setText(AppConfig.channelName.concat("接入第三方SDK清单"));
        RecyclerView recyclerView = ((ModulePermissionActivityThirdManifestBinding) this.binding).rvThirdManifest;
        BindViewAdapterConfig viewConfig = new BindViewAdapterConfig();
        // Six spans per row. This manager comes back from the config below, so the linear fallback
        // is not used for this list.
        viewConfig.setLayoutManger(new GridLayoutManager(this, 6));
        viewConfig.onBindView2(ThirdManifestNameBinder.INSTANCE);
        DefaultDiffCallback diffCallback = new DefaultDiffCallback();
        // No list is submitted here. The adapter starts empty, and the only later hand-off of it
        // in this code is to the collector at the end.
        ViewBindAdapter adapter = new ThirdManifestAdapter(recyclerView, viewConfig, diffCallback);
        Function4 itemDecoration = viewConfig.getItemDecoration();
        if (itemDecoration != null) {
            // Only the first existing decoration is removed before the new one is added, as in the
            // other settings lists.
            if (recyclerView.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration firstDecoration = recyclerView.getItemDecorationAt(0);
                recyclerView.removeItemDecoration(firstDecoration);
            }

            recyclerView.addItemDecoration(new ItemOffsetsDecorationC(itemDecoration));
        }

        RecyclerView.LayoutManager layoutManager = viewConfig.getLayoutManger();
        RecyclerView.LayoutManager appliedLayoutManager = layoutManager;
        if (layoutManager == null) {
            appliedLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        }

        recyclerView.setLayoutManager(appliedLayoutManager);
        recyclerView.setAdapter(adapter);
        ViewBinding viewBinding = viewConfig.getHeaderViewBinding();
        if (viewBinding != null) {
            adapter.addHeader(viewBinding);
        }

        viewBinding = viewConfig.getFooterViewBinding();
        if (viewBinding != null) {
            adapter.addFooter(viewBinding);
        }


        // lifecycleScope is cancelled when the activity is destroyed, which stops the collector
        // with the page.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Started only after the adapter is attached to the RecyclerView, so anything the
        // collector delivers to it has a view to appear in.
        ThirdManifestCollector collector = new ThirdManifestCollector(this, adapter, null);
        PlatformUtils.createLazyFlowScope(lifecycleScope, null, null, collector, 3);
    }
}
