package app.reading.viewmodel

import app.reading.model.NavigateToVocabularyAction

private suspend fun CalendarViewModel.refreshTrigger() {
    // send may suspend the caller until the channel accepts the event.
    eventChannel.send(NavigateToVocabularyAction.INSTANCE)
}
