package app.ads.baidu

import android.app.Activity
import android.util.SparseArray
import android.widget.FrameLayout
import app.result.AdInfo
import app.util.MiscUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.function.Function

/**
 * A slot the mediation names "baidu": the SDK takes the Baidu entry function by its class name, its
 * factory makes the splash loader, and the splash of the Baidu stand-in loads, shows in the
 * container the SDK gives, and reports load, show, click and close in that order.
 */
@RunWith(RobolectricTestRunner::class)
class BaiduSplashAdapterTest {
    private val seen = mutableListOf<String>()

    private fun args(code: Int) = SparseArray<Any?>().apply { put(-99999987, code); put(-99999985, Any::class.java) }

    private fun code(a: Any?) = (a as SparseArray<*>).get(-99999987) as Int

    @Test
    fun baiduSplashLoadsShowsAndReportsItsEventsInOrder() {
        assertTrue(MiscUtils.registerSdk("a.b.c.d.e.f.bdu.BduFunction", "baidu"))
        @Suppress("UNCHECKED_CAST")
        val factory = MiscUtils.getSdkFunction("baidu") as Function<Any?, Any?>
        val loader = factory.apply(args(20007)) as BaiduSplashLoader

        var ad: Function<Any?, Any?>? = null
        val adSide = Function<Any?, Any?> { a ->
            @Suppress("UNCHECKED_CAST")
            if (code(a) == 8128) ad = (a as SparseArray<*>).get(8035) as Function<Any?, Any?>
            seen.add("ad ${code(a)}"); null
        }
        loader.callback = Function<Any?, Any?> { a -> if (code(a) == 8127) adSide else { seen.add("slot ${code(a)}"); null } }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        loader.initAdapter(activity, AdInfo(SparseArray<Any>(), 0))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("ad 8128", "slot 8107"), seen) // the ad registered, the load reported

        val container = FrameLayout(activity)
        activity.setContentView(container)
        ad!!.apply(args(8113).apply { put(8067, container) })
        ShadowLooper.idleMainLooper()
        assertEquals("placeholder in the container", 1, container.childCount)
        container.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertEquals(0, container.childCount)
        assertEquals(listOf("ad 8128", "slot 8107", "ad 1008", "ad 1009", "ad 1014"), seen)
    }
}
