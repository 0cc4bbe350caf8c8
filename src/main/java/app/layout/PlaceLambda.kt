package app.layout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.permission2.PermissionChecker

/**
 * Deferred value for its [owner], chosen by [kind]. Kind 3: the permission view model of the
 * collection info list activity (CollectionInfoListActivity's lazy deferredValue, which its loader
 * reads as a PermissionChecker), kept by the activity's ViewModelProvider.
 */
class PlaceLambda(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> ViewModelProvider(owner as ViewModelStoreOwner).get(PermissionChecker::class.java)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
