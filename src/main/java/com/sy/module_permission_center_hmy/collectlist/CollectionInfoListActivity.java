/*
 * Shows one list of collected information, chosen by a CollectionType read from the starting
 * Intent's "collection_type" extra, with UserInfo as the default. onCreate sets status bar styling
 * from the default night mode, inflates the layout and sets the action bar title for the type. It
 * then builds a ThirdManifestAdapter on a six-span grid from a BindViewAdapterConfig. The adapter
 * is stored in a field, and a CollectionInfoLoader coroutine is launched with this activity and
 * the type; the loader reaches the list through getInfoListAdapter.
 */
package com.sy.module_permission_center_hmy.collectlist;

import kotlinx.coroutines.BuildersKt;

import app.layout.PlaceLambda;

import app.http.headers.SdkException;

import app.util.PlatformUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.OooOO0_2;
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig;
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionInfoListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function4;

import collection.ThirdManifestAdapter;
import collection.ItemOffsetsDecorationF;
import collection.ItemTextBinder;

import kotlin.Lazy;

public final class CollectionInfoListActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;
    public ThirdManifestAdapter adapter;
    public final ArrayList items = new ArrayList<>();

    public final Lazy deferredValue = PlatformUtils.createSynchronizedLazy(new PlaceLambda(this, 3));

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd hh:mm", Locale.getDefault());

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        // Only MODE_NIGHT_NO takes the first branch; MODE_NIGHT_YES, follow-system and unspecified
        // all take the second.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            // 非夜间模式：白色状态栏
            com.bumptech.glide.OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.white));
            com.bumptech.glide.OooO0o_2.Oooo00o(this, true);
        } else {
            // 其他模式：黑色状态栏
            com.bumptech.glide.OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.black));
            com.bumptech.glide.OooO0o_2.Oooo00o(this, false);
        }
        ModulePermissionActivityCollectionInfoListBinding activityBinding = ModulePermissionActivityCollectionInfoListBinding.inflate(getLayoutInflater());
        // Returning here leaves the activity with no content and no adapter, so getInfoListAdapter
        // stays null and no loader is launched.
        if (activityBinding == null) {
            return;
        }
        setContentView(activityBinding.getRoot());
        Intent intent = getIntent();
        CollectionType collectionType = CollectionType.UserInfo.instance;
        if (intent != null) {
            // getParcelableExtra rebuilds the value through the subclass's CREATOR, which hands
            // back that subclass's shared instance.
            CollectionType extra = (CollectionType) intent.getParcelableExtra("collection_type");
            if (extra != null) {
                collectionType = extra;
            }
        }

        String title;
        if (collectionType.equals(CollectionType.DeviceInfo.instance)) {
            title = "当前设备信息";
        } else if (collectionType.equals(CollectionType.UsedPermissionInfo.instance)) {
            title = "个人信息权限清单";
        } else if (collectionType.equals(CollectionType.UserInfo.instance)) {
            title = "用户基本信息";
        } else {
            // Reached only for a CollectionType whose type matches none of the three, since the
            // checks use type-based equals.
            throw new SdkException();
        }
        activityBinding.myActionBar.setTitle(title);
        RecyclerView rclInfoList = activityBinding.rclInfoList;
        BindViewAdapterConfig config = new BindViewAdapterConfig();
        // Six spans per row; nothing here sets a span size lookup, so each item takes one span
        // unless the config or adapter changes that.
        RecyclerView.LayoutManager layoutManger = new GridLayoutManager(this, 6);
        config.setLayoutManger(layoutManger);
        ItemTextBinder mItemBinder = ItemTextBinder.INSTANCE;
        config.onBindView2(mItemBinder);
        DefaultDiffCallback differUtil = new DefaultDiffCallback<>();
        ThirdManifestAdapter mAdapter = new ThirdManifestAdapter(rclInfoList, config, differUtil);
        Function4 dividerDecorationCreator = config.getItemDecoration();
        if (dividerDecorationCreator != null) {
            // Removes at most the decoration at index 0 before adding one, so a repeated setup on
            // this RecyclerView does not stack a second offset decoration.
            if (rclInfoList.getItemDecorationCount() > 0) {
                rclInfoList.removeItemDecoration(rclInfoList.getItemDecorationAt(0));
            }
            rclInfoList.addItemDecoration(new ItemOffsetsDecorationF(dividerDecorationCreator));
        }
        layoutManger = config.getLayoutManger();
        // Falls back to a vertical LinearLayoutManager only when the config returns no layout
        // manager.
        rclInfoList.setLayoutManager(layoutManger != null ? layoutManger : new LinearLayoutManager(rclInfoList.getContext()));
        rclInfoList.setAdapter(mAdapter);
        ViewBinding headerViewBinding = config.getHeaderViewBinding();
        // Header and footer are optional; each is added only when the config supplies a binding.
        if (headerViewBinding != null) {
            mAdapter.addHeader(headerViewBinding);
        }

        ViewBinding footerViewBinding = config.getFooterViewBinding();
        if (footerViewBinding != null) {
            mAdapter.addFooter(footerViewBinding);
        }

        // Set before the launch, so a loader calling getInfoListAdapter gets this adapter and not
        // null.
        this.adapter = mAdapter;
        // Runs in the activity's lifecycle scope, so the loader is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CollectionInfoLoader(this, collectionType, null));
    }

    /** The list adapter, under the name the loaders use. */
    public final ThirdManifestAdapter getInfoListAdapter() {
        // Null until onCreate reaches the assignment, and it stays null if the binding check
        // returned early.
        return adapter;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
