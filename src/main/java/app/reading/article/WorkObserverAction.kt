/*
 * Packs one of three click actions into a no-argument function, choosing the behaviour by
 * caseIndex and reading inputs from four untyped slots that each branch casts back. Case 0 applies
 * an index selection and closes a dropdown, and case 1 starts a manual sync and watches its
 * WorkManager job. Other indices apply or clear a selection item. The sync constructor swaps its
 * last two arguments so the branch finds the export flag third and the login-dialog flag fourth.
 */
package app.reading.article

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.account.AccountSessionManager
import app.reading.selection.SelectionController
import app.reading.selection.SelectionItem
import app.reading.sync.ManualSyncScheduler
import app.reading.sync.SyncDirection
import reading.ui.components.WorkInfoObserver
import ui.mine.UpdateNoticeFragment
import app.util.MiscUtils
import kotlin.jvm.internal.Ref.ObjectRef

class WorkObserverAction private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : () -> kotlin.Unit {

    /**
     * Here caseIndex comes last, but first in the private constructor. The slot types must match
     * what the chosen branch casts, or invoke throws ClassCastException.
     */
    constructor(first: Any?, callback: (Any?) -> Any?, third: Any?, fourth: Any?, caseIndex: Int) :
        this(caseIndex, first, callback, third, fourth)

    constructor(
        fragment: UpdateNoticeFragment,
        direction: SyncDirection,
        showLoginDialog: MutableState<kotlin.Boolean?>,
        isExporting: MutableState<kotlin.Boolean>
    ) : this(1, fragment, direction, isExporting, showLoginDialog)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val selectedIndex = first as Int?
                val onSelect = second as (Int) -> Any?
                val keyboardController = third as SoftwareKeyboardController?
                val expanded = fourth as MutableState<kotlin.Boolean>
                // A null index skips the selection, but the menu still collapses and the keyboard
                // is still hidden.
                if (selectedIndex != null) {
                    onSelect(selectedIndex)
                }
                expanded.value = false
                keyboardController?.hide()
            }
            1 -> {
                val fragment = first as UpdateNoticeFragment
                val direction = second as SyncDirection
                val isExporting = third as MutableState<kotlin.Boolean>
                val showLoginDialog = fourth as MutableState<kotlin.Boolean?>
                // The dialog flag is cleared before the login check, whatever the outcome.
                showLoginDialog.value = null
                val onResult = WorkResultCallback(17, isExporting)
                val instance = AccountSessionManager.instance
                if (instance.currentSession().isLoggedIn()) {
                    // requireContext throws if the fragment is no longer attached.
                    val application = fragment.requireContext().applicationContext
                    val requestId = ManualSyncScheduler.enqueueManualSync(
                        application,
                        instance.currentSession().ownerUid,
                        direction
                    )
                    // A null request id means nothing was queued, so no message is shown and no
                    // observer is attached.
                    if (requestId != null) {
                        com.blankj.utilcode.util.o000OOo_2.OooO0OO(
                            if (direction == SyncDirection.UPLOAD) "正在上传本地数据" else "正在下载云端数据"
                        )
                        @Suppress("UNCHECKED_CAST")
                        val workInfoByIdLiveData: LiveData<WorkInfo> = WorkManager.getInstance(fragment.requireContext())
                            .getWorkInfoByIdLiveData(requestId) as LiveData<WorkInfo>
                        // The observer gets a reference to itself so it can detach later
                        val observerRef = ObjectRef<Observer<WorkInfo>>()
                        observerRef.element = WorkInfoObserver(onResult, workInfoByIdLiveData, observerRef, 1)
                        // Tying the observer to the view lifecycle stops delivery once the
                        // fragment's view is destroyed.
                        workInfoByIdLiveData.observe(fragment.viewLifecycleOwner, observerRef.element)
                    }
                } else {
                    MiscUtils.handleNotLoggedIn()
                }
            }
            else -> {
                val option = first as SelectionItem?
                val onSelect = second as (Any?) -> Any?
                val selectionController = third as SelectionController
                val onDismiss = fourth as () -> Any?
                if (option != null) {
                    // Only a non-null option reaches onSelect; a null one resets the controller
                    // and calls onDismiss instead.
                    onSelect(option.value)
                } else {
                    selectionController.reset()
                    onDismiss()
                }
            }
        }
    }
}
