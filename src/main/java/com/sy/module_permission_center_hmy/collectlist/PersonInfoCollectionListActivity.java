/*
 * Shows an entry screen with three text rows, for user info, used-permission info and device info,
 * after applying the same night-mode status bar styling as CollectionInfoListActivity. Each row
 * gets a PersonInfoCollectionClickListener bound to this activity and a row index; the click
 * handling itself lives in that listener.
 */
package com.sy.module_permission_center_hmy.collectlist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.OooOO0_2;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionListBinding;

import app.shared.RetryTransformer;

import collection.PersonInfoCollectionClickListener;

public final class PersonInfoCollectionListActivity extends AppCompatActivity {

    public static final RetryTransformer companion = new RetryTransformer(7, 0);
    /** The same start helper under the Kotlin companion name callers use. */
    public static final RetryTransformer Companion = companion;

    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        // Any mode other than MODE_NIGHT_NO, including follow-system, takes the second branch.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            // 非夜间模式：白色状态栏
            com.bumptech.glide.OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.white));
            com.bumptech.glide.OooO0o_2.Oooo00o(this, true);
        } else {
            // 其他模式：黑色状态栏
            com.bumptech.glide.OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.black));
            com.bumptech.glide.OooO0o_2.Oooo00o(this, false);
        }
        ModulePermissionActivityCollectionListBinding binding = ModulePermissionActivityCollectionListBinding.inflate(getLayoutInflater());
        // On a null binding the activity shows no layout, and no row gets a listener.
        if (binding == null) {
            return;
        }
        setContentView(binding.getRoot());
        // Indexes 0, 1 and 2 follow the rows' order here and are the only thing that tells the
        // three listeners apart.
        binding.tvUserInfo.setOnClickListener(new PersonInfoCollectionClickListener(this, 0));
        binding.tvUsePermissionInfo.setOnClickListener(new PersonInfoCollectionClickListener(this, 1));
        binding.tvDeviceInfo.setOnClickListener(new PersonInfoCollectionClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
