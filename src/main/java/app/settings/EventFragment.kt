package app.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.blankj.utilcode.util.CleanUtils
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import dialog.CommonTipsDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class EventFragment : BaseFragment() {

    //viewmodle
    val userViewModel by viewModels<UserViewModel>()
    lateinit var commonTipsDialog: CommonTipsDialog

    /** The clear-cache dialog the settings actions show; they dismiss it before replacing it. */
    @JvmField
    var dialog: CommonTipsDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Codes 1001, 1002, 1003, 1006 and 1007 all trigger the same refresh; any other code is
        // ignored.
        if (eventBusEntity.code == 1001) {
            userViewModel.refreshUserState()
        }
        if (eventBusEntity.code == 1002) {
            userViewModel.refreshUserState()
        }
        if (eventBusEntity.code == 1003) {
            userViewModel.refreshUserState()
        }
        if (eventBusEntity.code == 1006) {
            userViewModel.refreshUserState()
        }
        if (eventBusEntity.code == 1007) {
            userViewModel.refreshUserState()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the call made in onViewCreated, so each created view is paired with one call
        // when it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume lets state that changed while the fragment was in the
        // background reach the UI.
        userViewModel.refreshUserState()
    }

    /** Runs right after the clear-cache dialog is confirmed, before the delayed clearing. */
    open fun onClearConfirmed() {
    }

    /** Deletes the app's internal and external cache directories. */
    fun clearCache() {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
    }

    /** Hook for a subclass that draws the user state itself; the Compose tabs read uiStateFlow directly. */
    open fun renderUserState(state: Any?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { state ->
                    renderUserState(state)
                }
        }
        // ClearCacheTask emits true on the view model's events after its delay; this clears the cache.
        @Suppress("UNCHECKED_CAST")
        val onClearEvent = ClearCacheAction(this, null) as suspend (Any?) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.events.collectLatest(onClearEvent)
        }
    }

}
