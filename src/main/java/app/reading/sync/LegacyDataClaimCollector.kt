/*
 * Handles each emitted account session in turn. It cancels WorkManager sync jobs tied to the
 * previous and new owners, claims legacy data for the session, and then stores the new owner uid
 * in the shared uidRef. That ref carries the last handled uid between emissions.
 */
package app.reading.sync

import android.util.Log
import androidx.work.WorkManager
import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LegacyDataClaimCollector(
    val uidRef: Ref.ObjectRef<String?>,
    val repository: ReadingRepository
) : FlowCollector<ReadingAccountSession> {
    override suspend fun emit(value: ReadingAccountSession) = claimLegacyData(value)

    suspend fun claimLegacyData(session: ReadingAccountSession) {
        val prevUid = uidRef.element
        val currentUid = session.ownerUid

        // 取消旧用户的同步任务
        if (prevUid != null && prevUid != currentUid && AccountSessionManager.isUserOwner(prevUid)) {
            WorkManager.getInstance(repository.appContext)
                .cancelUniqueWork("reading-manual-sync-${uidRef.element as String}")
        }
        WorkManager.getInstance(repository.appContext).cancelUniqueWork("reading-current-user-periodic-sync")
        if (prevUid != null && AccountSessionManager.isUserOwner(prevUid)) {
            WorkManager.getInstance(repository.appContext).cancelUniqueWork("reading-user-sync-${uidRef.element as String}")
        }

        // 执行数据认领
        try {
            repository.claimLegacyData(session)
        } catch (error: Exception) {
            // Any other claim failure is only logged, so the job cancellations and the uid update
            // still run.
            if (error is CancellationException) throw error
            Log.w("LearningRepository", "Failed to claim legacy data", error)
        }

        repository.localStore.getSettings()

        // 取消新用户的同步任务
        WorkManager.getInstance(repository.appContext).cancelUniqueWork("reading-current-user-periodic-sync")
        if (AccountSessionManager.isUserOwner(session.ownerUid)) {
            WorkManager.getInstance(repository.appContext).cancelUniqueWork("reading-user-sync-${session.ownerUid}")
        }

        // This is set last, so if cancellation escapes above, the next emission still compares
        // against the old uid.
        uidRef.element = session.ownerUid
    }
}
