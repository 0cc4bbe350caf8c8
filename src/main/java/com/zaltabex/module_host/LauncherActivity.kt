/*
 * Entry screen that sets its orientation from a resource, binds its layout by hand and can use the
 * app icon as the cover image. When it is not the task root, it posts ViewActionRunnable and
 * stops. Otherwise the stored privacy flag decides between two paths: showing the
 * ViewRelayoutHelper dialog with LauncherCallback kinds 0 and 1, or calling launchStartupTasks at
 * once. launchStartupTasks starts a pre-draw DeferredInitRunnable, the SwitchSyncTask and three
 * flow collectors. navigateNext runs at most once per instance, opens the guide or the main route,
 * then finishes.
 */
package com.zaltabex.module_host

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ripple.ViewActionRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper
import com.dorvero.ph.R
import com.sy.module_ad_switch_manager.AdShowHelper
import app.config.AppConfig
import app.datasync.LauncherViewModel
import app.datasync.SwitchSyncTask
import dialog.ViewRelayoutHelper
import app.dispatch.DeferredInitRunnable
import app.dispatch.LauncherAdCallback
import app.dispatch.LauncherCallback
import app.dispatch.LauncherFirstFlowCollector
import app.dispatch.LauncherSecondFlowCollector
import app.dispatch.LauncherThirdFlowCollector
import kotlinx.coroutines.launch
import app.guide.layout.SwitchableRootBinding
import app.ui.lambda.AppHelpers
import app.ads2.CustomDataStore
import adsdk.util.AdUtils

@Route(path = "/route/common/LauncherActivity")
class LauncherActivity : AppCompatActivity() {

    val viewModel: LauncherViewModel by viewModels()
    /**
     * This is set only after both views are found and cleared in onDestroy, so callers must use
     * safe calls. For example, launchStartupTasks skips the pre-draw hook while it is null.
     */
    var binding: SwitchableRootBinding? = null
    /**
     * This is a one-shot guard: after the first navigateNext, later calls return without starting
     * another screen.
     */
    var navigated = false

    fun launchStartupTasks() {
        // OneShotPreDrawListener runs DeferredInitRunnable once, just before rootGroup next draws,
        // then removes itself.
        binding?.rootGroup?.let { root ->
            OneShotPreDrawListener.add(root, DeferredInitRunnable(root, 0))
        }
        // The sync runs in viewModelScope, which outlives activity recreation. The three
        // collectors use lifecycleScope and are cancelled when this activity is destroyed.
        viewModel.viewModelScope.launch(block = SwitchSyncTask(viewModel))
        lifecycleScope.launch(block = LauncherFirstFlowCollector(this@LauncherActivity))
        lifecycleScope.launch(block = LauncherThirdFlowCollector(this@LauncherActivity))
        lifecycleScope.launch(block = LauncherSecondFlowCollector(this@LauncherActivity))
    }

    fun showSplashAd() {
        val sw = SwitchKeyV4Helper.getAdSwitch()
        val config = AdShowHelper.getAdModeConfig()
        // A null result from getAdModeConfig passes null as the open-screen setting.
        AdShowHelper.checkTimeCanShowAd(
            false, sw, "AdShowHelperKEY_V3_SPLASH_SHOWED", "启动开屏",
            config?.getOpen_screen(),
            LauncherAdCallback(this@LauncherActivity, 0)
        )
    }

    fun navigateNext() {
        if (navigated) return
        navigated = true
        // 引导未完成则跳引导页，否则直接进主页
        val guideDone = CustomDataStore.kv.decodeBool("app_guide_completed_v1", false)
        if (guideDone) {
            AppHelpers.navigateToRoute("/route/common/MainActivity")
        } else {
            startActivity(Intent(this, GuideActivity::class.java))
        }
        // Finishing after either route takes the launcher out of the back stack.
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val orientation = resources.getInteger(R.integer.host_launcher_orientation)
        if (requestedOrientation != orientation) {
            requestedOrientation = orientation
        }
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_launcher, null, false)
        // 记录当前查找的控件 ID，缺失时用于报错
        var missingId = R.id.ivLauncherBg
        val ivLauncherBg = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLauncherBg)
        if (ivLauncherBg != null) {
            missingId = R.id.splashAdContainer
            val splashAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.splashAdContainer)
            if (splashAdContainer != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root throws
                // ClassCastException.
                val root = view as ConstraintLayout
                val b = SwitchableRootBinding(root, ivLauncherBg, splashAdContainer, 0)
                binding = b
                setContentView(root)
                // 按资源配置决定是否使用应用图标作为启动页封面
                if (resources.getBoolean(R.bool.host_launcher_use_app_icon)) {
                    b.artworkView.setImageDrawable(applicationInfo.loadIcon(packageManager))
                }
                AdUtils.applyStatusBarColor(this, "#00FFFFFF")

                // When other activities already sit below this one in its task, startup and the
                // privacy check are skipped.
                if (!isTaskRoot) {
                    b.dividerView.post(ViewActionRunnable(this, 10))
                    return
                }

                // The default is false, so the first launch shows the dialog, and LauncherCallback
                // kinds 0 and 1 handle its outcome.
                val isAgreeProtocol: Boolean = CustomDataStore.kv.decodeBool("privacyDialogIsShow", false)
                if (!isAgreeProtocol) {
                    val dialog = ViewRelayoutHelper(
                        this, AppConfig.channelName,
                        LauncherCallback(this@LauncherActivity, 0),
                        LauncherCallback(this@LauncherActivity, 1)
                    )
                    dialog.show()
                } else {
                    launchStartupTasks()
                }
                return
            }
        }
        // This is reached only when one of the two lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Without a call to super, a back press has no effect here.
     */
    override fun onBackPressed() {
        // 启动页禁止退出
    }

    override fun onDestroy() {
        // The binding is cleared before super.onDestroy, so no view references remain after
        // destruction.
        binding = null
        super.onDestroy()
    }
}
