/*
 * Builds one of three dialogs, chosen by the kind given at construction: a video progress dialog,
 * a privacy agreement with two clickable links, or a permission request tip. onCreate inflates the
 * layout for that kind and stores its views in the untyped content and binding fields. onStart
 * adapts the status bar only for the privacy kind. The permission branch reads its icon, name and
 * tip from a PermissionInfo in content, which only the second constructor sets. Any kind other
 * than 0 or 1 takes the permission path.
 */
package app.dialog

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.feedback.binding.VariantPanelBinding
import app.permission.PermissionInfo
import app.privacy.PrivacyClickListener
import app.privacy.PrivacySpan
import app.ui.about.StatusBarManager
import app.util.PlatformUtils
import app.vip.binding.VariantLayoutBinding
import com.dorvero.ph.R

class TipDialog : Dialog {
    /**
     * Chooses the branch in onCreate and onStart, so it is fixed once the constructor has run.
     */
    private val kind: Int
    /**
     * Holds the progress TextView for the video kind and the PermissionInfo for the permission
     * kind, so callers must cast it according to kind.
     */
    @JvmField
    var content: Any? = null
    /**
     * Holds a ProgressBar, a VariantLayoutBinding or a VariantPanelBinding, depending on kind.
     */
    @JvmField
    var binding: Any? = null

    /** Runs after the privacy dialog's agree button has closed it. */
    @JvmField
    var onConfirm: (() -> Unit)? = null

    companion object {
        const val PRIVACY_DIALOG = 1
        const val VIDEO_DIALOG = 0
        const val PERMISSION_DIALOG = 2
    }

    /**
     * Applies the StyleBaseDialog theme and leaves content null, so it suits the video and privacy
     * kinds, not the permission kind.
     */
    constructor(context: Context,kind:Int):super(context, R.style.StyleBaseDialog){
        this.kind = kind
    }

    /**
     * Uses the default dialog theme and stores the PermissionInfo that onCreate later casts
     * content back to.
     */
    constructor(context: FragmentActivity,paris: PermissionInfo):super(context){
        kind = PERMISSION_DIALOG
        content = paris
    }

