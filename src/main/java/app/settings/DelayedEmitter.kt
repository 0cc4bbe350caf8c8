/*
 * Waits 1.5 seconds without blocking, then emits true on eventFlow.
 */
package app.settings

import kotlinx.coroutines.delay

class DelayedEmitter(private val viewModel: UserViewModel) {

    // 延迟1.5秒后发送数据
    suspend fun emit() {
        delay(1500) // 非阻塞式延迟
        viewModel.eventFlow.emit(true)
    }
}
