package app.attribution

import android.content.Context
import app.account2.LoginRepository
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The OAID as a flow: the cached id, else the one the SDK hands back ("" when it has none). */
class OaidFetchCoroutine(private val context: Context) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) = oaidFetchCoroutine(scope, context)

    val flow: Flow<String> = callbackFlow(this)

    fun channelFlow(): Flow<String> = flow
}

fun oaidFlow(context: Context): Flow<String> = OaidFetchCoroutine(context).flow

internal suspend fun oaidFetchCoroutine(scope: ProducerScope<String>, context: Context) {
    val id = LoginRepository.oaid
    if (id != null && id.isNotBlank()) {
        // A cached id is emitted right away; otherwise the OAID is requested from the SDK.
        scope.trySend(id)
        scope.close()
    } else {
        UMConfigure.getOaid(context) { id ->
            // A null or blank OAID leaves the cache unset.
            if (id != null && id.isNotBlank()) {
                LoginRepository.oaid = id
            }
            scope.trySend(id ?: "")
            scope.close()
        }
    }
    // Runs once getOaid returns, not inside its callback.
    scope.awaitClose()
}
