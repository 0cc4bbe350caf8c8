/*
 * Run starts two independent IO coroutines in the view model's scope; neither waits for the other,
 * and clearing the view model cancels both.
 */
package app.datasync

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户信息刷新后：刷新付费模板并检查退款（退款次数供主页的退款提示读取）
 */
class LauncherRefreshBlock(private val scope: LauncherViewModel) : Runnable {

    override fun run() {
        scope.viewModelScope.launch(Dispatchers.IO, block = BackgroundTask())
        scope.viewModelScope.launch(Dispatchers.IO, block = WarmupTask())
    }
}
