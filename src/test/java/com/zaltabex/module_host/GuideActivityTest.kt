package com.zaltabex.module_host

import android.app.Application
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads2.CustomDataStore
import app.guide.adapter.TabletGuideAdapter
import backend.BackendStandIn
import com.dorvero.ph.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The first-run guide: three pages, the last button stores the flag and opens the main screen; later starts skip it. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firstRun() {
        BackendStandIn.startShared()
        CustomDataStore.kv.clearAll()
        // ARouter keeps the application it was first started with; Robolectric makes a new one per test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun leaveNothingStored() = CustomDataStore.kv.clearAll() // the store outlives the test in this JVM

    @Test
    fun lastPageOpensMainAndLaterStartsGoStraightThere() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.guidePager)!!
        val next = activity.findViewById<Button>(R.id.nextButton)!!
        assertEquals(3, pager.adapter!!.itemCount)
        assertFalse(activity.findViewById<Button>(R.id.previousButton)!!.isEnabled)
        next.performClick()
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals("开始使用", next.text.toString())
        next.performClick()
        assertTrue(CustomDataStore.kv.decodeBool("app_guide_completed_v1", false))
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, nextScreen(app)?.component?.className)

        // A later start (consent given) goes from the launcher straight to the main screen.
        CustomDataStore.putBoolean("privacyDialogIsShow", true)
        app.onCreate()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextScreen(app)?.component?.className)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletsWalkTheGuideWithTheButtonsOfItsOwnPages() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.guidePager)!!
        assertTrue(pager.adapter is TabletGuideAdapter)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.guideActions)!!.visibility)
        repeat(3) { // each page's own next button; the third is the start button
            ShadowLooper.idleMainLooper()
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
                .itemView.findViewById<View>(R.id.tabletNextButton)!!.performClick()
        }
        assertTrue(CustomDataStore.kv.decodeBool("app_guide_completed_v1", false))
        assertEquals(MainActivity::class.java.name, nextScreen(app)?.component?.className)
    }
}
