package app.reading.support

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import app.network.api.AppApi
import app.reading.sync.ManualSyncScheduler
import app.reading.sync.SyncDirection
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.BackendStandIn
import com.tencent.mmkv.MMKV
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.network.retrofit.AccountApi
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test set-up shared by the learning-data tests: a user registered and logged in at the backend stand-in through the app's own account API. */
object StandInUser {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Registers [phone], logs in and stores the login as the app does; returns the app's session for that user. */
    fun signIn(phone: String): ReadingAccountSession {
        MMKV.initialize(app)
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val server = BackendStandIn.startShared()
        RetrofitUtils.init(app, "api-host.example", null)
        val retrofit = RetrofitUtils.getRetrofitBuilder("").build()
        val accounts = retrofit.create(AccountApi::class.java)
        accounts.sendCode(hashMapOf<String, Any>("phone" to phone, "tid" to "4")).blockingFirst()
        accounts.signUp(hashMapOf<String, Any>("type" to 1, "phone" to phone, "user_name" to phone, "password" to "pw12",
            "code" to server.lastSmsCode(phone))).blockingFirst()
        val login: UserInfoEntity = retrofit.create(AppApi::class.java)
            .login("{\"phone\":\"$phone\",\"password\":\"pw12\"}".toRequestBody("application/json; charset=UTF-8".toMediaType())).blockingFirst()
        UserManager.saveUserInfo(login)
        return AccountSessionManager.instance.currentSession()
    }

    /** Runs the app's manual sync (ManualSyncScheduler → ReadingSyncWorker) for [owner] and returns the worker's state and message. */
    fun sync(owner: String, direction: SyncDirection): Pair<WorkInfo.State, String?> {
        val id = ManualSyncScheduler.enqueueManualSync(app, owner, direction)!!
        val info = { WorkManager.getInstance(app).getWorkInfoById(id).get() }
        await(15000) { info()?.state?.isFinished == true }
        return info()!!.state to info()!!.outputData.getString("message")
    }

    /** Runs [block] on the started activity, then closes it, so no screen of this test keeps running into the next. */
    fun <A : android.app.Activity> showing(screen: org.robolectric.android.controller.ActivityController<A>, block: (A) -> Unit) {
        try {
            block(screen.setup().get())
        } finally {
            screen.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        }
    }

    /** The root views of every window (screen and dialogs), as the window manager holds them. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    /** Runs the main looper until [done] holds (background work included), failing after [ms]. */
    fun await(ms: Long = 8000, what: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            // Advancing the clock lets the frames run (layout, lazy lists), not only posted work.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not reached in $ms ms: ${what()}" }
            Thread.sleep(20)
        }
    }

    /** Clicks the Compose node inside [root] that shows [text] (the [last] one of several; or its nearest clickable parent), as a tap does. */
    fun tap(root: View, text: String, last: Boolean = false) {
        val node = nodes(root).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.let { if (last) it.last() else it.first() }
        var c: SemanticsNode? = node
        while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts a Compose screen inside [root] shows. */
    fun composeTexts(root: View): List<String> =
        nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The content descriptions (icons) a Compose screen inside [root] shows. */
    fun composeDescriptions(root: View): List<String> =
        nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out.add(n)
            n.children.forEach(::walk)
        }
        fun views(v: View) {
            // Compose measures (and so fills its lazy lists) when the view draws; no frame draws here.
            if (v is RootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(root)
        return out
    }
}
