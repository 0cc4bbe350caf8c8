/*
 * Checks the launcher's fallback path. A V3SwitchCollector is fed false as a failed switch
 * outcome, and the test expects switchState to fail and v3SwitchState to succeed. The switches
 * fetched from BackendStandIn are stored, so SwitchKeyUtils.getPayStatus reads true.
 */
package app.datasync

import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher's switch outcome: a failed switch request falls back to the v3 request, whose switches are stored. */
@RunWith(RobolectricTestRunner::class)
class LauncherSwitchFallbackTest {
    @Test
    fun failedSwitchRequestFallsBackToStoredV3Switches() = runBlocking {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        BackendStandIn.startShared()
        // RetrofitUtils is initialised before the view model is created, so the v3 request has a
        // client to use.
        RetrofitUtils.init(ApplicationProvider.getApplicationContext(), "api-host.example", null)
        val viewModel = LauncherViewModel()

        @Suppress("UNCHECKED_CAST")
        (V3SwitchCollector(viewModel, 1) as FlowCollector<Boolean>).emit(false)

        assertEquals(FailState.INSTANCE, viewModel.switchState.value)
        assertEquals(SuccessState.INSTANCE, viewModel.v3SwitchState.value)
        // Pay status true here comes from the v3 switches that were stored, not from any earlier
        // write in this test.
        assertTrue(SwitchKeyUtils.getPayStatus())
    }
}
