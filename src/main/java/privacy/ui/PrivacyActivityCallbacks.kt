/*
 * Application-wide lifecycle callbacks that restyle the permission-manager and privacy-setting
 * screens when the adapt_privacy_settings_page boolean resource is true. onActivityCreated sets
 * orientation early, and onActivityStarted, by which time the XML layout exists, detaches the
 * needed views and hands them to Compose content that replaces the layout. A weak map records
 * which instances are done so each is rebuilt once, and onActivityDestroyed removes the entry.
 * With the resource false, both pages keep their XML layout and are held in portrait.
 */
package privacy.ui

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseActivity

import com.blankj.utilcode.util.OooO0O0_2
import com.dorvero.ph.R
import com.sy.module_permission_center_hmy.PermissionManagerActivity
import com.sy.module_permission_center_hmy.PrivacySettingActivity

import java.util.WeakHashMap

object PrivacyActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let a finished activity be garbage-collected even while it is still listed.
     */
    @JvmField
    val adaptedActivities = WeakHashMap<Activity, Boolean>()

    @JvmField
    var orientationAdapted = false

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        when (activity) {
            is PermissionManagerActivity -> {
                if (adaptedActivities[activity] != true) {
                    if (activity.resources.getBoolean(R.bool.adapt_privacy_settings_page)) {
                        // A missing view returns before the activity is marked, so the rebuild is
                        // tried again on its next start.
                        val root = activity.findViewById<RecyclerView>(R.id.rclPrivacyManager) ?: return
                        val emptyView = activity.findViewById<TextView>(R.id.tvEmptyTip) ?: return
                        val topTip = activity.findViewById<TextView>(R.id.tvTip) ?: return
                        val action = activity.findViewById<TextView>(R.id.tvGoSetting) ?: return
                        // A view that still has a parent cannot be added to another one, so each
                        // view is detached from the XML tree first.
                        listOf<View>(root, emptyView, topTip, action).forEach { view ->
                            (view.parent as? ViewGroup)?.removeView(view)
                        }
                        // The empty tip sits centered over the list: the list is MATCH_PARENT (-1)
                        // both ways, the tip full width and WRAP_CONTENT (-2) high.
                        val container = FrameLayout(activity).apply {
                            addView(root, FrameLayout.LayoutParams(-1, -1))
                            addView(emptyView, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
                        }
                        emptyView.gravity = Gravity.CENTER
                        topTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        topTip.layoutParams = ViewGroup.LayoutParams(-1, -2)
                        action.layoutParams = ViewGroup.LayoutParams(-1, -2)
                        // Sizes are dp times density passed through OooO0O0_2.OooOo; at density
                        // 2.75 the 48 dp minimum height becomes 132 before that call.
                        val density = activity.resources.displayMetrics.density
                        action.gravity = Gravity.CENTER
                        action.minHeight = OooO0O0_2.OooOo(48 * density)
                        action.setPadding(OooO0O0_2.OooOo(16 * density), OooO0O0_2.OooOo(12 * density), OooO0O0_2.OooOo(16 * density), OooO0O0_2.OooOo(12 * density))
                        action.setTextColor(Color.WHITE)
                        action.background = GradientDrawable().apply {
                            cornerRadius = OooO0O0_2.OooOo(12 * density).toFloat()
                            setColor(Color.rgb(54, 127, 250))
                        }
                        // setContent replaces the XML layout, which is safe only because the views
                        // it still needs were detached above.
                        activity.enableEdgeToEdge()
                        activity.setContent {
                            PermissionManagerContent(activity, container, topTip, action)
                        }
                        // Marked only after a complete rebuild.
                        adaptedActivities[activity] = true
                    }
                }
            }
            is PrivacySettingActivity -> {
                if (adaptedActivities[activity] != true) {
                    if (activity.resources.getBoolean(R.bool.adapt_privacy_settings_page)) {
                        val agreements = activity.findViewById<RecyclerView>(R.id.rclAgreement) ?: return
                        val permissions = activity.findViewById<RecyclerView>(R.id.rclPermissionManager) ?: return
                        val userInfo = activity.findViewById<RecyclerView>(R.id.rclUserInfo) ?: return
                        // The user-info group and company email are optional: a group that is
                        // absent or not VISIBLE passes null for the user-info list, and a hidden
                        // or absent email becomes null.
                        val userGroup = activity.findViewById<View>(R.id.groupUserInfo)
                        val hasUserGroup = userGroup?.visibility == View.VISIBLE
                        val companyEmail = activity.findViewById<TextView>(R.id.tvCompanyEmail)
                            ?.takeIf { it.visibility == View.VISIBLE }
                        // The !! means a missing title view throws instead of skipping the rebuild
                        // the way the missing lists do.
                        val sections = PrivacySections(
                            activity.findViewById<TextView>(R.id.tvAgreementTitle)!!.text.toString(),
                            agreements,
                            activity.findViewById<TextView>(R.id.tvPermissionManagerTitle)!!.text.toString(),
                            permissions,
                            activity.findViewById<TextView>(R.id.tvUserInfoTitle)!!.text.toString(),
                            userInfo.takeIf { hasUserGroup },
                            companyEmail,
                        )
                        // listOfNotNull drops an absent email; the user-info list is detached even
                        // when its group is hidden. Each view becomes full width and wrap-content
                        // high, and nested scrolling is turned off on the lists.
                        listOfNotNull(agreements, permissions, userInfo, companyEmail).forEach { view ->
                            (view.parent as? ViewGroup)?.removeView(view)
                            view.layoutParams = ViewGroup.LayoutParams(-1, -2)
                            (view as? RecyclerView)?.isNestedScrollingEnabled = false
                        }
                        // Unlike the permission-manager branch, the mark is set before setContent.
                        adaptedActivities[activity] = true
                        activity.enableEdgeToEdge()
                        activity.setContent {
                            PrivacySettingContent(activity, sections)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs during the activity's onCreate, before it starts, so the page opens in the chosen
     * orientation.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is PrivacySettingActivity || activity is PermissionManagerActivity) {
            (activity as BaseActivity).apply {
                // Adapted pages may rotate freely; otherwise they stay in portrait.
                val orientation = if (resources.getBoolean(R.bool.adapt_privacy_settings_page)) {
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // Writing only when the value differs skips a redundant orientation request.
                if (requestedOrientation != orientation) requestedOrientation = orientation
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Freed here so a destroyed instance does not stay marked until it is collected.
        adaptedActivities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityResumed(activity: Activity) {}

}
