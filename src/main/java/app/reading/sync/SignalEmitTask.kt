/*
 * Emits one empty list into the given collector and returns.
 */
package app.reading.sync

import kotlinx.coroutines.flow.FlowCollector

suspend fun SignalEmitTask(emitter: FlowCollector<List<*>>) { emitter.emit(emptyList<Any?>()) }
