/*
 * Renders one of eleven tablet screen bodies chosen by an integer id, casting a single untyped
 * argument to whatever type that branch needs. A caller builds the object with the argument and
 * id. Compose then calls invoke with its Composer, which forwards to the content lambda, and the
 * when block picks the branch. The argument must match the type its id expects, since each hard
 * cast throws ClassCastException on a mismatch.
 */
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

import app.reading.viewmodel.VocabularyDetailUiState
import helpcenter.HelpCenterScreen
import helpcenter.HelpContentSurface
import helpcenter.HelpDetailScreen
import helpcenter.HelpCenterViewModel
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import kotlinx.coroutines.flow.StateFlow
import helpcenter.ProblemGuidance
import app.vip.binding.PanelBinding
import app.login.ui.TabletOtherLoginMethods
import privacy.ui.LegacyTabletContent
import privacy.ui.PersonalInfoActions
import privacy.ui.ActivityActionFunction
import privacy.ui.CopyToClipboardFunction
import privacy.ui.PersonalInfoExportViewModel
import privacy.ui.PersonalInfoExportDialogs
import app.reading.theme.ReadingTheme
import vip.ui.TabletVipContent

import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity
import com.zaltabex.module_user.vip.UiVipActivity

/**
 * Both constructor values are fixed for the object's lifetime, so every composition takes the same
 * branch with the same argument.
 */
class ScreenContentLambda(
    private val screenArg: Any,
    private val screenId: Int
) : Function2<Composer, Int, Unit> {

    // Composable body selected by screenId; at runtime it is a (Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (screenId) {

            // In case 0 the argument itself is the composable and is called directly.
            0 -> {
                val activity = screenArg as TabletArticleContent
                activity()
            }
            1 -> {
                val innerContent = screenArg as @Composable () -> Unit
                innerContent()
            }
            2 -> {
                // The label switches on isSaved alone: one text for a saved entry, another
                // otherwise.
                val uiState = screenArg as VocabularyDetailUiState
                Text(
                    text = if (uiState.isSaved) "移出生词本" else "关闭详情"
                )
            }
            3 -> {
                val binding = screenArg as PanelBinding
                // Keying remember on binding reuses one click lambda across recompositions until
                // the binding changes. Tapping the button calls performClick on containerView.
                TabletOtherLoginMethods(remember(binding) { { binding.containerView.performClick(); Unit } })
            }
            4 -> {
                HelpCenterScreen(screenArg as HelpCenterActivity)
            }
            5 -> {
                // The factory runs only when the store has no HelpCenterViewModel yet. Otherwise
                // the existing instance is returned and the 0 argument is ignored.
                val viewModel: HelpCenterViewModel =
                    viewModel { HelpCenterViewModel(0) }
                val hcc = screenArg as HelpContentActivity
                // Using as? gives null when the extra is missing or of another type. A missing
                // title likewise becomes an empty string.
                val helpData =
                    hcc.intent.getSerializableExtra("HelpContentActivity") as? HelpCenterData
                val helpTitle = hcc.intent.getStringExtra("HelpContentActivityTitle") ?: ""
                // collectAsState makes this branch recompose whenever supportFlow emits a new
                // list.
                val helpCenterList =
                    (viewModel.supportFlow as StateFlow<List<*>>).collectAsState()
                // Passing Unit as the key means the effect is not restarted by recomposition and
                // runs on each resume. Its body is built once per view model, with id 7.
                LifecycleResumeEffect(
                    Unit,
                    effects = remember(viewModel) { MultiActionLambda(viewModel, 7) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult }
                )
                HelpContentSurface(hcc, helpTitle, helpData, helpCenterList)
            }
            6 -> {
                HelpDetailScreen(screenArg as HelpDetailActivity)
            }
            7 -> {
                val activity = screenArg as ProblemGuidanceActivity
                // The remembered callback finishes the activity and is rebuilt only if a different
                // activity is passed.
                ProblemGuidance(remember(activity) { { activity.finish() } })
            }
            8 -> {
                val navView = screenArg as View
                LegacyTabletContent(navView)
            }
            9 -> {
                val activity = screenArg as PersonalInfoActivity
                // The view model comes from the activity's own store rather than the nearest
                // owner. The two PersonalInfoActions callbacks differ only by mode 1 versus 2, and
                // each receives the uri of its argument.
                PersonalInfoExportDialogs(
                    viewModel<PersonalInfoExportViewModel>(viewModelStoreOwner = activity),
                    remember(activity) { { activity.exportPersonalInfo() } },
                    remember(activity) { { PersonalInfoActions(activity, 1).invoke(it.uri) } },
                    remember(activity) { { PersonalInfoActions(activity, 2).invoke(it.uri) } },
                    remember(activity) { ActivityActionFunction(activity, 2) },
                    remember(activity) { CopyToClipboardFunction(activity) }
                )
            }
            else -> {
                // Any id outside 0 to 9, including negative ones, falls through to the VIP screen.
                val activity = screenArg as UiVipActivity
                TabletVipContent(activity = activity)
            }
        }
    }

    /**
     * The composer and changed flags are passed through unchanged, so Compose sees this object as
     * the content lambda itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
