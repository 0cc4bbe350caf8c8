package app.reading.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ads2.CustomDataStore
import backend.BackendStandIn
import com.dorvero.ph.MediaSessionBinding
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import org.robolectric.shadows.ShadowLooper

/** Set-up shared by the reader tests: storage, the backend stand-in, pay off, and the audio session service bound as the start command binds it. */
object ReaderTestBench {
    fun start(): Application {
        val app: Application = ApplicationProvider.getApplicationContext()
        MMKV.initialize(app)
        BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        CustomDataStore.putBoolean("KEY_PAY_STATUS", false)
        MediaSessionBinding.bind(app)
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
