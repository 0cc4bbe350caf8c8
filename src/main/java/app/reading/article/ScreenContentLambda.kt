package app.reading.article

import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import app.reading.theme.TabletArticleTheme
import app.reading.viewmodel.VocabularyDetailUiState
import app.user.common.HelpCenterTabletContent
import app.user.effect.HelpDetailResumeEffect
import app.user.helpcenter.HelpCenterContentLambda
import app.user.helpcenter.HelpCenterFunctionReference
import app.user.helpcenter.HelpCenterInitializer
import helpcenter.HelpCenterViewModel
import app.user.helpcenter.HelpContentLambda
import app.user.helpcenter.HelpDetailContentLambda
import helpcenter.ProblemGuidance
import app.vip.binding.PanelBinding
import app.user.login.tablet.HelpDetailTabletContent
import app.user.login.tablet.RegistrationHandler
import app.user.login.tablet.TabletOtherLoginMethods
import app.user.privacy.LegacyTabletPage
import app.user.privacy.PersonalInfoActionReference
import app.user.privacy.PersonalInfoExportAction
import privacy.ui.PersonalInfoExportDialogs
import app.user.tablet.TabletFormPage
import app.reading.theme.ReadingTheme
import app.user.vip.TabletVipContent

import com.zaltabex.module_reading.ui.article.reader.ReaderCallbacks
import com.zaltabex.module_reading.ui.article.reader.ReaderContentLambda
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity
import com.zaltabex.module_user.vip.UiVipActivity

/**
 * Renders one screen chosen by screenId, with screenArg cast to whatever that branch expects. A
 * screenArg of the wrong type throws ClassCastException during composition. Any screenId outside 0
 * to 9 falls to the else branch, so screenArg must then be a UiVipActivity.
 */
