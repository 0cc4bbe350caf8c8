package app.layout

import androidx.lifecycle.ViewModelStoreOwner

/** Lazy initializer of a fragment's view-model store owner: hands on to the owner producer. */
class StoreOwnerGetter(
    private val ownerProducerFunction: () -> ViewModelStoreOwner,
    private val kind: Int
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducerFunction()
}
