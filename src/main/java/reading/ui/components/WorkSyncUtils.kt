/*
 * Enqueues a manual download sync for the logged-in account and attaches a one-shot
 * WorkInfoObserver to its progress, or sends the user to login when no session is logged in.
 */
@file:JvmName("WorkSyncUtils")
package reading.ui.components

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlin.jvm.internal.Ref
import app.account.AccountSessionManager
import app.reading.article.ArticleStateSetter
import app.reading.sync.ManualSyncScheduler
import app.reading.sync.SyncDirection
import app.util.MiscUtils

/** Starts a manual download sync and reports its result to [setter]; returns false if nothing was started. */
fun Fragment.observeDownloadWork(setter: ArticleStateSetter): Boolean {
    val sessionManager = AccountSessionManager.instance
    if (sessionManager.currentSession().isLoggedIn) {
        val workId = ManualSyncScheduler.enqueueManualSync(
            requireContext().applicationContext, sessionManager.currentSession().ownerUid, SyncDirection.DOWNLOAD
        ) ?: return false
        val liveData = WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(workId) as androidx.lifecycle.LiveData<WorkInfo>
        // The reference is filled before observing so the observer can find and remove itself once
        // the work finishes; observing on viewLifecycleOwner also drops it when the fragment's
        // view is destroyed.
        val observerRef = Ref.ObjectRef<Observer<WorkInfo>>()
        observerRef.element = WorkInfoObserver({ setter.invoke(it) }, liveData, observerRef, 0)
        liveData.observe(viewLifecycleOwner, observerRef.element!!)
        return true
    }
    MiscUtils.navigateToLogin()
    return false
}
