/*
 * Maps an integer id to one piece of deferred work, so one function type can act as the
 * initializer of many lazies, as ReportUploader.reporterLazy does with id 4. Each invoke runs the
 * branch for taskId afresh: some branches build new objects, some read singletons, config or user
 * data, some pass a fixed message on and return null or Unit, and id 0 ends the process. Nothing
 * is cached here, so a single instance comes only from the wrapping lazy. Results are typed Any?
 * and the holder must cast them, and any id outside 0 to 28 returns a new mutable state holding a
 * fixed string.
 */
package app.base

import androidx.compose.runtime.mutableStateOf
import app.analytics.ReportRepository
import app.attribution.ApiHolder
import app.attribution2.AttributionReporter
import app.config.AppConfig
import app.deviceinfo.ReportUploader
import app.flow.task.ReportManager
import app.reading.model.ChineseFontSize
import app.reading.model.ContentDisplayMode
import app.reading.model.EnglishFontSize
import app.reading.model.LineSpacing
import app.reading.model.ReadState
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.ReadingWordTag
import app.reading.page.ReadingPage
import vip.ui.TemplateHolder
import com.blankj.utilcode.util.o000OOo_2
import com.blankj.utilcode.util.o00000_2
import com.zaltabex.libbasecoreui.baseswitch.GeneratorUtil
import com.zaltabex.libbasecoreui.user.UserManager

class StartupTask(private val taskId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (taskId) {
            0 -> {
                // Every activity in the returned list is finished with zero transition animations
                // so nothing animates out, then System.exit(0) stops the process.
                val activities = o00000_2.OooO0oO_2.OooO0OO()
                for (activity in activities) {
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
                System.exit(0)
                return Unit
            }

            1 -> return ApiHolder()

            2 -> return Unit

            3 -> return ReportManager()

            4 -> return ReportUploader()

            // Written in full because the imported ReportManager name already means the
            // app.flow.task class used by task 3; this branch returns a shared INSTANCE, not a new
            // object.
            5 -> return analytics.report.ReportManager.INSTANCE

            6 -> return ReportRepository()

            7 -> return AttributionReporter()

            8 -> return run {
                // Tasks 8 to 13 differ only in the message passed with 0; task 12 returns Unit
                // where the others return null.
                o000OOo_2.OooO00o("已同意外部存储权限", 0)
                null
            }

            9 -> return run {
                o000OOo_2.OooO00o("已同意权限", 0)
                null
            }

            10 -> return run {
                o000OOo_2.OooO00o("已同意权限", 0)
                null
            }

            11 -> return run {
                o000OOo_2.OooO00o("已同意相机权限", 0)
                null
            }

            12 -> return run {
                o000OOo_2.OooO00o("使用功能", 0)
                Unit
            }

            13 -> return run {
                o000OOo_2.OooO00o("已同意相册权限", 0)
                null
            }

            14 -> return System.currentTimeMillis()

            15 -> return GeneratorUtil.randomSequence(32)

            16 -> return AppConfig.appId

            17 -> return AppConfig.appKey

            // the token, or null when it is blank or cannot be read
            18 -> return runCatching {
                // A null token makes !! throw, which runCatching turns into null; a blank token is
                // dropped by takeIf.
                val token = UserManager.getInstance().userInfo.token
                token!!.takeIf { !it.isBlank() }
            }.getOrNull()

            // Tasks 19 to 26 build the serializer of each reading-setting enum (the lazies of the enums that name them).
            19 -> return ChineseFontSize.newSerializer()

            20 -> return ContentDisplayMode.newSerializer()

            21 -> return EnglishFontSize.newSerializer()

            22 -> return ReadState.serializer()

            23 -> return LineSpacing.serializer()

            24 -> return ReadingAudioAccent.serializer()

            25 -> return ReadingAudioGender.serializer()

            26 -> return ReadingWordTag.serializer()

            27 -> return run {
                val readingPage = ReadingPage.DEFAULT_VALUE
                Unit
            }

            28 -> return TemplateHolder.getInstance().template

            else -> return mutableStateOf("25B6B0")
        }
    }
}
