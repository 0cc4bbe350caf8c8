package app.reading.cancel

// Callback that cancels the task as soon as any cause is reported.
fun cancelOnFailure(task: CancellableTask): (Throwable) -> Unit = { task.cancel() }
