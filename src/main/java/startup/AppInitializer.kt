package startup

import android.content.Context
import com.zaltabex.libbasecoreui.startup.DeferredSdkInitializer

/** Runs the app's deferred SDK start-up once (androidx.startup keeps it to one run per process). */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        androidx.startup.AppInitializer.getInstance(context).initializeComponent(DeferredSdkInitializer::class.java)
    }
}
