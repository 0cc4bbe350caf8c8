/*
 * Packs the composable content of several screens into one function object: the two untyped
 * constructor slots carry each screen's inputs, and kind picks the branch that casts them and
 * draws that screen. Both invoke entry points end in content with the current composer and a
 * changed mask of 0. Every branch runs in the same order: a skip test, an optional trace start,
 * keyed remember groups that cache callback objects, the screen call, then the trace end.
 * Remembered slots are read by position, so the remember groups within a branch must run in the
 * same order on every composition.
 */
package app.compose.screens

import app.feedback.permission.ActionFunction
import android.content.Context
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.calendar.CalendarFragment
import app.calendar.CalendarScreen
import app.reading.article.ReadingSettingsUpdater
import app.login.ui.AccountFormOriginalView
import app.reading.article.ArticleLevelFilterFragment
import app.reading.article.ArticleOpenHandler
import app.reading.article.FragmentArgsFactory
import app.reading.article.GuideBinding
import app.reading.article.ReaderActionReference
import app.reading.article.ArticleListScreen
import helpcenter.HelpCenterContent2
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import app.reading.model.UiMarker
import app.reading.article.DiscreteFontSizeSlider
import app.reading.home.DailyReadingScreen
import app.reading.model.DailyReadingUiState
import app.reading.model.EnglishFontSize
import app.reading.viewmodel.ArticleListUiState
import app.reading.viewmodel.ArticleListViewModel
import app.reading.viewmodel.CalendarUiState
import app.reading.viewmodel.CalendarViewModel
import app.tablet.widget.UserSupportScaffold
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_user.network.model.refund.RefundData
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity
import com.zaltabex.module_user.ui.privacy.TabletPermissionTipDialogLayout
import helpcenter.FinishActivityAction
import helpcenter.ProblemGuidanceContent3
import helpcenter.RefundContentLambda
import reading.ui.components.TabletActionArea
import ui.vocabulary.StudyCompleteButtonContent
import app.reading.theme.ThemeColors
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import vip.ui.VipOverlayHost

/**
 * Composable content of several screens; [kind] selects which one is drawn.
 */
class ComposeScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : @Composable () -> Unit {

