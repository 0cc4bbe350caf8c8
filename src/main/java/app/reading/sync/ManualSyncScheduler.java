/*
 * Queues a one-time ReadingSyncWorker run for one user and one sync direction, and returns the
 * request id. Nothing is queued, and the caller gets null, unless AccountSessionManager confirms
 * the user as owner.
 */
package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zaltabex.module_reading.data.repository.ReadingSyncWorker;

import java.util.UUID;

import app.account.AccountSessionManager;


public abstract class ManualSyncScheduler {

    public static UUID enqueueManualSync(Context context, String str, SyncDirection syncDirection) {
        Intrinsics.checkNotNullParameter(str, "ownerUid");
        Intrinsics.checkNotNullParameter(syncDirection, "mode");
        AccountSessionManager accountSessionManager = AccountSessionManager.instance;
        if (!AccountSessionManager.isUserOwner(str)) {
            return null;
        }
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ReadingSyncWorker.class);
        Data data = new Data.Builder().putString("ownerUid", str).putString("mode", syncDirection.getWireValue()).build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");
        OneTimeWorkRequest oneTimeWorkRequestBuild = (OneTimeWorkRequest) builder.setInputData(data).build();
        // Example: uid "u1" with DOWNLOAD becomes unique work "reading-manual-sync-u1" with mode
        // "download". Under APPEND_OR_REPLACE, a new request is chained after pending work of that
        // name, or replaces a chain that failed or was cancelled.
        WorkManager.getInstance(context).enqueueUniqueWork("reading-manual-sync-" + str, ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequestBuild);
        return oneTimeWorkRequestBuild.getId();
    }
}
