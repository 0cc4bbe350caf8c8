package app.flow

import app.datasync.PreferenceFlowCollector
import app.http.headers.SdkException
import kotlin.jvm.internal.o00000_2

class FlowCollectLambda(
    val flow: FlowSource,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // A fresh holder for each call, handed to the collector, so separate collections don't
        // share it.
        val ref = o00000_2()
        flow.collect(
            PreferenceFlowCollector(ref, collector, 4),
        )
        // Collection is expected to end by exception; returning normally is an error
        throw SdkException()
    }
}
