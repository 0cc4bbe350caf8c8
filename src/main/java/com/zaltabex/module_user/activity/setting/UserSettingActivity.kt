/*
 * Shows a settings page of five rows, each opening a page or action through one shared click
 * handler. onCreate inflates the layout and looks up every required view, throwing if any is
 * missing, then wires each row to onClick. On tablets the same row views are detached, restyled
 * and handed to a Compose SettingsList. The clear-cache dialog is the only state kept between
 * calls: each open replaces it, and onDestroy dismisses it.
 */
package com.zaltabex.module_user.activity.setting

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.allen.library.SuperTextView
import com.bumptech.glide.OooO0OO_2
import com.bumptech.glide.OooO0o_2
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.ui.LocalAboutUsActivity
import com.zaltabex.libbasecoreui.widget.MyActionBar
import com.dorvero.ph.R
import app.account2.LoginPayViewModel
import app.host.main.BaseThemeActivity2
import app.ui.settings.SettingsClickListener
import settings.SettingsList
import app.vip.binding.VariantLayoutBinding
import dialog.CommonTipsDialog

@Route(path = "/usermodule/route/USER_SETTING_ACTIVITY")
open class UserSettingActivity : BaseThemeActivity2() , View.OnClickListener {
    lateinit var binding: VariantLayoutBinding
    /**
     * Created with the activity and returned by createViewModel, so the base class works with this
     * same instance.
     */
    private val settingViewModel = LoginPayViewModel()
    final override fun createViewModel(): LoginPayViewModel {
        return settingViewModel
    }
    /**
     * Non-null only after onClick has built a clear-cache dialog; dismissClearCacheDialog sets it
     * back to null.
     */
    private var clearCacheDialog: CommonTipsDialog? = null
    /** Deletes the app's internal and external cache directories. */
    fun clearCache() {
        com.blankj.utilcode.util.CleanUtils.cleanInternalCache()
        com.blankj.utilcode.util.CleanUtils.cleanExternalCache()
    }

    /**
     * Runs right after the clear-cache dialog is confirmed, before the delayed clearing. The rows
     * of this page show no cache size, so there is nothing to redraw here.
     */
    fun refreshSettings() {
    }

    /**
     * Does nothing when no dialog is held; otherwise it dismisses the dialog and drops the
     * reference, so a repeated call does nothing.
     */
    fun dismissClearCacheDialog() {
        if (clearCacheDialog != null) {
            clearCacheDialog!!.dismiss()
            clearCacheDialog = null
        }
    }

    override fun onClick(v: View) {
        // Rows are matched by view id; a click from any other view does nothing.
        if (v.id == R.id.stVipContainer) {
            PublicFunction.goComment(this)
        } else if (v.id == R.id.stUserFeedBack) {
            val intent = Intent(this, OneFeedbackActivity::class.java)
            startActivity(intent)
        } else if (v.id == R.id.stClearCache) {
            // Any earlier dialog is dismissed first, so at most one stays referenced. The cancel
            // and confirm buttons get SettingsClickListener instances that differ only in the
            // second argument, 0 or 1.
            dismissClearCacheDialog()
            clearCacheDialog = CommonTipsDialog(this)
            clearCacheDialog!!.cancelListener = SettingsClickListener(this, 0)
            clearCacheDialog!!.confirmListener = SettingsClickListener(this, 1)
            clearCacheDialog!!.show()
        } else if (v.id == R.id.stAboutUs) {
            val intent = Intent(this, LocalAboutUsActivity::class.java)
            startActivity(intent)
        } else if (v.id == R.id.stContactServer) {
            CustomerServiceActivity.start(this)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The result is read before super.onCreate, and it decides below whether the rows move
        // into Compose.
        val isTabletActivity = OooO0OO_2.Oooo0o(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_user_setting, null, false)
        val layout = view as ConstraintLayout
        // Each lookup throws a NullPointerException naming the missing id resource, so a layout
        // lacking any of these views fails here rather than later.
        val bar = ViewBindings.findChildViewById<MyActionBar>(view, R.id.myActionBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.myActionBar))
        val aboutUs = ViewBindings.findChildViewById<SuperTextView>(view, R.id.stAboutUs)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stAboutUs))
        val clearCache = ViewBindings.findChildViewById<SuperTextView>(view, R.id.stClearCache)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stClearCache))
        val contactServer = ViewBindings.findChildViewById<SuperTextView>(view, R.id.stContactServer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stContactServer))
        val userFeedBack = ViewBindings.findChildViewById<SuperTextView>(view, R.id.stUserFeedBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stUserFeedBack))
        val vipContainer = ViewBindings.findChildViewById<SuperTextView>(view, R.id.stVipContainer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.stVipContainer))
        binding = VariantLayoutBinding(layout, layout, bar, aboutUs, clearCache, contactServer, userFeedBack, vipContainer)
        // Reached only after every lookup has succeeded.
        setContentView(layout)
        (binding.fifthItemView as SuperTextView).setOnClickListener(this)
        (binding.fourthItemView as SuperTextView).setOnClickListener(this)
        (binding.secondItemView as SuperTextView).setOnClickListener(this)
        (binding.firstItemView as SuperTextView).setOnClickListener(this)
        (binding.thirdItemView as SuperTextView).setOnClickListener(this)
        // On tablets the setting rows are moved into a Compose layout.
        if (isTabletActivity) {
            // This order is the order in which the rows are passed to SettingsList.
            val itemViews = listOf(
                binding.fifthItemView as SuperTextView,
                binding.fourthItemView as SuperTextView,
                binding.secondItemView as SuperTextView,
                binding.firstItemView as SuperTextView,
                binding.thirdItemView as SuperTextView
            )
            OooO0OO_2.OooOOoo(this)
            itemViews.forEach { item ->
                (item.parent as? ViewGroup)?.removeView(item)
                item.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The height is 72dp times density times OooO0o_2.OooOOO of the font scale and
                // 1.0f. For example, density 2 and a returned 1.3 give 72 × 2 × 1.3 = 187.2,
                // stored as 187px.
                item.minimumHeight = (72f * resources.displayMetrics.density *
                    OooO0o_2.OooOOO(resources.configuration.fontScale, 1.0f)).toInt()
                (item as? SuperTextView)?.let {
                    it.leftIconIV.imageTintList = ColorStateList.valueOf(0xFF367FFA.toInt())
                    it.rightIconIV.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.loginEditTextColor)
                    )
                    // Unlimited lines and no ellipsis let long labels wrap in full instead of
                    // being cut off.
                    it.leftTextView.maxLines = Int.MAX_VALUE
                    it.leftTextView.ellipsize = null
                }
            }
            // setContent replaces the content view set above, so on tablets only the Compose tree
            // shows. It holds the same row views, which keep their click wiring.
            setContent {
                SettingsList(this, itemViews)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Drops any open dialog so it is not left tied to the destroyed activity.
        dismissClearCacheDialog()
    }


    companion object {
        /** Placeholder the Java listeners read before calling into this activity. */
        const val DEFAULT_VALUE = 0
    }
}
