package app.refund.ui

internal suspend fun RefundViewModel.removeImage(index: Int) {
    val flow = photoList
    // Retries until no concurrent change interferes; an out-of-range index leaves the list
    // unchanged.
    do {
        val value = flow.value
        val result = value.filterIndexed { i, uri -> i != index }
    } while (!flow.compareAndSet(value, result))
    updateSubmitEnabled()
}