    /**
     * Draws the screen chosen by kind, casting first and second to the types that branch expects;
     * a wrong type for the kind throws ClassCastException at the cast. The changed mask follows
     * the runtime's convention: when its low two bits equal 2 and the composer is skipping, the
     * branch jumps to its group end and keeps the previous output. Both invoke paths pass 0, and 0
     * and 3 is 0, so calls arriving through them never take the skip path.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun content(composer: Composer, changed: Int) {
        // kind is fixed at construction, so an instance draws the same branch on every call: 0
        // daily reading, 1 article list, 2 font size slider, 3 calendar, 4 study-complete buttons,
        // 5 account form card, 6 help center, 7 refund text, 8 problem guidance, 9 permission tip,
        // and every other value, negative ones included, the last branch.
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing calls run only while a trace is being recorded; start and end are
                    // paired inside the same else block, so a trace section opened here is always
                    // closed before the branch returns.
                    if (isTraceInProgress()) {
                        traceEventStart(-238871163, changed, -1,
                                "com.zaltabex.module_reading.DailyReadingFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DailyReadingFragment.kt:42)")
                    }
                    // Reading the State's value during composition subscribes this scope, so a new
                    // DailyReadingUiState recomposes it; first must be a ComposeHostFragment and
                    // second a State holding that type.
                    val value = (second as State<*>).value as DailyReadingUiState
                    val value1 = (first as ComposeHostFragment).viewModel.value
                    // The replace group keeps this remember at a fixed key; the method reference
                    // is rebuilt only when the view-model instance changes, so DailyReadingScreen
                    // receives the same callback object across recompositions.
                    composer.startReplaceGroup(293050315)
                    val changedInstance = composer.changedInstance(value1)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never written, as on the first
                    // composition, so the reference is created then even when the instance check
                    // is false.
                    if (changedInstance || remembered === Composer.Empty) {
                        val reference = value1::onEvent
                        composer.updateRememberedValue(reference)
                        remembered = reference
                    }
                    composer.endReplaceGroup()
                    // The remembered value is cast back to a String callback; DailyReadingScreen
                    // receives only the state value and that callback.
                    DailyReadingScreen(value, remembered as (String) -> Unit)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(675403943, changed, -1,
                                "com.zaltabex.module_reading.ui.article.ArticleListFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ArticleListFragment.kt:42)")
                    }
                    // first is the list state and second the filter fragment; the fragment, its
                    // view model and the lazily held ArticleListViewModel each key their own
                    // callbacks.
                    val uiState = first as ArticleListUiState
                    // Each of the eleven callbacks has its own replace group and keyed remember,
                    // so a change of one captured instance rebuilds only the callbacks built from
                    // it. Keys and order must stay as they are: inserting a group ahead of another
                    // shifts which slot each rememberedValue reads.
                    composer.startReplaceGroup(-2111668056)
                    val fragment = second as ArticleLevelFilterFragment
                    val changedInstance = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = FragmentArgsFactory(fragment, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // This view model comes through a separate static accessor and keys only
                    // function1; the later groups are keyed on the lazily held
                    // ArticleListViewModel instead.
                    val viewModel = ArticleLevelFilterFragment.getViewModel(fragment)
                    composer.startReplaceGroup(-2111665958)
                    val changedInstance1 = composer.changedInstance(viewModel)
                    var remembered1 = composer.rememberedValue()
                    if (changedInstance1 || remembered1 === Composer.Empty) {
                        remembered1 = GuideBinding(viewModel, 1)
                        composer.updateRememberedValue(remembered1)
                    }
                    composer.endReplaceGroup()
                    val function1 = remembered1 as () -> Unit
                    // viewModelLazy.value is read again before each of the six groups that need
                    // it, and each read is cast and used as that group's key.
                    val viewModelLazy = fragment.viewModel
                    val value = viewModelLazy.value as ArticleListViewModel
                    composer.startReplaceGroup(-2111664195)
                    val changedInstance2 = composer.changedInstance(value)
                    var remembered2 = composer.rememberedValue()
                    if (changedInstance2 || remembered2 === Composer.Empty) {
                        remembered2 = GuideBinding(value, 2)
                        composer.updateRememberedValue(remembered2)
                    }
                    composer.endReplaceGroup()
                    val function2 = remembered2 as () -> Unit
                    composer.startReplaceGroup(-2111662104)
                    val changedInstance3 = composer.changedInstance(fragment)
                    var remembered3 = composer.rememberedValue()
                    if (changedInstance3 || remembered3 === Composer.Empty) {
                        remembered3 = ArticleOpenHandler(fragment, 0)
                        composer.updateRememberedValue(remembered3)
                    }
                    val function3 = remembered3 as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val value1 = viewModelLazy.value as ArticleListViewModel
                    composer.startReplaceGroup(-2111656669)
                    val changedInstance4 = composer.changedInstance(value1)
                    var remembered4 = composer.rememberedValue()
                    if (changedInstance4 || remembered4 === Composer.Empty) {
                        remembered4 = ReaderActionReference(value1, 0)
                        composer.updateRememberedValue(remembered4)
                    }
                    composer.endReplaceGroup()
                    val function4 = remembered4 as (Any?) -> Unit
                    val value2 = viewModelLazy.value as ArticleListViewModel
                    composer.startReplaceGroup(-2111654464)
                    val changedInstance5 = composer.changedInstance(value2)
                    var remembered5 = composer.rememberedValue()
                    if (changedInstance5 || remembered5 === Composer.Empty) {
                        remembered5 = ReaderActionReference(value2, 1)
                        composer.updateRememberedValue(remembered5)
                    }
                    composer.endReplaceGroup()
                    val function5 = remembered5 as (Any?) -> Unit
                    val value3 = viewModelLazy.value as ArticleListViewModel
                    composer.startReplaceGroup(-2111652383)
                    val changedInstance6 = composer.changedInstance(value3)
                    var remembered6 = composer.rememberedValue()
                    if (changedInstance6 || remembered6 === Composer.Empty) {
                        remembered6 = GuideBinding(value3, 3)
                        composer.updateRememberedValue(remembered6)
                    }
                    composer.endReplaceGroup()
                    val function6 = remembered6 as () -> Unit
                    val value4 = viewModelLazy.value as ArticleListViewModel
                    composer.startReplaceGroup(-2111650074)
                    val changedInstance7 = composer.changedInstance(value4)
                    var remembered7 = composer.rememberedValue()
                    if (changedInstance7 || remembered7 === Composer.Empty) {
                        remembered7 = ReaderActionReference(value4, 2)
                        composer.updateRememberedValue(remembered7)
                    }
                    composer.endReplaceGroup()
                    val function7 = remembered7 as (Any?) -> Unit
                    val value5 = viewModelLazy.value as ArticleListViewModel
                    composer.startReplaceGroup(-2111647606)
                    val changedInstance8 = composer.changedInstance(value5)
                    var remembered8 = composer.rememberedValue()
                    if (changedInstance8 || remembered8 === Composer.Empty) {
                        remembered8 = ReaderActionReference(value5, 3)
                        composer.updateRememberedValue(remembered8)
                    }
                    composer.endReplaceGroup()
                    val function8 = remembered8 as (Any?) -> Unit
                    // guideVisible is read fresh on each run and passed as the last argument;
                    // unlike the callbacks it is not remembered.
                    val booleanValue = fragment.guideVisible.value as Boolean
                    composer.startReplaceGroup(-2111642622)
                    val changedInstance9 = composer.changedInstance(fragment)
                    var remembered9 = composer.rememberedValue()
                    if (changedInstance9 || remembered9 === Composer.Empty) {
                        remembered9 = GuideBinding(fragment, 0)
                        composer.updateRememberedValue(remembered9)
                    }
                    composer.endReplaceGroup()
                    val function9 = remembered9 as () -> Unit
                    composer.startReplaceGroup(-2111640295)
                    val changedInstance10 = composer.changedInstance(fragment)
                    var remembered10 = composer.rememberedValue()
                    if (changedInstance10 || remembered10 === Composer.Empty) {
                        remembered10 = ArticleOpenHandler(fragment, 1)
                        composer.updateRememberedValue(remembered10)
                    }
                    val function10 = remembered10 as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // Argument order differs from build order: function6 and function9 go fifth
                    // and sixth, ahead of function3, so reordering either list changes which
                    // action each parameter of ArticleListScreen receives.
                    ArticleListScreen(uiState, function, function1, function2, function6, function9,
                            function3, function4, function5, function7, function8, function10, booleanValue)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(558065080, changed, -1,
                                "com.zaltabex.module_reading.ui.article.ReadingSettingsSheet.<anonymous>.<anonymous>.<anonymous> (ReadingSettingsSheet.kt:145)")
                    }
                    // indexOf gives the position of the current English font size among all
                    // entries, for example 2 when it is the third entry, or -1 if the settings
                    // hold a value not found in entries; size is the count of entries.
                    val entries = EnglishFontSize.entries
                    val settings = first as ReadingSettings
                    val fontSize = settings.englishFontSize
                    val indexOf = entries.indexOf(fontSize)
                    val label = settings.englishFontSize.label
                    val size = EnglishFontSize.entries.size
                    composer.startReplaceGroup(1288118674)
                    val function = second as (Any?) -> Unit
                    // The updater is keyed on both the callback, by equality, and the settings
                    // instance, so a new ReadingSettingsUpdater wrapping the callback and current
                    // settings is used when either changes or the slot is empty; otherwise the
                    // remembered object is reused.
                    val invalid = composer.changed(function) or composer.changedInstance(settings)
                    val remembered = composer.rememberedValue()
                    val function1 = (if (invalid || remembered === Composer.Empty)
                        ReadingSettingsUpdater(function as (ReadingSettings) -> app.common.Unit, settings, 6) else remembered) as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The slider receives the index, the current size's label, the entry count and
                    // the updater, which carries the settings callback from second.
                    DiscreteFontSizeSlider(indexOf, label, size, function1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(843922245, changed, -1,
                                "com.zaltabex.module_reading.ui.calendar.CalendarFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CalendarFragment.kt:46)")
                    }
                    // first is the calendar state and second the fragment; its view model keys the
                    // handleUiMarker reference and the fragment itself keys the ActionFunction, so
                    // the two callbacks refresh independently.
                    val uiState = first as CalendarUiState
                    val fragment = second as CalendarFragment
                    val value = fragment.viewModel
                    composer.startReplaceGroup(1264784426)
                    val changedInstance = composer.changedInstance(value)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = value::handleUiMarker
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceGroup()
                    val function = remembered as (UiMarker) -> Unit
                    composer.startReplaceGroup(1264786134)
                    val changedInstance1 = composer.changedInstance(fragment)
                    var remembered1 = composer.rememberedValue()
                    if (changedInstance1 || remembered1 === Composer.Empty) {
                        remembered1 = ActionFunction(fragment, 11)
                        composer.updateRememberedValue(remembered1)
                    }
                    val function1 = remembered1 as () -> Unit
                    composer.endReplaceGroup()
                    // CalendarScreen receives the state and both callbacks; nothing else in this
                    // branch is remembered.
                    CalendarScreen(uiState, function, function1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2108898016, changed, -1,
                                "com.zaltabex.module_reading.ui.vocabulary.VocabularyStudyCompleteScreen.<anonymous> (VocabularyStudyCompleteActivity.kt:159)")
                    }
                    // first and second are the click handlers of the two buttons, cast on each run
                    // without remember. The filled button spans the width with at least 48 dp of
                    // height in the accent colour; align with CenterHorizontally centres the text
                    // button, a ColumnScope modifier, so TabletActionArea gives its content a
                    // column scope.
                    TabletActionArea {
                        Button(onClick = first as () -> Unit, modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor), content = StudyCompleteButtonContent.backToBook)
                        TextButton(onClick = second as () -> Unit, modifier = Modifier.align(Alignment.CenterHorizontally), content = StudyCompleteButtonContent.browseAgain) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2137437978, changed, -1,
                                "com.zaltabex.module_user.activity.login.AccountFormScreen.<anonymous>.<anonymous>.<anonymous> (TabletAccountFormUi.kt:100)")
                    }
                    // first is the colour scheme and second an existing Android View. The
                    // positional Surface arguments are modifier, shape, colour, content colour,
                    // tonal and shadow elevation, both 0 dp, and border: a 0.5 dp line of
                    // onSurface at 10 percent alpha around a card with 24 dp rounded corners.
                    val shape = RoundedCornerShape(24.dp)
                    val scheme = first as ColorScheme
                    Surface(Modifier, shape, scheme.surface, scheme.onSurface, 0.dp, 0.dp,
                            BorderStroke(0.5.dp, scheme.onSurface.copy(alpha = 0.1f)),
                            {
                            AccountFormOriginalView(second as View, Modifier.fillMaxWidth()) })
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1103140464, changed, -1,
                                "com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity.onCreate.<anonymous>.<anonymous> (HelpCenterActivity.kt:64)")
                    }
                    val activity = first as HelpCenterActivity
                    // Unlike the other branches this remember is keyed with changed, an equality
                    // test, rather than changedInstance; the FinishActivityAction built from the
                    // activity becomes the scaffold's second argument.
                    composer.startReplaceGroup(-1319228170)
                    val activityChanged = composer.changed(activity)
                    var remembered = composer.rememberedValue()
                    if (activityChanged || remembered === Composer.Empty) {
                        remembered = FinishActivityAction(activity, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceGroup()
                    // showServices is true here and false in kind 8, the only other
                    // UserSupportScaffold call in this class. The content receives the State
                    // object itself, not its value, so this branch does not read it.
                    UserSupportScaffold("\u5e2e\u52a9\u4e2d\u5fc3", remembered as () -> Unit, showServices = true,
                            content = {
                            HelpCenterContent2(activity, second as State<NetworkHelpCenter>) })
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(711144772, changed, -1,
                                "com.zaltabex.module_user.ui.helpcenter.HelpContentActivity.RefundWidget.<anonymous>.<anonymous> (HelpContentActivity.kt:289)")
                    }
                    // SelectionContainer makes text in the refund content selectable;
                    // RefundContentLambda is built fresh on each run from the refund data and the
                    // Boolean state, with no remember group.
                    SelectionContainer(Modifier,
                            RefundContentLambda(first as RefundData, second as State<Boolean>))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(877021937, changed, -1,
                                "com.zaltabex.module_user.ui.helpcenter.ProblemGuidance.<anonymous> (ProblemGuidanceActivity.kt:66)")
                    }
                    // first is passed where kind 6 passes its FinishActivityAction. The content
                    // builds ProblemGuidanceContent3 from the Context in second, casts it to the
                    // column-scope composable function form and calls it with the scaffold's
                    // receiver, the current composer and a mask of 0.
                    UserSupportScaffold("\u95ee\u9898\u6307\u5f15", first as () -> Unit, showServices = false,
                            content = {
                            (ProblemGuidanceContent3(second as Context, 1) as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0) })
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1808026046, changed, -1,
                                "com.zaltabex.module_user.ui.privacy.TabletPermissionTipDialogLayout.onAttachedToWindow.<anonymous>.<anonymous> (TabletPermissionTipDialogLayout.kt:69)")
                    }
                    // first is the dialog layout that supplies the group key, title and
                    // description; second is the ComposeView whose instance keys the callback.
                    val layout = first as TabletPermissionTipDialogLayout
                    // The movable group is keyed by the layout's group key, so content under a
                    // different key gets its own slots and does not reuse state remembered under
                    // another key. It must be closed by endMovableGroup below, with the replace
                    // group nested inside it.
                    composer.startMovableGroup(816205982, TabletPermissionTipDialogLayout.getGroupKey(layout))
                    val title = TabletPermissionTipDialogLayout.getTitleText(layout)
                    val description = TabletPermissionTipDialogLayout.getDescriptionText(layout)
                    composer.startReplaceGroup(816208657)
                    val view = second as ComposeView
                    val changedInstance = composer.changedInstance(view)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = ActionFunction(view, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The call sits between the movable group's start and end, so the slots it
                    // uses belong to the keyed group.
                    com.bumptech.glide.OooO_2.showPermissionTipContent(title, description, function)
                    composer.endMovableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
            else -> {
                // Any kind outside 0 to 9 lands here, so 10 and -1 alike. first is called as a
                // (composer, changed) function with mask 0, then the overlay host's Content, so
                // the overlay's output follows first's in emission order.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2130871546, changed, -1,
                                "com.zaltabex.module_user.vip.TabletVipTheme.<anonymous> (TabletVipScreen.kt:77)")
                    }
                    (first as Function2<Composer, Int, *>).invoke(composer, 0)
                    (second as VipOverlayHost).Content(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return
            }
        }
    }

    /**
     * Entry point for Kotlin callers: runs content with the composer of the current composition
     * and a mask of 0.
     */
    @Composable
    override fun invoke() {
        content(currentComposer, 0)
    }

    /**
     * Lambda form of the same call, kept so the Java-facing invoke below has a function object to
     * cast. Its body passes currentComposer and 0, so content sees a mask of 0 on that path
     * whatever changed value the caller supplies.
     */
    private val javaBlock: @Composable () -> Unit = { content(currentComposer, 0) }

    /**
     * The (composer, changed) form that Java callers' rememberComposableLambda invokes: the
     * composable override above compiles to invoke(Composer, int) only, with no Function2 bridge.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? =
        (javaBlock as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
}
