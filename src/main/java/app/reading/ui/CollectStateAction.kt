/*
 * Suspends while collecting viewModel.uiStateReader through collectMapped, with a handler that
 * ignores both arguments it receives.
 */
package app.reading.ui

import app.reading.viewmodel.FavoriteSentenceViewModel
import app.util.collectMapped

internal class CollectStateAction(
    private val viewModel: FavoriteSentenceViewModel
) {
    suspend operator fun invoke() {
        viewModel.uiStateReader.collectMapped { _: Any?, _: Any? -> }
    }
}
