/*
 * Runs the legacy V1 migration, then claims legacy data for the user session, logging each
 * failure. A failed migration is only logged and never stops the claim step.
 */
package app.reading.sync

import android.util.Log
import java.util.concurrent.CancellationException

internal suspend fun ReadingRepository.migrateLegacyData(): Result<Unit> {
    val migrationResult: Result<Unit> = try {
        migrateV1()
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    migrationResult.onFailure { error ->
        Log.w("LearningRepository", "Failed to migrate local data", error)
    }
    // 把遗留数据宣告给当前用户。
    val claimResult: Result<Unit> = try {
        claimLegacyData(userSession)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    claimResult.onFailure { error ->
        Log.w("LearningRepository", "Failed to claim legacy data", error)
    }
    // Only the claim outcome reaches the caller; migration errors show up only in the log.
    return claimResult
}
