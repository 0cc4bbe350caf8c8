/*
 * After a 250 ms pause, drops progressSaveJob and calls persistProgress with null.
 */
package app.reading.viewmodel

import kotlinx.coroutines.delay

internal suspend fun ArticleReaderViewModel.delayedClear() {
    delay(250)
    progressSaveJob = null
    persistProgress(null)
}
