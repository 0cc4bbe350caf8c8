package app.flow

import app.datasync.PreferenceFlowCollector
import app.http.headers.SdkException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    val flow: Flow<Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // A fresh holder for each call, handed to the collector, so separate collections don't
        // share it.
        val ref = Ref.BooleanRef()
        flow.collect(
            PreferenceFlowCollector(ref, collector, 4),
        )
        // Collection is expected to end by exception; returning normally is an error
        throw SdkException()
    }
}
