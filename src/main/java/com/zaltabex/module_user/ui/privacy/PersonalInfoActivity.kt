/*
 * Shows the signed-in user's profile fields in a list and lets the user export them as a text
 * file. initView builds the RecyclerView adapter and, when the adapt_privacy_settings_page flag is
 * set, moves the list and the export button into a Compose layout. It then attaches a ComposeView
 * that hosts PersonalInfoExportDialog and starts a token-based user info request, whose
 * loginResult triggers loadUserInfo. loadUserInfo rebuilds fields and records lastUserId, and
 * exportPersonalInfo checks both before it puts the payload, account and file name into the export
 * view model's saved state. The button's visibility, enabled state and label are recomputed from
 * loading, fields and uiState whenever any of them changes.
 */
package com.zaltabex.module_user.ui.privacy

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.OooO0o_2
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.user.UserManager
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityUserinfoBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemUserinfoBinding

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

import com.blankj.utilcode.util.OooO0O0_2

import app.viewmodel.BaseBindingActivity
import app.viewmodel.BaseViewModel

import app.account2.LoginRepository
import app.account2.UserInfoCallback
import app.account2.LoginPayViewModel

import privacy.ui.HeaderFooterBindAdapter
import privacy.ui.LambdaItemDecoration
import privacy.ui.UserIdHelper
import privacy.ui.PersonalInfoExportDialogs
import privacy.ui.PersonalInfoActions
import privacy.ui.ActivityActionFunction
import privacy.ui.CopyToClipboardFunction
import privacy.ui.PersonalInfoExportViewModel
import privacy.ui.PersonalInfoExportState

import model.UserInfoItem

class PersonalInfoActivity : BaseBindingActivity(1) {
    private lateinit var adapter: HeaderFooterBindAdapter
    /**
     * User id captured when fields were last built; export and onResume compare it with the
     * current id, so rows from another account are neither exported nor kept on screen.
     */
    private var lastUserId: Int? = null
    private val viewModel by viewModels<PersonalInfoExportViewModel>()
    private var fields: List<UserInfoItem> = emptyList()
    /**
     * Stays true until the user info request answers or is skipped for lack of a token; while
     * true, export is refused and the button is disabled.
     */
    var loading = true

    /**
     * The LoginPayViewModel the base class made from createFeedbackViewModel (kind 1).
     */
    private val feedbackViewModel get() = (this as BaseBindingActivity).viewModel as LoginPayViewModel

