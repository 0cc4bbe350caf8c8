/*
 * Runs the permission manager page. initView picks white or black through OooO0o_2 according to
 * the night mode, builds the tip dialog and sets up the permission list. onResume reads back the
 * PermissionChecker from createViewModel and hands it to PermissionListLoader, and this activity
 * observes the LiveData that results. permissionAdapter and tipDialog are lateinit and are
 * assigned only in initView, so reading them earlier throws.
 */
package com.sy.module_permission_center_hmy

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.listener.DemoClickListener
import app.permission2.PermissionChecker
import app.permission2.PermissionListLoader
import app.viewmodel.BaseBindingActivity
import app.viewmodel.FeedbackViewModel
import callback.CheckUnlockContinuation
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.OooO0o_2
import com.bumptech.glide.OooOO0_2
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityManagerBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionDialogPermissionTipBinding
import decoration.ItemBinder
import decoration.ItemOffsetsDecorationA
import decoration.ManagerItemAdapter
import decoration.PermissionTipRenderer
import dialog.BidLossTask
import privacy.ui.ObserverWrapper

@Route(path = "/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY")
class PermissionManagerActivity : BaseBindingActivity(0) {

    /**
     * Assigned as the last step of initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionAdapter: ManagerItemAdapter
    /**
     * Nullable so onDestroy can drop it; its root view is the content of tipDialog.
     */
    var tipDialogBinding: ModulePermissionDialogPermissionTipBinding? = null
    lateinit var tipDialog: BidLossTask

    override fun createBinding(): ModulePermissionActivityManagerBinding {
        return ModulePermissionActivityManagerBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): PermissionChecker {
        return PermissionChecker()
    }

    // Kind 0 pages never call this; the base declares it for kind 1.
    override fun createFeedbackViewModel(): FeedbackViewModel? = null

    override fun initView() {
        // Only MODE_NIGHT_NO takes the white branch with true; every other mode, including
        // follow-system, gets black with false.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(R.color.white))
            OooO0o_2.Oooo00o(this, true)
        } else {
            OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(R.color.black))
            OooO0o_2.Oooo00o(this, false)
        }
        val dialog = BidLossTask(this)
        tipDialogBinding = ModulePermissionDialogPermissionTipBinding.inflate(layoutInflater)
        dialog.setContentView(tipDialogBinding!!.root)
        tipDialog = dialog
        (binding as ModulePermissionActivityManagerBinding).tvGoSetting.setOnClickListener(DemoClickListener(13))

        // Builds the adapter from its config and attaches it to the list
        val rclPrivacyManager = (binding as ModulePermissionActivityManagerBinding).rclPrivacyManager
        val config = BindViewAdapterConfig()
        config.onBindView(ItemBinder.MANAGER_ITEM)
        config.onItemClick(PermissionTipRenderer(this@PermissionManagerActivity))
        val diffCallback = DefaultDiffCallback<Any>()
        val adapter = ManagerItemAdapter(rclPrivacyManager, config, diffCallback)
        val itemDecoration = config.itemDecoration
        if (itemDecoration != null) {
            // At most the first existing decoration is removed, so one already there is swapped
            // rather than stacked: count 1, remove index 0, add, count 1.
            if (rclPrivacyManager.itemDecorationCount > 0) {
                rclPrivacyManager.removeItemDecoration(rclPrivacyManager.getItemDecorationAt(0))
            }
            rclPrivacyManager.addItemDecoration(ItemOffsetsDecorationA(itemDecoration))
        }
        // A null layoutManger on the config falls back to a vertical LinearLayoutManager.
        rclPrivacyManager.layoutManager = config.layoutManger ?: LinearLayoutManager(rclPrivacyManager.context)
        rclPrivacyManager.adapter = adapter
        // Header and footer are added only after the adapter is attached, and only when the config
        // supplies them.
        config.headerViewBinding?.let { adapter.addHeader(it) }
        config.footerViewBinding?.let { adapter.addFooter(it) }
        permissionAdapter = adapter
    }

    override fun onResume() {
        super.onResume()
        val checker = viewModel as PermissionChecker
        // A new LiveData and observer are built on every resume, so the list reloads each time the
        // page comes back to the foreground; CollectionInfoLoader passes true where this passes
        // false.
        val permissionLiveData = liveData { PermissionListLoader(this@PermissionManagerActivity, checker, false).load(this) }
        permissionLiveData.observe(this, ObserverWrapper(CheckUnlockContinuation(this, 2), 2))
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the activity stops holding the dialog's view tree.
        tipDialogBinding = null
        super.onDestroy()
    }
}
