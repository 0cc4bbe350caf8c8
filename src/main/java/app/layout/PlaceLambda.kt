package app.layout

import android.app.Activity
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionInfoListBinding

/**
 * Deferred value for its [owner], chosen by [kind]. Kind 3: the view binding of the collection
 * info list activity (CollectionInfoListActivity's lazy deferredValue).
 */
class PlaceLambda(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> ModulePermissionActivityCollectionInfoListBinding.inflate((owner as Activity).layoutInflater)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