    /**
     * The callback ignores the grant result, so startExport runs whether the user allows or denies
     * the permission.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.startExport()
    }

    override fun createBinding(): ViewBinding = ModulePermissionActivityUserinfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The same boolean resource later decides whether the list moves into Compose; when it is
        // true the page may rotate, otherwise it is locked to portrait.
        requestedOrientation = when {
            resources.getBoolean(com.dorvero.ph.R.bool.adapt_privacy_settings_page) -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else-> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // 获取背景颜色
        val systemBarBackColor = getColor(com.dorvero.ph.R.color.act_user_info_bg_color)
        // 判断文字颜色的亮度
        val isLightBackground = ColorUtils.calculateLuminance(getColor(com.dorvero.ph.R.color.act_user_info_text_color)) < 0.5

        //沉浸状态栏
        OooO0o_2.Oooo00O(this, systemBarBackColor)
        OooO0o_2.Oooo00o(this, isLightBackground)
        val rclUserInfo = (binding as ModulePermissionActivityUserinfoBinding).rclUserInfo
        val bindViewAdapterConfig = BindViewAdapterConfig().apply {
            onBindView<ModulePermissionItemUserinfoBinding, UserInfoItem> { binding, item, _ ->
                binding.tvName.text = item.title
                // Blank values are shown as "-", so an empty phone or name still fills its row.
                binding.tvDescribe.text = item.value.ifBlank { "-" }
            }
        }
        val listAdapter = HeaderFooterBindAdapter(rclUserInfo, bindViewAdapterConfig, DefaultDiffCallback<Any>())
        // When the config supplies a decoration, it is wrapped in FunctionItemDecoration and any
        // existing first decoration is removed.
        bindViewAdapterConfig.itemDecoration?.let { itemDecoration ->
            // 只保留一个分割线装饰
            if (rclUserInfo.itemDecorationCount > 0) {
                rclUserInfo.removeItemDecoration(rclUserInfo.getItemDecorationAt(0))
            }
            rclUserInfo.addItemDecoration(LambdaItemDecoration(itemDecoration))
        }
        // Falls back to a vertical LinearLayoutManager when the config gives none.
        rclUserInfo.layoutManager = bindViewAdapterConfig.layoutManger ?: LinearLayoutManager(rclUserInfo.context)
        rclUserInfo.adapter = listAdapter
        bindViewAdapterConfig.headerViewBinding?.let { listAdapter.addHeader(it) }
        bindViewAdapterConfig.footerViewBinding?.let { listAdapter.addFooter(it) }
        adapter = listAdapter
        (binding as ModulePermissionActivityUserinfoBinding).tvSaveInfo.setOnClickListener { exportPersonalInfo() }
        // 适配隐私设置页时，把列表和导出按钮移入 Compose 页面
        if (resources.getBoolean(com.dorvero.ph.R.bool.adapt_privacy_settings_page)) {
            // Both views must be found; otherwise the XML layout is left exactly as inflated.
            val recyclerView: RecyclerView? = findViewById(com.dorvero.ph.R.id.rclUserInfo)
            if (recyclerView != null) {
                val saveButton: TextView? = findViewById(com.dorvero.ph.R.id.tvSaveInfo)
                if (saveButton != null) {
                    // A view can have only one parent, so each view must leave its XML parent
                    // before AndroidView can adopt it.
                    for (view in listOf<View>(recyclerView, saveButton)) {
                        (view.parent as? ViewGroup)?.removeView(view)
                    }
                    // Plain LayoutParams replace the old parent-specific ones, which would not fit
                    // the new container.
                    recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    recyclerView.background = null
                    saveButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val density = resources.displayMetrics.density
                    saveButton.gravity = Gravity.CENTER
                    saveButton.minHeight = OooO0O0_2.OooOo(48 * density)
                    saveButton.setPadding(
                        OooO0O0_2.OooOo(16 * density), OooO0O0_2.OooOo(12 * density),
                        OooO0O0_2.OooOo(16 * density), OooO0O0_2.OooOo(12 * density)
                    )
                    saveButton.setTextColor(Color.WHITE)
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = OooO0O0_2.OooOo(12 * density).toFloat()
                    drawable.setColor(Color.rgb(54, 127, 250))
                    saveButton.background = drawable
                    // setContent replaces the inflated layout, but the moved views keep the
                    // adapter and the click listener set above.
                    enableEdgeToEdge()
                    setContent {
                        Column(Modifier.fillMaxSize()) {
                            // weight(1f) gives the list all the height left over after the button.
                            AndroidView(factory = { recyclerView }, modifier = Modifier.fillMaxWidth().weight(1f))
                            AndroidView(factory = { saveButton }, modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
        // 承载导出弹窗的 Compose 视图
        val composeView = ComposeView(this)
        composeView.id = View.generateViewId()
        // The composition is disposed when the view tree's lifecycle is destroyed, not on a
        // temporary detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PersonalInfoExportDialogs(
                viewModel,
                { exportPersonalInfo() },
                { PersonalInfoActions(this@PersonalInfoActivity, 1).invoke(it.uri) },
                { PersonalInfoActions(this@PersonalInfoActivity, 2).invoke(it.uri) },
                ActivityActionFunction(this@PersonalInfoActivity, 2),
                CopyToClipboardFunction(this@PersonalInfoActivity),
            )
        }
        // Added at 1×1 px to the content frame, so it takes no visible space and only hosts the
        // dialog composition.
        findViewById<FrameLayout>(android.R.id.content)!!.addView(composeView, ViewGroup.LayoutParams(1, 1))
        lifecycleScope.launch {
            // Every uiState emission refreshes the button; the collection ends with
            // lifecycleScope.
            viewModel.uiState.collect { updateExportButton() }
        }
        // On every result, loading ends and fields are rebuilt from whatever UserManager now
        // holds.
        feedbackViewModel.userInfoData.observe(this) {
            loading = false
            loadUserInfo()
        }
        // The first load uses the cached user info, so the list fills before the network reply.
        loadUserInfo()
        (UserManager.getInstance().userInfo?.token ?: "").let { token ->
            if (token.isNotEmpty()) LoginRepository.loginByToken(this, token, UserInfoCallback(feedbackViewModel)) else {
                // With no token nothing is requested, so loading must end here or the button would
                // stay disabled.
                loading = false
                updateExportButton()
            }
        }
    }

    override fun createFeedbackViewModel() = LoginPayViewModel()

    // Kind 1 pages never call this; the base declares it for kind 0.
    override fun createViewModel(): BaseViewModel? = null

    fun exportPersonalInfo() {
        val userId = UserIdHelper.getCurrentUserId()
        // The userId check catches an account switch since the last load; with lastUserId 12 and a
        // current id of 15 the toast shows and nothing is exported.
        if (loading || userId == null || userId != lastUserId || fields.isEmpty()) {
            Toast.makeText(this, "个人信息尚未就绪，请稍后重试", Toast.LENGTH_SHORT).show()
            return
        }
        // The timestamp runs only to the second, so two exports within the same second get the
        // same name.
        val fileName = "个人信息_${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))}.txt"
        val state = viewModel.uiState.value
        // 正在等待权限或正在导出时忽略重复点击
        if (state.selecting || state.writing || fields.isEmpty()) return
        // The old pending export is cleared before the new payload, account and name are stored.
        viewModel.clearPayload()
        val payload = fields.joinToString("\n\n") { "${it.title}：${it.value}" }
        viewModel.savedState["personal_export_payload"] = payload
        viewModel.savedState["personal_export_account"] = userId
        viewModel.savedState["personal_export_name"] = fileName
        // selecting is set before the permission request, so a second tap during the permission
        // prompt returns at the check above.
        viewModel.mutableUiState.value = PersonalInfoExportState(true, false, null, null)
        // Storage permission is asked for only below API 29 (Q); on Q and later, or when it is
        // already granted, the export starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else viewModel.startExport()
    }

    /**
     * Turns a missing handler into a toast with errorMessage and a SecurityException into a fixed
     * toast, so neither one crashes the activity.
     */
    fun startActivitySafely(intent: Intent, errorMessage: String) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Toast.makeText(this, "文件访问权限已失效，请重新导出", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isInitialized guard keeps loadUserInfo from reaching the adapter before initView has
        // set it; the list reloads only when the account changed while paused.
        if (::adapter.isInitialized && lastUserId != UserIdHelper.getCurrentUserId()) loadUserInfo()
    }

