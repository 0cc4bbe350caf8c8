/*
 * Replaces a permission tip dialog's contents with a Compose card when it is shown inside
 * PermissionManagerActivity. On each attach it copies the texts of tvName and tvDescribe into
 * Compose state. It then registers the activity as lifecycle, ViewModel store and saved state
 * owner on the root view. The first time, it hides the existing children and adds a ComposeView.
 * fitToParentDialog then resizes the enclosing FrameLayout to a centred width, and
 * onConfigurationChanged repeats that step.
 */
package com.zaltabex.module_user.ui.privacy

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.dorvero.ph.R
import com.sy.module_permission_center_hmy.PermissionManagerActivity

import kotlin.math.roundToInt

class TabletPermissionTipDialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read inside setContent, so values written on a later attach recompose the card.
     */
    private val heading = mutableStateOf("")
    private val description = mutableStateOf("")
    private val presentation = mutableIntStateOf(0)
    /**
     * Ensures the ComposeView is added only once across repeated attaches.
     */
    private var composed = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Outside PermissionManagerActivity the original layout is left untouched.
        val owner = context.findPermissionManagerActivity() ?: return
        heading.value = findViewById<TextView>(R.id.tvName)!!.text.toString()
        description.value = findViewById<TextView>(R.id.tvDescribe)!!.text.toString()
        presentation.intValue++
        rootView.setViewTreeLifecycleOwner(owner)
        rootView.setViewTreeViewModelStoreOwner(owner)
        rootView.setViewTreeSavedStateRegistryOwner(owner)
        if (!composed) {
            // The original children are hidden but kept, so tvName and tvDescribe can still be
            // read on later attaches.
            repeat(childCount) { getChildAt(it).isVisible = false }
            background = null
            addView(ComposeView(context).apply {
                id = View.generateViewId()
                // The composition is disposed on every detach and rebuilt when the view is
                // attached again.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                setContent {
                    AppTheme {
                        PermissionPreDialogCard(
                            title = heading.value,
                            body = description.value,
                            screen = ScreenMetrics(
                                widthDp = resources.configuration.screenWidthDp,
                                heightDp = resources.configuration.screenHeightDp,
                                isLandscape = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE,
                                isTablet = false
                            )
                        )
                    }
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            })
            composed = true
        }
        fitToParentDialog()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recompute the dialog width after a configuration change.
        if (composed) fitToParentDialog()
    }

    private fun View.fitToParentDialog() {
        val parentFrame = parent as? FrameLayout ?: return
        val params = parentFrame.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        // The width is the screen width minus a 48 dp margin, at least 1 and at most 560 dp, then
        // converted to px; a 400 dp screen at density 2.0 gives 352 dp, or 704 px.
        val availableWidth = (resources.configuration.screenWidthDp - 48).coerceAtLeast(1)
        val targetWidth = (minOf(560, availableWidth) * resources.displayMetrics.density).roundToInt()
        // Removing the CoordinatorLayout behavior lets the frame stay centred at the computed
        // width.
        params.behavior = null
        params.gravity = Gravity.CENTER
        params.width = targetWidth
        params.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
        parentFrame.layoutParams = params
        parentFrame.background = null
        parentFrame.setPadding(0, 0, 0, 0)
    }

    private tailrec fun Context.findPermissionManagerActivity(): PermissionManagerActivity? =
        when (this) {
            is PermissionManagerActivity -> this
            is ContextWrapper -> baseContext.takeIf {
                // Stops when baseContext is the same object, so a self-wrapping context cannot
                // recurse forever.
                it !== this
            }?.findPermissionManagerActivity()
            else -> null
        }

    companion object {
        /** Key of the tip card's movable group: the attach count, so each attach starts a new group. */
        @JvmStatic
        fun getGroupKey(layout: TabletPermissionTipDialogLayout): Int = layout.presentation.intValue

        /** The title copied from tvName on the last attach. */
        @JvmStatic
        fun getTitleText(layout: TabletPermissionTipDialogLayout): String = layout.heading.value

        /** The description copied from tvDescribe on the last attach. */
        @JvmStatic
        fun getDescriptionText(layout: TabletPermissionTipDialogLayout): String = layout.description.value
    }
}
