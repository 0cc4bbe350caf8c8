/*
 * Reloads remote flags into RemoteFlagProvider.flags and then initializes the app through
 * AppInitializer. The flags are assigned before initialization runs.
 */
package app.datasync

import com.blankj.utilcode.util.Utils
import config.RemoteFlagProvider
import kotlinx.coroutines.CoroutineScope
import startup.AppInitializer

/**
 * 重新加载远程开关并初始化应用
 */
class PreferencesWarmupTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RemoteFlagProvider.flags = RemoteFlagProvider.loadFlags()
        AppInitializer.initialize(Utils.getApp())
    }
}
