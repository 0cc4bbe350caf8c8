/*
 * Supplies a view model factory on demand, preferring the lazily resolved owner's default factory
 * and falling back to the fragment's own.
 */
package app.compose.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerProvider: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here on first request, then reused.
        val ownerValue = ownerProvider.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }

    }
}
