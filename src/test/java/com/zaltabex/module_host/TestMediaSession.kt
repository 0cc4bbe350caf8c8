package com.zaltabex.module_host

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Binds the manifest's media session service as the system would (the main screen's mini player
 * connects to it). The service is made once: a session id may exist only once in the JVM, so every
 * test that opens the main screen should bind through here.
 */
object TestMediaSession {
    private var binder: IBinder? = null

    fun bind(app: Application) {
        val media = Intent("androidx.media3.session.MediaSessionService").setPackage(app.packageName)
        for (s in app.packageManager.queryIntentServices(media, 0)) {
            val bind = Intent(media.action).setClassName(app, s.serviceInfo.name)
            @Suppress("UNCHECKED_CAST")
            val c = Class.forName(s.serviceInfo.name) as Class<out Service>
            if (binder == null) binder = Robolectric.buildService(c, bind).create().get().onBind(bind)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, binder)
        }
    }
}
