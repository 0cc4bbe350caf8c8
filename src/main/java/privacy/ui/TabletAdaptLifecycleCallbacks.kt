/*
 * For a fixed set of activity class names, it sets the screen orientation at creation. When the
 * adapt_privacy_settings_page boolean resource is true, it also rehosts the activity's existing
 * view tree inside Compose with edge-to-edge on start. Each adapted activity's content view and
 * global layout listener are kept in a weak map. That entry stops later starts from adapting the
 * activity again and lets onActivityDestroyed detach the listener. Two static helpers resize
 * vertical grid columns and the width of a horizontally scrolled list, for use from
 * TabletLayoutListener and Java.
 */
package privacy.ui

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvero.ph.R
import java.util.WeakHashMap

object TabletAdaptLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    // 需要做平板适配的页面
    val targetActivityNames = setOf(
        "com.sy.module_permission_center_hmy.PersonalAdManagerActivity",
        "com.sy.module_permission_center_hmy.ThirdManifestActivity",
        "com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity",
        "com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity",
        "com.zaltabex.lib_pictureselect.activity.PictureSelectActivity",
        "com.zaltabex.lib_pictureselect.activity.MaterialPreviewActivity",
        "com.zaltabex.lib_pictureselect.activity.PlayVideoActivity"
    )
    var adaptationEnabled: Boolean = false

    // 记录已适配页面的内容视图及其布局监听
    val activityHolders = WeakHashMap<Activity, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    // 按可用宽度调整纵向网格的列数，至少两列
    @JvmStatic
    fun adjustGridSpanCount(view: View) {
        if (view is RecyclerView) {
            val lm = view.layoutManager as? GridLayoutManager
            // Horizontal grids, non-grid layouts and views not yet measured (width 0) are left
            // alone.
            if (lm != null && lm.orientation == GridLayoutManager.VERTICAL && view.width > 0) {
                val dm = view.resources.displayMetrics
                val fontScale = view.resources.configuration.fontScale
                // fontScale is clamped to 1.0–1.5. For example, density 2 and fontScale 1.0 give
                // cells of 280 px; a usable width of 1000 px yields 3 columns, and 400 px yields
                // 1, which is raised to the minimum of 2.
                val scale = (fontScale / 1.0f).coerceIn(1.0f, 1.5f)
                val cellWidthPx = 140f * dm.density * scale
                val usableWidth = view.width - view.paddingLeft - view.paddingRight
                val newSpan = (usableWidth / cellWidthPx).toInt().coerceAtLeast(2)
                // spanCount is written only when the value changes.
                if (lm.spanCount != newSpan) lm.spanCount = newSpan
            }
        }
        // The method recurses through the whole subtree, so nested grids are adjusted too,
        // including inside RecyclerView item views.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) adjustGridSpanCount(view.getChildAt(i))
        }
    }

    // 让横向滚动内容的宽度不小于 960dp（随字体放大）与容器可用宽度中的较大者
    @JvmStatic
    fun adjustHorizontalScrollWidth(recyclerView: RecyclerView) {
        // It only acts on the MinWidthFrameLayout-in-HorizontalScrollView wrapping built in
        // onActivityStarted; any other parent returns early.
        val wrapper = recyclerView.parent as? MinWidthFrameLayout ?: return
        val hsv = wrapper.parent as? HorizontalScrollView ?: return
        val dm = recyclerView.resources.displayMetrics
        val fontScale = recyclerView.resources.configuration.fontScale
        val scale = fontScale.coerceAtLeast(1.0f)
        // For example, density 2 and fontScale 1.3 give 2496 px. A scroll view with 1600 px inner
        // width gets a 2496 px target and scrolls, while a 3000 px one gets 3000 px and is filled.
        // A fontScale below 1 counts as 1.
        val scaledMin = (scale * 960f * dm.density).toInt()
        val targetWidth = maxOf(hsv.width - hsv.paddingLeft - hsv.paddingRight, scaledMin)
        if (wrapper.minimumWidth != targetWidth) {
            wrapper.minimumWidth = targetWidth
            // The layout width is set along with minimumWidth, replacing the 1 px width given when
            // the wrapper was added to the scroll view.
            val lp = wrapper.layoutParams
            lp.width = targetWidth
            wrapper.layoutParams = lp
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The class name must match exactly, so subclasses of the listed activities are not
        // handled.
        if (activity.javaClass.name !in targetActivityNames) return
        // When the resource is true, rotation is left to the system; otherwise the activity is
        // locked to portrait.
        activity.requestedOrientation =
            if (activity.resources.getBoolean(R.bool.adapt_privacy_settings_page)) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.javaClass.name !in targetActivityNames) return
        if (activity !is ComponentActivity) return
        // Prevents adapting the same activity again on each later onActivityStarted.
        if (activityHolders.containsKey(activity)) return
        if (!activity.resources.getBoolean(R.bool.adapt_privacy_settings_page)) return

        // 取出原有内容视图，改由 Compose 承载
        val container = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The content view is detached before setContent, because setContent adds a Compose view
        // to the same container and AndroidView needs an unparented view. If the container has no
        // child, nothing is changed.
        val content = container.getChildAt(0) ?: return
        container.removeView(content)
        // System-bar insets are applied by systemBarsPadding in LegacyTabletContent instead.
        content.fitsSystemWindows = false
        content.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val isPictureSelect = activity.javaClass.name.startsWith("com.zaltabex.lib_pictureselect.")

        var horizontalRecycler: RecyclerView? = null
        // Views are looked up by resource name. A missing name makes getIdentifier return 0,
        // findViewById returns null, and that step is skipped.
        if (activity.javaClass.name.endsWith("ThirdManifestActivity")) {
            val tvTitle = content.findViewById<View>(
                activity.resources.getIdentifier("tvTitle", "id", activity.packageName)
            )
            tvTitle?.let { title ->
                val lp = title.layoutParams as? ConstraintLayout.LayoutParams
                if (lp != null) {
                    // A width of 0 with an end constraint lets the title stretch to the parent's
                    // end, leaving a 16dp margin.
                    lp.width = 0
                    lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    lp.marginEnd = (16 * activity.resources.displayMetrics.density).toInt()
                    title.layoutParams = lp
                }
            }
            val rv = content.findViewById<RecyclerView>(
                activity.resources.getIdentifier("rvThirdManifest", "id", activity.packageName)
            )
            // 将列表包进横向滚动容器，宽屏下可横向滑动
            rv?.let { recycler ->
                val parent = recycler.parent as? ViewGroup ?: return@let
                // The original index and layout params are kept so the scroll view takes the
                // recycler's exact place among its siblings.
                val recyclerIndex = parent.indexOfChild(recycler)
                val originalLp = recycler.layoutParams
                parent.removeView(recycler)
                val hsv = HorizontalScrollView(activity).apply {
                    id = View.generateViewId()
                    isFillViewport = true
                    isHorizontalScrollBarEnabled = true
                }
                val wrapper = MinWidthFrameLayout(activity)
                recycler.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                wrapper.addView(recycler)
                // The wrapper starts 1 px wide; adjustHorizontalScrollWidth sets its real width.
                hsv.addView(wrapper, FrameLayout.LayoutParams(
                    1,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
                parent.addView(hsv, recyclerIndex, originalLp)
                horizontalRecycler = recycler
                // The scroll view is not laid out yet, so its width is 0 and this first pass sets
                // the wrapper to the scaled 960dp minimum.
                adjustHorizontalScrollWidth(recycler!!)
            }
        }

        val listener = TabletLayoutListener(isPictureSelect, content, horizontalRecycler)
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The entry is recorded before the content is replaced, so the guard above sees it on
        // later starts.
        activityHolders[activity] = Pair(content, listener)

        activity.enableEdgeToEdge()
        activity.setContent {
            LegacyTabletContent(content)
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Activities that were never adapted have no entry and return here.
        val holder = activityHolders.remove(activity) ?: return
        val v = holder.first
        val listener = holder.second
        // Any call on a dead ViewTreeObserver throws IllegalStateException, so the listener is
        // removed only while the observer is alive.
        if (v.viewTreeObserver.isAlive) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
