/*
 * Shows the VIP purchase page in one of two forms, chosen by the inherited adaptVipPage flag: a
 * full Compose screen, or a view layout from RecyclerPageBinding. The view form wires click
 * handlers, starts a loader coroutine, lists price items from VipPriceAdapter horizontally, hosts
 * extra Compose content inside the layout, and shows agreement text with two tappable spans.
 * Binding and adapter are lazy, so the Compose branch of onCreate never creates them.
 */
package com.zaltabex.module_user.vip

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import app.ads2.SpacingItemDecoration
import dialog.ActionClickListener
import app.reading.article.ScreenContentLambda
import app.vip.binding.RecyclerPageBinding
import app.vip.price.VipPriceAdapter
import kotlinx.coroutines.launch
import app.util.PlatformUtils
import vip.ui.BaseVipActivity
import vip.ui.VipActivityLoader
import kotlinx.coroutines.CoroutineScope
import vip.ui.VipActivityComposables
import vip.ui.VipBindingFactory
import vip.ui.VipClickHandler
import vip.ui.VipProtocolSpan

@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
class UiVipActivity : BaseVipActivity() {
    val visibleState = mutableStateOf(true)

    /**
     * Created on first access, which in this class happens only in the view branch of onCreate,
     * just before setContentView.
     */
    val binding: RecyclerPageBinding by lazy { VipBindingFactory(this, 0).invoke() as RecyclerPageBinding }

    val adapter: VipPriceAdapter by lazy { VipBindingFactory(this, 1).invoke() as VipPriceAdapter }

    override fun onPaymentStarted() {
        val loadState = goodsViewModel.goodsState.value
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (adaptVipPage) {
            setContent { ScreenContentLambda(this, 10).invoke(currentComposer, 0) }
        } else {
            setContentView(binding.rootView)

            binding.avatar.setOnClickListener(ActionClickListener(this, 4))

            // Each view gets its own VipClickHandler instance, told apart only by the integer
            // passed to it.
            binding.nameText.setOnFastClickListener { VipClickHandler(this, 0).invoke(it) }

            binding.divider.setOnFastClickListener { VipClickHandler(this, 1).invoke(it) }

            binding.checkOne.setOnFastClickListener { VipClickHandler(this, 2).invoke(it) }

            binding.checkTwo.setOnFastClickListener { VipClickHandler(this, 3).invoke(it) }

            binding.arrowIcon.setOnFastClickListener { VipClickHandler(this, 4).invoke(it) }

            // It is launched on lifecycleScope, so the loader is cancelled when the activity is
            // destroyed. The cast only adapts its type to the launch block parameter.
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = VipActivityLoader(this, null) as suspend CoroutineScope.() -> Unit)

            // A horizontal, non-reversed layout, so price items scroll side by side.
            binding.recyclerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            // Both spacings are converted from dp to pixels once and passed on as floats: 12dp
            // between items and 6dp at the edges.
            val horizontalSpacing = PlatformUtils.dpToPx(12.0f)
            val verticalSpacing = PlatformUtils.dpToPx(6.0f)
            val itemDecoration = SpacingItemDecoration().apply {
                topSpacing = -1.0f
                itemSpacing = horizontalSpacing.toFloat()
                edgeSpacing = verticalSpacing.toFloat()
            }
            binding.recyclerList.addItemDecoration(itemDecoration)
            binding.recyclerList.adapter = adapter

            // A Compose host embedded in the view layout, so this branch mixes views with Compose.
            binding.composeHost.setContent { VipActivityComposables.vipActivityLambda.invoke(currentComposer, 0) }

            val spannable = SpannableString("\u540c\u610f \u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b\u548c\u300a\u8ba2\u9605\u534f\u8bae\u300b")

            // The span ranges are fixed character offsets into the text above, so any change to
            // its wording means recalculating them. The second span runs to the end of the text.
            spannable.setSpan(
                VipProtocolSpan(this, 2),
                3,
                11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                VipProtocolSpan(this, 1),
                12,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.emptyText.text = spannable
            // A color of 0 is fully transparent, so tapping a span leaves no highlight behind.
            binding.emptyText.setHighlightColor(0)
            // This routes taps on the text to its clickable spans; without it the spans would not
            // respond.
            binding.emptyText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /** The view page's back button (btnBack): acts like the system back. */
        @JvmStatic
        fun composeMode(activity: UiVipActivity) {
            activity.onBackPressed()
        }
    }
}
