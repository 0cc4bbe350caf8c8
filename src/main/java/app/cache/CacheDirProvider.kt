/*
 * Supplies the cache directory from ConfigLoader as a function called with no arguments.
 */
package app.cache

import android.content.Context
import app.lifecycle.await.ConfigLoader
import java.io.File

class CacheDirProvider(val context: Context, val kind: Int) : () -> File {
    /**
     * Every kind value, including 0, resolves through the same cacheDir call.
     */
    override fun invoke(): File = when (kind) {
        0 -> ConfigLoader.cacheDir(context)
        else -> ConfigLoader.cacheDir(context)
    }
}
