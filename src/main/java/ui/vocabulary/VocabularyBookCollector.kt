/*
 * Collects the owner's view-model event flow with collectLatest and hands each event to a
 * NavigationEventEffect. A newer event cancels the handling of the previous one.
 */
package ui.vocabulary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class VocabularyBookCollector(private val owner: VocabularyComposeFragment) {
    suspend fun collect() {
        @Suppress("UNCHECKED_CAST")
        (owner.viewModel.value.eventFlow as Flow<Any?>).collectLatest(NavigationEventEffect(owner, null) as suspend (Any?) -> Unit)
    }
}
