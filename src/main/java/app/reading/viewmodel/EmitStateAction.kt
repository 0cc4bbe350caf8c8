/*
 * Sends the event's article id to the library's event channel as navigation, from a coroutine in
 * viewModelScope.
 */
package app.reading.viewmodel

import androidx.lifecycle.viewModelScope
import app.reading.model.NavigateToArticle2
import app.reading.model.OpenArticle
import app.reading.model.ReaderEvent
import kotlinx.coroutines.launch

fun LibraryViewModel.emitEvent(event: ReaderEvent) {
    viewModelScope.launch { eventChannel.send(NavigateToArticle2((event as OpenArticle).articleId)) }
}
