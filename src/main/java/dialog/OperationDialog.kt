/*
 * Shows a fixed-width dialog that cannot be dismissed by the user. Its confirm button runs
 * confirmAction, and a colored link inside its content text runs cancelAction. onCreate inflates
 * the layout and checks for three required text views in the order confirm, content, title,
 * throwing with the name of the first one missing. If all are present, it sets the content view,
 * fixes the width at 290dp and styles the text from a string resource. Both actions are read only
 * at click time, so they can be assigned after the dialog is shown, and a null action makes its
 * tap do nothing.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import com.dorvero.ph.R
import app.util.PlatformUtils

class OperationDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * 确定按钮点击回调
     */
    @JvmField
    var confirmAction: (() -> Unit)? = null

    @JvmField
    var cancelAction: (() -> Unit)? = null

    override fun onCreate(creation: Bundle?) {
        super.onCreate(creation)
        // Neither an outside tap nor the back key closes the dialog, and neither click handler
        // dismisses it, so whoever sets the actions must dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val view = layoutInflater.inflate(R.layout.core_dialog_operation, null, false)
        val root = view as ConstraintLayout
        // id of the view currently being looked up, reported if it is missing
        var missingId = R.id.tvConfirm
        val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.tvConfirm)
        // Each lookup moves missingId forward before the next check, so a failure at any depth
        // falls through to the throw with the right id.
        if (tvConfirm != null) {
            missingId = R.id.tvContent
            val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
            if (tvContent != null) {
                missingId = R.id.tvTitle
                // The title is only checked for presence; nothing here sets its text.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                    setContentView(root)
                    // Must follow setContentView: the root was inflated without a parent, so it
                    // has no layout params until it is attached, and updateLayoutParams would
                    // throw on null.
                    root.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = PlatformUtils.dpToPx(290f)
                    }
                    tvConfirm.setOnClickListener {
                        //点击了确定
                        val confirmAction = confirmAction
                        confirmAction?.invoke()
                    }
                    //文本
                    val string = context.resources.getString(R.string.core_operation)
                    val hash = Color.parseColor("#1DB1FF")
                    val clickableSpan = object : ClickableSpan() {
                        /**
                         * 单击该范围后执行操作。
                         *
                         * @param widget 文本视图
                         */
                        override fun onClick(widget: View) {
                            val cancelAction = cancelAction
                            cancelAction?.invoke()
                        }

                        /**
                         * 对 TextPaint 设置任何样式/更新，以在此 span 中显示文本。
                         *
                         * @param ds 你要修改的样式文本
                         */
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = hash
                            ds.isUnderlineText = false
                        }
                    }
                    // Both markers must appear in the string resource: indexOf returns -1 when a
                    // marker is absent, and setSpan rejects a negative start. For example, if the
                    // service marker starts at 10, serviceEnd is 16 because the marker is six
                    // characters.
                    val spaceStart = string.indexOf("空格")
                    val serviceStart = string.indexOf("【联系客服】")
                    val serviceEnd = serviceStart + "【联系客服】".length

                    val spannableString = SpannableString(string)
                    // A transparent foreground hides the placeholder text while its width stays in
                    // the layout.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            Color.TRANSPARENT
                        ), spaceStart, spaceStart + "空格".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(ForegroundColorSpan(
                        hash
                    ), serviceStart, serviceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The link covers the same range as the color span, and tapping it runs
                    // cancelAction.
                    spannableString.setSpan(clickableSpan, serviceStart, serviceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan, so the link would do nothing.
                    tvContent.movementMethod = LinkMovementMethod.getInstance()
                    tvContent.text = spannableString
                    return
                }
            }
        }
        // Reached only when a lookup failed; for example, if tvContent is absent, missingId is
        // still tvContent and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
