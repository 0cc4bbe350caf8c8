package app.util

import android.content.Context

/** Lock class for the cashier sequence counter, so callers in this process never interleave it. */
class SequenceLock

object SharedUtils {
    /** Counter kept in the app's preferences under [key]; each call returns the next value, starting at 1. */
    @JvmStatic
    fun nextSequence(context: Context, key: String): Long {
        val prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val next = prefs.getLong(key, 0L) + 1
        prefs.edit().putLong(key, next).apply()
        return next
    }
}
