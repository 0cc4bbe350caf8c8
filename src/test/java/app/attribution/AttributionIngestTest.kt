/*
 * Checks that a queued attribution report leaves the queue once the reporting server takes it:
 * enqueueReport stores one record, and awaitInit lets the reporter send it.
 */
package app.attribution

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The attribution record of an event is queued and then accepted by the reporting server, which empties the queue. */
@RunWith(RobolectricTestRunner::class)
class AttributionIngestTest {
    @Test
    fun reportedEventLeavesTheQueueOnceTheServerTakesIt() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        MMKV.initialize(app)
        BackendStandIn.startShared()
        val reporter = ApiHolder.instance.value as ChannelReporter

        reporter.enqueueReport(app, Channel.OTHER, "REGISTER", null, mapOf("user_id" to 7))
        // The record is queued at once, before the reporter has finished starting up.
        assertEquals(1, AttributionLog.loadQueue().size)
        // Waiting for start-up lets the queued report go out; an accepted report empties the
        // queue.
        reporter.awaitInit()
        assertTrue(AttributionLog.loadQueue().isEmpty())
    }
}