class ScreenContentLambda(
    private val screenArg: Any,
    private val screenId: Int
) : Function2<Composer, Int, Unit> {

    // Composable body selected by screenId; at runtime it is a (Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (screenId) {

            0 -> {
                val activity = screenArg as TabletArticleContent
                TabletArticleTheme(
                    rememberComposableLambda(-367102055, true, ArticleTabContentLambda(activity))
                )
            }
            1 -> {
                val innerContent = screenArg as @Composable () -> Unit
                innerContent()
            }
            2 -> {
                val uiState = screenArg as VocabularyDetailUiState
                // The label depends only on uiState.isSaved and is chosen again whenever a new
                // state arrives.
                Text(
                    text = if (uiState.isSaved) "移出生词本" else "关闭详情"
                )
            }
            3 -> {
                val binding = screenArg as PanelBinding
                // Keyed on binding, so a new binding recreates the handler instead of leaving it
                // tied to the old one.
                TabletOtherLoginMethods(remember(binding) { RegistrationHandler(binding, 1) })
            }
            4 -> {
                val viewModel: HelpCenterViewModel =
                    viewModel(initializer = remember { ReaderCallbacks(29) })
                val helpCenterList =
                    viewModel.helpCenterFlow.collectAsState()
                val hc = screenArg as HelpCenterActivity
                // Tablets with the adapted form page use the dedicated page container.
                val isAdaptScreen = hc.resources.getBoolean(com.dorvero.ph.R.bool.adapt_account_form_page)
                // A boolean resource picks the layout. When it is true the content goes inside
                // TabletFormPage, otherwise it is wrapped in ReadingTheme.
                if (isAdaptScreen) {
                    TabletFormPage(
                        rememberComposableLambda(
                            -1103140464,
                            true,
                            HelpCenterTabletContent(hc, helpCenterList, 6)
                        )
                    )
                } else {
                    ReadingTheme(
                        content = rememberComposableLambda(
                            178974711,
                            true,
                            HelpCenterContentLambda(hc, helpCenterList)
                        )
                    )
                }
            }
            5 -> {
                val viewModel: HelpCenterViewModel =
                    viewModel(initializer = remember { HelpCenterInitializer(0) })
                val hcc = screenArg as HelpContentActivity
                val helpData =
                    hcc.intent.getSerializableExtra("HelpContentActivity") as? HelpCenterData
                // A missing title becomes an empty string rather than null.
                val helpTitle = hcc.intent.getStringExtra("HelpContentActivityTitle") ?: ""
                val helpCenterList =
                    viewModel.supportFlow.collectAsState()
                // The key is Unit, so the effect never restarts because of recomposition. It runs
                // only on lifecycle resume and pause.
                LifecycleResumeEffect(
                    Unit,
                    effects = remember(viewModel) { HelpContentResumeEffect(viewModel, 7) }
                )
                val isAdaptScreen = hcc.resources.getBoolean(com.dorvero.ph.R.bool.adapt_account_form_page)
                if (isAdaptScreen) {
                    TabletFormPage(
                        rememberComposableLambda(
                            2051173626,
                            true,
                            ReaderContentLambda(helpTitle, hcc, helpData, helpCenterList, 6)
                        )
                    )
                } else {
                    ReadingTheme(
                        content = rememberComposableLambda(
                            1508242849,
                            true,
                            HelpContentLambda(helpTitle, hcc, helpData, helpCenterList)
                        )
                    )
                }
            }
            6 -> {
                val hdc = screenArg as HelpDetailActivity
                val title = hdc.intent.getStringExtra("HelpDetailActivity") ?: ""
                val viewModel: HelpCenterViewModel =
                    viewModel(initializer = remember(title) { HelpDetailInitializer(title, 2) })
                val helpCenterList =
                    viewModel.supportFlow.collectAsState()
                // Saved across activity recreation, so a pending feed flag survives rotation until
                // the list changes or the resume effect updates it.
                val gotoFeed = rememberSaveable {
                    mutableStateOf(false)
                }
                // Keyed on every captured value, so a new title, view model, activity or flag
                // builds a fresh effect object.
                LifecycleResumeEffect(
                    Unit,
                    effects = remember(title, viewModel, hdc, gotoFeed) {
                        HelpDetailResumeEffect(title, viewModel, hdc, gotoFeed, 1)
                    }
                )
                // Clears gotoFeed each time the support list emits a new value, so a pending feed
                // jump does not outlive fresh data.
                LaunchedEffect(helpCenterList.value) {
                    gotoFeed.value = false
                }
                val helpCenterState = viewModel.helpCenterFlow.collectAsState()
                val goodsList = viewModel.goodsList.observeAsState().value
                // True when any offered goods item has a vip type above 100.
                val isVip =
                    rememberUpdatedState(goodsList?.any { it.vip_type > 100 } ?: false)
                val isAdaptScreen =
                    hdc.resources.getBoolean(com.dorvero.ph.R.bool.adapt_account_form_page)
                if (isAdaptScreen) {
                    TabletFormPage(
                        rememberComposableLambda(
                            -2094600944,
                            true,
                            HelpDetailTabletContent(gotoFeed, helpCenterState, isVip, hdc, title)
                        )
                    )
                } else {
                    ReadingTheme(
                        content = rememberComposableLambda(
                            -812485769,
                            true,
                            HelpDetailContentLambda(gotoFeed, helpCenterState, isVip, hdc, title)
                        )
                    )
                }
            }
            7 -> {
                val activity = screenArg as ProblemGuidanceActivity
                ProblemGuidance(remember(activity) { HelpCenterFunctionReference(activity, 6) })
            }
            8 -> {
                val navView = screenArg as View
                LegacyTabletPage(navView)
            }
            9 -> {
                val activity = screenArg as PersonalInfoActivity
                PersonalInfoExportDialogs(
                    activity.viewModel,
                    remember(activity) { PersonalInfoActionReference(activity, 1) },
                    remember(activity) { PersonalInfoExportAction(activity, 1) },
                    remember(activity) { PersonalInfoExportAction(activity, 2) },
                    remember(activity) { PersonalInfoActionReference(activity, 2) },
                    remember(activity) { activity::copyExportPath }
                )
            }
            else -> {
                val activity = screenArg as UiVipActivity
                TabletVipContent(activity = activity)
            }
        }
    }

    /**
     * Passes the caller's composer and changed bitmask straight through. The cast holds only while
     * content stays a composable lambda with no parameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
