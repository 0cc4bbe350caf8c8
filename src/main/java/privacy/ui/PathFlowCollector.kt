/*
 * Shows each emitted path in the path text view until collection is cancelled.
 */
package privacy.ui

import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity

internal suspend fun PersonalInfoActivity.collectPath() {
    viewModel.pathFlow.collect { path ->
        binding.privacyPathText.text = path
    }
}
