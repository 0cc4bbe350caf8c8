package app.reading.cancel

import okhttp3.Call

// Callback that cancels the task as soon as any cause is reported.
fun cancelOnFailure(task: Call): (Throwable) -> Unit = { task.cancel() }