    fun loadUserInfo() {
        // A user_id of zero or below counts as no user, giving empty fields, which hides the
        // export button.
        val info = UserManager.getInstance().userInfo?.userInfo?.takeIf { it.user_id > 0 }
        lastUserId = UserIdHelper.getCurrentUserId()
        // Three base rows are always present, and three VIP rows are added when getPayStatus is
        // true, so the list has 3 or 6 rows.
        fields = info?.let {
            val items = mutableListOf(
                UserInfoItem("用户ID", it.user_id.toString()),
                UserInfoItem("用户手机", it.phone.orEmpty()),
                UserInfoItem("用户名称", it.user_name.orEmpty())
            ).apply {
                if (SwitchKeyUtils.getPayStatus()) {
                    // With no vip_info the rows read "普通用户" and "0天" instead of the manager's
                    // values.
                    add(UserInfoItem("VIP类型", if (it.vip_info != null) UserManager.getInstance().vipLevel else "普通用户"))
                    add(UserInfoItem("VIP天数", if (it.vip_info != null) UserManager.getInstance().vipDays.orEmpty() else "0天"))
                    add(UserInfoItem("会员ID", it.share_id ?: ""))
                }
            }
            items
        }.orEmpty()
        adapter.submitList(fields)
        updateExportButton()
    }

    private fun updateExportButton() {
        val state = viewModel.uiState.value
        (binding as ModulePermissionActivityUserinfoBinding).tvSaveInfo.apply {
            // Label precedence is writing, then selecting, then loading; the button is hidden when
            // there are no rows and is dimmed to 0.6 whenever it is disabled.
            visibility = if (fields.isEmpty()) View.GONE else View.VISIBLE
            isEnabled = !loading && !state.writing && !state.selecting && fields.isNotEmpty()
            alpha = if (isEnabled) 1f else 0.6f
            text = when {
                state.writing -> "正在导出…"
                state.selecting -> "等待存储权限…"
                loading -> "信息加载中…"
                else -> "导出个人信息"
            }
        }
    }

}
