/*
 * Supplies the activity's default ViewModel factory lazily: each invoke reads
 * defaultViewModelProviderFactory at call time, not at construction.
 */
package app.refund.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 把 activity.defaultViewModelProviderFactory 包成 () -> Factory。
 */
class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
