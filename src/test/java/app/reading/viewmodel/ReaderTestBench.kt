package app.reading.viewmodel

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/** Set-up shared by the reader tests: storage, the backend stand-in, pay off, and the audio session service bound as the start command binds it. */
object ReaderTestBench {
    private val binders = HashMap<String, IBinder>()

    fun start(): Application {
        val app: Application = ApplicationProvider.getApplicationContext()
        MMKV.initialize(app)
        BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        CustomDataStore.putBoolean("KEY_PAY_STATUS", false)
        val media = Intent("androidx.media3.session.MediaSessionService").setPackage(app.packageName)
        for (s in app.packageManager.queryIntentServices(media, 0)) {
            val bind = Intent(media.action).setClassName(app, s.serviceInfo.name)
            @Suppress("UNCHECKED_CAST")
            val c = Class.forName(s.serviceInfo.name) as Class<out Service>
            // One service (one media session) for the whole run: sessions must have distinct ids.
            val binder = binders.getOrPut(s.serviceInfo.name) { Robolectric.buildService(c, bind).create().get().onBind(bind)!! }
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, binder)
        }
        return app
    }

    /** Runs the main looper until [value] gives a non-null answer (background work answers on it). */
    fun <T> await(state: () -> Any? = { null }, value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: " + state())
    }

    /** The reader's view model for an article, once the article has loaded. */
    fun open(app: Application, id: String): ArticleReaderViewModel {
        val vm = ArticleReaderViewModel(app, id, null, false)
        await { vm.readerState.value.article }
        return vm
    }
}
