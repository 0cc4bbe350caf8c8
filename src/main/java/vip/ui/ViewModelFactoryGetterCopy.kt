/*
 * Same as ViewModelFactoryGetter: lazily returns the activity's default ViewModelProvider.Factory,
 * which ViewModelLazy uses for the goods view model.
 */
package vip.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetterCopy(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
