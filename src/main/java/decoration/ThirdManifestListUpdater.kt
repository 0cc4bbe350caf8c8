package decoration

import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter

/**
 * Hands each manifest list collected by [ThirdManifestCollector] to the adapter. collectMapped
 * calls it as a suspend function (value, continuation); it never suspends.
 */
class ThirdManifestListUpdater(
    private val adapter: ViewBindAdapter,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        adapter.submitList(value as List<*>)
        return Unit
    }
}