    override fun onCreate(bundle:Bundle?) {
        when(kind){
            VIDEO_DIALOG->{
                //视频制作弹窗创建
                super.onCreate(bundle)
                setContentView(R.layout.handler_video_dialog_layout)
                // The progress text starts from btn_make_video_dialog_tips formatted with 0.
                content = findViewById<TextView>(R.id.tvProgressTips)
                binding = findViewById<ProgressBar>(R.id.pbCopyProgress)
                (content as TextView).text =  context.getString(R.string.btn_make_video_dialog_tips,0)
            }
            PRIVACY_DIALOG->{
                //隐私弹窗创建
                super.onCreate(bundle)
                val inflate = layoutInflater.inflate(R.layout.dialog_privacy_tip, null, false)
                // Each required view throws missingView when it is absent, while the two optional
                // views are passed to the binding as null.
                val btnCancel = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnCancel)
                    ?: throw missingView(inflate, R.id.btnCancel)
                val btnConfirm = ViewBindings.findChildViewById<TextView>(inflate, R.id.btnConfirm)
                    ?: throw missingView(inflate, R.id.btnConfirm)
                //这两个视图在部分布局中不存在，可为空
                val privacyActions = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.tabletLoginPrivacyActions)
                val privacyBody = ViewBindings.findChildViewById<NestedScrollView>(inflate, R.id.tabletLoginPrivacyBody)
                val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.textView)
                    ?: throw missingView(inflate, R.id.textView)
                val tvPrivacy = ViewBindings.findChildViewById<TextView>(inflate, R.id.tvPrivacy)
                    ?: throw missingView(inflate, R.id.tvPrivacy)
                // The inflated root is passed twice, as the first and fourth arguments.
                val binding = VariantLayoutBinding(inflate, btnCancel, btnConfirm, inflate, privacyActions, privacyBody, textView, tvPrivacy)
                this.binding = binding
                setContentView(binding.getRoot())
                val attributes = window!!.attributes
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window is full width and as
                // tall as its content.
                attributes.width = -1
                attributes.height = -2
                val layoutParams = (binding.thirdItemView.getLayoutParams() as ViewGroup.MarginLayoutParams)
                // 32dp margins at both ends of thirdItemView keep side gaps inside the full-width
                // window.
                val dpToPx = PlatformUtils.dpToPx(32.0f)
                layoutParams.setMarginStart(dpToPx)
                layoutParams.marginEnd = dpToPx
                binding.thirdItemView.setLayoutParams(layoutParams)
                val spannableString = SpannableString("为了更好的保障您的合法权益，请您认真阅读一下协议《用户协议》《隐私政策》")
                // In this 36-character string, indices 24 to 30 cover 《用户协议》 and get PrivacySpan
                // 0, and indices 30 to 36 cover 《隐私政策》 and get PrivacySpan 1. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE. These offsets match only this exact text.
                spannableString.setSpan(PrivacySpan(this,0), 24, 30, 33)
                // The TextView below needs LinkMovementMethod before the spans receive clicks, and
                // the transparent highlight hides the pressed-link colour.
                spannableString.setSpan(PrivacySpan(this,1), 30, spannableString.length, 33)
                (binding.fifthItemView as TextView).text = spannableString
                (binding.fifthItemView as TextView).setHighlightColor(Color.TRANSPARENT)
                (binding.fifthItemView as TextView).movementMethod = LinkMovementMethod.getInstance()
                (binding.headerView as TextView).setOnClickListener(PrivacyClickListener(this,0))
                (binding.actionBarView as TextView).setOnClickListener(PrivacyClickListener(this,1))
            }
            else->{
                super.onCreate(bundle)
                val permissionInfo = layoutInflater.inflate(R.layout.dialog_permission_request_tip, null, false)
                val dialogRoot = ViewBindings.findChildViewById<RelativeLayout>(permissionInfo, R.id.dialogRoot)
                    ?: throw missingView(permissionInfo, R.id.dialogRoot)
                val ivIcon = ViewBindings.findChildViewById<ImageView>(permissionInfo, R.id.ivIcon)
                    ?: throw missingView(permissionInfo, R.id.ivIcon)
                val tvContent = ViewBindings.findChildViewById<TextView>(permissionInfo, R.id.tvContent)
                    ?: throw missingView(permissionInfo, R.id.tvContent)
                val tvTitle = ViewBindings.findChildViewById<TextView>(permissionInfo, R.id.tvTitle)
                    ?: throw missingView(permissionInfo, R.id.tvTitle)
                // The layout root is assumed to be a FrameLayout, so the cast throws
                // ClassCastException otherwise.
                val root = permissionInfo as FrameLayout
                val binding = VariantPanelBinding(root, dialogRoot, ivIcon, tvContent, tvTitle)
                this.binding = binding
                setContentView(root)
                val window = window
                if (window != null) {
                    // The dialog sits at the top centre, and the transparent window background
                    // lets the layout's own background show.
                    window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                val systemService = context.getSystemService(Context.UI_MODE_SERVICE)
                // The dark background and text colours apply only for MODE_NIGHT_YES, so
                // MODE_NIGHT_AUTO and MODE_NIGHT_NO keep the light look.
                if ((systemService as UiModeManager).getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    (binding.thirdView as RelativeLayout).setBackgroundResource(R.drawable.dialog_bg_dark)
                    binding.fifthView.setTextColor(context.getResources().getColor(R.color.dialog_bg_color))
                    (binding.secondView as TextView).setTextColor(context.getResources().getColor(R.color.dialog_bg_color))
                }
                // A touch outside the dialog does not dismiss it, so the user has to act on the
                // tip.
                setCanceledOnTouchOutside(false)
                (binding.fourthView as ImageView).setImageResource((content as PermissionInfo).resId)
                binding.fifthView.setText((content as PermissionInfo).name)
                (binding.secondView as TextView).setText((content as PermissionInfo).requestTip);
            }
        }
    }
    override fun onStart() {
        when(kind){
            VIDEO_DIALOG->{
                //视频制作弹窗状态将要显示
                super.onStart()
            }
            PRIVACY_DIALOG->{
                //隐私弹窗状态将要显示
                super.onStart()
                // Runs on every start of the privacy dialog, after the superclass start.
                StatusBarManager.adaptDialog(this)
            }
            else->{
                //权限弹窗状态将要显示
                super.onStart()
            }
        }
    }

    /**
     * The message carries the full resource name from getResourceName, in the package:id/name
     * form.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
