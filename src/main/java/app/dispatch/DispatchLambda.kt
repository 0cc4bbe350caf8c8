/*
 * Packs many unrelated one-argument callbacks behind a single Function1. Each instance holds two
 * captured objects and an integer selector, and invoke picks a branch by selector, casts the
 * captures and the argument p1 to the types that branch expects, and runs it. The branches cover
 * ad gating, a switch-key request, Compose semantics and drawing, search events for two list
 * screens, merging reader translation results, clickable annotated-text links, and a
 * login-then-pay flow. Instances share no state of their own; a branch only touches what it
 * captured or global singletons such as UserManager. Only selector 12 returns a computed value,
 * and every other branch yields Unit.
 */
package app.dispatch

import android.text.TextUtils
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.o000OOo_2
import com.bumptech.glide.OooO0OO_2
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.data.adv4.AdV4Type
import com.zaltabex.libbasecoreui.data.entity.ad.AdTypeConfig
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_host.LauncherActivity
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity
import com.zaltabex.module_user.ui.refund.RefundActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.account2.LoginPayViewModel
import app.account2.PayResultCallback
import ads.AdListener
import app.auth.LoginGuide
import app.auth.LoginThenPayCallback
import app.config.AgreementType
import app.config.AppConfig
import app.datasync.LauncherViewModel
import app.reading.article.GuideStepType
import app.reading.article.ReviewCategoryItem
import app.reading.article.boundsInRootUnclipped
import app.reading.model.AnalysisKeyTermItem
import app.reading.model.FavoriteBookUiState
import app.reading.model.GoReadArticles
import app.reading.model.LoadState2
import app.reading.model.OpenDetail
import app.reading.model.NavigateToHome
import app.reading.model.ReviewEntry
import app.reading.model.ReviewEvent
import app.reading.model.ReviewTab
import app.reading.model.SearchQueryChanged
import app.reading.model.SearchQueryChanged2
import app.reading.model.SelectionAnchorUi
import app.reading.model.TranslationResult
import app.reading.model.WordResult
import app.reading.model.SentenceResult
import app.reading.model.SpeakWord2
import app.reading.model.StartReview
import app.reading.model.TabSelected2
import app.reading.model.ToggleSearch
import app.reading.model.ToggleSearchAction
import app.reading.model.VocabularyBookUiState
import app.reading.viewmodel.ArticleReaderViewModel
import app.reading.viewmodel.copy
import app.switchkey.SwitchKeyCallback
import app.ads2.DeviceInfoUtil
import app.ads2.CustomDataStore
import app.reading.viewmodel.SentenceSheetScopeUpdate
import app.reading.viewmodel.WordSelectionSheetUpdater
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.sy.module_ad_switch_manager.AdSwitchManger
import com.sy.module_ad_switch_manager.AdSwitchMangerKt
import ads.AdErrorType
import ads.AdRewardListener
import kotlinx.coroutines.flow.MutableStateFlow
import ui.vocabulary.VocabularyComposeFragment

/**
 * 合并的单参数回调：按 selector 选择具体行为，captured1/captured2 为捕获的两个对象。
 */
class DispatchLambda(
    val captured1: Any?,
    val captured2: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * The casts to function types and to MutableState<Boolean> are unchecked because of erasure,
     * so a mismatched lambda or state passes the cast here and fails only when it is called or
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The selector, captured1, captured2 and p1 must all match one branch's expected types. A
        // mismatch on a non-generic type throws ClassCastException at the cast, before any side
        // effect of that branch.
        when (selector) {
            // p1 must be a Boolean or the cast throws, but its value does not take part in the
            // decision. The splash ad is shown only when the captured config's type equals the
            // open-screen id type.
            0 -> (captured1 as AdTypeConfig).let { config ->
                (captured2 as LauncherActivity).let { activity ->
                    p1 as Boolean
                    // Matching is by equality of the two type values, so any other config type
                    // does nothing.
                    if (AdV4Type.getAdOpenScreenIdType() == config.type) {
                        activity.showSplashAd()
                    }
                }
            }

            // The controller's switchId, channel, token and deviceId states are cast at call time,
            // so each must already hold a Number or a String. The captured string is passed as a
            // separate argument after the controller's own token.
            1 -> (captured1 as LauncherViewModel).let { controller ->
                (captured2 as String).let { token ->
                    (p1 as SwitchKeyCallback).let { callback ->
                        val application = OooO0OO_2.OooOo0o()
                        // 设备信息做 Base64 编码，编码失败时传 "unknown"。
                        SwitchKeyUtils.getV4SwitchKey(
                            AppConfig.versionCode,
                            (controller.switchId.value as Number).toLong(),
                            controller.channel.value as String,
                            controller.token.value as String,
                            controller.deviceId.value as String,
                            token,
                            runCatching {
                                // runCatching covers collecting the device info as well as
                                // encoding it, so an exception from either step falls back to the
                                // default string instead of aborting the request.
                                Base64.encodeToString(
                                    DeviceInfoUtil.collectDeviceInfo(application)
                                        .toByteArray(Charsets.UTF_8),
                                    Base64.NO_WRAP,
                                )
                            }.getOrDefault("unknown"),
                            callback,
                        )
                    }
                }
            }

            // Forwards p1 to the captured handler, together with the captured key-term item, so
            // one handler can serve every item.
            2 -> (captured1 as (AnalysisKeyTermItem, SelectionAnchorUi) -> Unit).let { onKeyTermClick ->
                (captured2 as AnalysisKeyTermItem).let { item ->
                    (p1 as SelectionAnchorUi).let { anchor ->
                        onKeyTermClick(item, anchor)
                    }
                }
            }

            // Writes accessibility semantics for a toggle. The description is always set.
            3 -> (captured1 as String).let { finalContentDescription ->
                (captured2 as String?).let { finalToggleState ->
                    (p1 as SemanticsPropertyReceiver).let {
                        it.contentDescription = finalContentDescription
                        // When the captured state text is null, stateDescription is left unset
                        // rather than cleared.
                        if (finalToggleState != null) {
                            it.stateDescription = finalToggleState
                        }
                    }
                }
            }

            // Used as a draw modifier. The content is drawn on every pass, and the captured
            // callback fires at most once per AtomicBoolean.
            4 -> (captured1 as AtomicBoolean).let { firstDrawDone ->
                (captured2 as () -> Unit).let { onFirstFrameDrawn ->
                    (p1 as ContentDrawScope).let {
                        it.drawContent()
                        // compareAndSet flips the flag and reports success in one atomic step, so
                        // repeated or concurrent draws cannot call onFirstFrameDrawn twice.
                        // Reusing the same AtomicBoolean suppresses the callback for the new owner
                        // too.
                        if (firstDrawDone.compareAndSet(false, true)) {
                            onFirstFrameDrawn()
                        }
                    }
                }
            }

            // Draws a guide overlay. When there is no target, only the full-screen dim is drawn.
            // When there is a target but no card, the highlight ring is drawn without an arrow.
            5 -> (captured1 as Rect?).let { finalTargetBounds ->
                (captured2 as Rect?).let { finalCardBounds ->
                    with(p1 as DrawScope) {
                        // The dim covers the whole draw area before the hole is cleared, so the
                        // hole has something to cut out of.
                        drawRect(color = Color.Black.copy(alpha = 0.72f))
                        // 填充空洞（对镂空边缘做 9dp 扩张，圆角 10dp）
                        if (finalTargetBounds != null) {
                            // The same padding value is used for both the cleared area and the
                            // white ring, so the outline traces the exact edge of the hole.
                            val padding = 9.dp.toPx()
                            // BlendMode.Clear erases the destination pixels inside the rounded
                            // rect regardless of the color passed, which leaves the target visible
                            // through the dim.
                            drawRoundRect(
                                color = Color.Transparent,
                                topLeft = Offset(
                                    finalTargetBounds.left - padding,
                                    finalTargetBounds.top - padding,
                                ),
                                size = Size(
                                    finalTargetBounds.width + padding * 2,
                                    finalTargetBounds.height + padding * 2,
                                ),
                                cornerRadius = CornerRadius(10.dp.toPx()),
                                blendMode = BlendMode.Clear,
                            )
                            // 绘制边框
                            drawRoundRect(
                                color = Color.White,
                                topLeft = Offset(
                                    finalTargetBounds.left - padding,
                                    finalTargetBounds.top - padding,
                                ),
                                size = Size(
                                    finalTargetBounds.width + padding * 2,
                                    finalTargetBounds.height + padding * 2,
                                ),
                                cornerRadius = CornerRadius(10.dp.toPx()),
                                style = Stroke(width = 2.dp.toPx()),
                            )
                            // Draw Arrow
                            if (finalCardBounds != null) {
                                // Arrow geometry, with one pixel per dp: target
                                // (100,100)-(200,150) and card (50,400)-(350,600). The target's
                                // center y of 125 is above the card's 500. Start is (150 clamped
                                // to [59,341], 400) = (150,400). End is (150, 150+9) = (150,159).
                                val arrowColor = Color.White
                                val strokeWidth = 2.5.dp.toPx()
                                // The arrow head size equals the 9dp hole padding, so the tip
                                // lands exactly on the outer edge of the highlight ring.
                                val arrowHeadSize = 9.dp.toPx()

                                // When both centers are level, this is false and the arrow runs
                                // from the card bottom toward the target's top.
                                val isTargetAboveCard =
                                    finalTargetBounds.center.y < finalCardBounds.center.y

                                // Arrow starts on the card edge facing the target and points at the target
                                val pStart = Offset(
                                    finalTargetBounds.center.x.coerceIn(
                                        finalCardBounds.left + arrowHeadSize,
                                        finalCardBounds.right - arrowHeadSize,
                                    ),
                                    if (isTargetAboveCard) finalCardBounds.top else finalCardBounds.bottom,
                                )

                                // The end x is the target's unclamped center, while the start x is
                                // clamped so it stays at least one head size inside the card's
                                // edges. As a result, the line may slant when the target sits
                                // beyond the card horizontally.
                                val pEnd = Offset(
                                    finalTargetBounds.center.x,
                                    if (isTargetAboveCard) {
                                        // The target is above the card, so the tip points up at
                                        // the ring's lower edge.
                                        finalTargetBounds.bottom + arrowHeadSize
                                    } else {
                                        // The target is below or level with the card, so the tip
                                        // stops above the ring's upper edge.
                                        finalTargetBounds.top - arrowHeadSize
                                    },
                                )

                                // Draw Line
                                drawLine(
                                    color = arrowColor,
                                    start = pStart,
                                    end = pEnd,
                                    strokeWidth = strokeWidth,
                                    cap = StrokeCap.Round,
                                )

                                // Draw Head (simple V shape)
                                // Calculate angle
                                val angle = atan2(pEnd.y - pStart.y, pEnd.x - pStart.x)
                                // This is 30 degrees in radians (π/6), the half-angle of the
                                // V-shaped head.
                                val headAngle = (30.0f * (Math.PI / 180f)).toFloat()
                                // Each barb steps back from the tip along the line's direction,
                                // rotated by ±30°. In the example, the angle is atan2(-241, 0) =
                                // -90°. Barb 1 uses -120°: (150+4.5, 159+7.79) = (154.5, 166.8).
                                val p1 = pEnd.copy(
                                    x = pEnd.x - arrowHeadSize * cos(angle - headAngle),
                                    y = pEnd.y - arrowHeadSize * sin(angle - headAngle),
                                )
                                // In the example, barb 2 uses -60°: (150-4.5, 159+7.79) = (145.5,
                                // 166.8). Both barbs trail back toward the card.
                                val p2 = pEnd.copy(
                                    x = pEnd.x - arrowHeadSize * cos(angle + headAngle),
                                    y = pEnd.y - arrowHeadSize * sin(angle + headAngle),
                                )

                                // The path holds two open strokes from the tip rather than a
                                // closed triangle, which is why it is drawn with a Stroke style
                                // instead of a fill.
                                val path = Path().apply {
                                    moveTo(pEnd.x, pEnd.y)
                                    lineTo(p1.x, p1.y)
                                    // Moving back to the tip starts the second barb as a separate
                                    // sub-path, so no line joins the two barb ends.
                                    moveTo(pEnd.x, pEnd.y)
                                    lineTo(p2.x, p2.y)
                                }
                                drawPath(
                                    path = path,
                                    color = arrowColor,
                                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                                )
                            }
                        }
                    }
                }
            }

            // Used as an onGloballyPositioned-style callback. The target's root bounds are
            // reported again on every layout pass, so the registry always holds the latest
            // position for that step key.
            6 -> (captured1 as (GuideStepType, Rect) -> Unit).let { registerTarget ->
                (captured2 as GuideStepType).let { key ->
                    (p1 as LayoutCoordinates).let {
                        // The unclipped root bounds keep the full rect even when a parent clips
                        // the node, so the overlay hole still matches a partly scrolled target.
                        registerTarget(key, it.boundsInRootUnclipped())
                    }
                }
            }

            // Sets the visibility flag and the offset together, so content becomes visible at the
            // reported offset.
            7 -> (captured1 as MutableState<Boolean>).let { showContent ->
                (captured2 as MutableFloatState).let { offsetY ->
                    (p1 as Float).let { value ->
                        showContent.value = true
                        offsetY.floatValue = value
                    }
                }
            }

            // Typing while search is hidden first opens the search UI, so the query never arrives
            // while search is closed.
            8 -> (captured1 as FavoriteBookUiState).let { state ->
                (captured2 as (Any?) -> Unit).let { onAction ->
                    (p1 as String).let { newQuery ->
                        if (!state.isSearchVisible) onAction(ToggleSearch.instance)
                        // ToggleSearch is sent only while search is hidden, and always ahead of
                        // the query itself.
                        onAction(SearchQueryChanged(newQuery))
                    }
                }
            }

            // Emits one lazy-list item per review category. Because items are keyed by id, item
            // state follows the category when the list reorders. Lazy lists reject duplicate keys,
            // so ids must be unique within state.categories.
            9 -> (captured1 as ReviewEntry).let { state ->
                (captured2 as (Any?) -> Unit).let { onAction ->
                    (p1 as LazyListScope).let { scope ->
                        scope.items(
                            state.categories,
                            key = { it.id },
                        ) { item ->
                            ReviewCategoryItem(
                                item = item,
                                state = state,
                                onAction = onAction,
                            )
                        }
                    }
                }
            }

            // This is the vocabulary-screen counterpart of selector 8. It sends the open-search
            // action first when search is hidden, and then the query.
            10 -> (captured1 as VocabularyBookUiState).let { state ->
                (captured2 as (ReviewEvent) -> Unit).let { onAction ->
                    (p1 as String).let { newQuery ->
                        if (!state.isSearchVisible) onAction(ToggleSearchAction.INSTANCE)
                        onAction(SearchQueryChanged2(newQuery))
                    }
                }
            }

            // Handles every vocabulary-screen event. Speaking is done without touching the view
            // model, and every other event reads the host fragment's view model.
            11 -> (captured1 as TextSpeaker).let { speaker ->
                (captured2 as VocabularyComposeFragment).let { host ->
                    (p1 as ReviewEvent).let { event ->
                        if (event is SpeakWord2) {
                            // Only the word text is spoken, and UI state is not changed.
                            TextSpeaker.speakPlain(speaker, event.word)
                        } else {
                            // The view model is resolved only for non-speech events, and each
                            // event resolves it again, so the host's current instance is used.
                            val vm = host.viewModel.value
                            // uiState is cast to a mutable flow so it can be changed in place.
                            // MutableStateFlow.update retries its lambda when another writer
                            // races, so filterWords may run more than once for one event.
                            val uiState = vm.uiState as MutableStateFlow<VocabularyBookUiState>
                            when (event) {
                                // Mask 0x3FE keeps every field but the tab.
                                is TabSelected2 -> uiState.update { currentState ->
                                    VocabularyBookUiState.copy(
                                        currentState, event.tab, 0, 0, 0, 0, null, null, null, null, false, 0x3FE,
                                    )
                                }

                                // The selection-sheet work runs in viewModelScope, so it is
                                // cancelled with the view model rather than with the fragment.
                                StartReview.INSTANCE -> vm.viewModelScope.launch(block = WordSelectionSheetUpdater(vm))
                                is OpenDetail -> {
                                    // The ids come from the list for the currently selected tab,
                                    // so the detail view receives only the words of the tab being
                                    // viewed. The when expression is exhaustive over the three
                                    // tabs.
                                    val ids = when (uiState.value.selectedTab) {
                                        ReviewTab.TODAY -> vm.todayWords
                                        ReviewTab.ALL -> vm.allWords
                                        ReviewTab.MASTERED -> vm.masteredWords
                                    }.map { (it as LocalVocabularyItem).id }
                                    // The id list is computed before launching, so later tab or
                                    // list changes do not alter what this coroutine sees.
                                    vm.viewModelScope.launch(block = SentenceSheetScopeUpdate(vm, event, ids))
                                }

                                // The send call suspends, so it needs a coroutine. Navigation
                                // happens only when something collects eventChannel.
                                GoReadArticles.INSTANCE -> vm.viewModelScope.launch {
                                    vm.eventChannel.send(NavigateToHome.INSTANCE)
                                }
                                // Showing search restores the saved query and refilters with it.
                                // Hiding search filters with "" and stores "" as the query. For
                                // example, if the query is "ab" and search is visible, toggling
                                // leaves search hidden, the query empty and all three lists
                                // unfiltered.
                                ToggleSearchAction.INSTANCE -> {
                                    uiState.update { currentState ->
                                        val newVisible = !currentState.isSearchVisible
                                        // The query is taken from the same state snapshot that
                                        // decides the new visibility, so the query and the flag
                                        // stay consistent inside one update.
                                        val query = if (newVisible) currentState.searchQuery else ""
                                        // Mask 0x1F keeps the tab and the counts.
                                        VocabularyBookUiState.copy(
                                            currentState, null, 0, 0, 0, 0,
                                            vm.filterWords(
                                                ReviewTab.TODAY,
                                                query,
                                            ),
                                            vm.filterWords(ReviewTab.ALL, query),
                                            vm.filterWords(
                                                ReviewTab.MASTERED,
                                                query,
                                            ),
                                            query,
                                            newVisible,
                                            0x1F,
                                        )
                                    }
                                }

                                is SearchQueryChanged2 -> uiState.update { currentState ->
                                    val query = event.query
                                    // All three tab lists are refiltered on every query change, so
                                    // switching tabs afterwards shows results for the same query.
                                    // Mask 0x21F keeps the tab, the counts and the search flag.
                                    VocabularyBookUiState.copy(
                                        currentState, null, 0, 0, 0, 0,
                                        vm.filterWords(
                                            ReviewTab.TODAY,
                                            query,
                                        ),
                                        vm.filterWords(ReviewTab.ALL, query),
                                        vm.filterWords(
                                            ReviewTab.MASTERED,
                                            query,
                                        ),
                                        query,
                                        false,
                                        0x21F,
                                    )
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }

            // This is the only branch whose value is returned. It builds a new panel state from
            // the current one and the translation result, and never mutates current. isTranslating
            // becomes false and collapseGuard becomes true in every case.
            12 -> return (captured1 as ArticleReaderViewModel).let { viewModel ->
                (captured2 as TranslationResult?).let { panelState ->
                    (p1 as LoadState2).let { current ->
                        when (panelState) {
                            is WordResult -> {
                                // A blank selected text in the result keeps the text already in
                                // the panel rather than erasing it.
                                val selectedText = if (panelState.selectedText.isBlank()) {
                                    current.selectedText
                                } else {
                                    panelState.selectedText
                                }
                                // The lemma follows the same blank-falls-back rule as the selected
                                // text.
                                val lemma = if (panelState.lemma.isBlank()) current.lemma else panelState.lemma
                                val ukPhonetic = viewModel.formatPhonetic(panelState.ukPhonetic)
                                val usPhonetic = viewModel.formatPhonetic(panelState.usPhonetic)
                                // Both phonetics are formatted first, and then merged. If the UK
                                // value is blank, the US value is used, even when it is blank too.
                                // If both are non-blank and differ, they are joined with their
                                // escaped prefixes. Otherwise the UK value alone is used. For
                                // example, UK "/a/" with US "/a/" gives "/a/".
                                current.copy(
                                    selectedText = selectedText,
                                    lemma = lemma,
                                    phonetic = if (ukPhonetic.isBlank()) {
                                        // Reached when the UK phonetic is blank, so a blank US
                                        // phonetic leaves the phonetic empty.
                                        usPhonetic
                                    } else if (!usPhonetic.isBlank() && ukPhonetic != usPhonetic) {
                                        "\u82f1 $ukPhonetic  \u7f8e $usPhonetic"
                                    } else {
                                        // Covers a blank US value and the case where both values
                                        // are equal, so identical phonetics are not shown twice.
                                        ukPhonetic
                                    },
                                    definition = panelState.definition.trim(),
                                    translation = panelState.translation.trim(),
                                    detail = panelState.detail.trim(),
                                    isTranslating = false,
                                    collapseGuard = true,
                                )
                            }

                            is SentenceResult -> current.copy(
                                phonetic = "",
                                definition = "",
                                translation = panelState.translation.trim(),
                                detail = panelState.detail.trim(),
                                isTranslating = false,
                                collapseGuard = true,
                            )

                            // With no result, only the loading flags change, and all previous
                            // panel content stays.
                            null -> current.copy(
                                isTranslating = false,
                                collapseGuard = true,
                            )
                        }
                    }
                }
            }

            // A translation result updates reader state only if the view model is still on the
            // article the request was made for. Otherwise the result is dropped.
            13 -> (captured1 as ArticleReaderViewModel).let { viewModel ->
                (captured2 as String).let { targetArticleId ->
                    (p1 as String).let { item ->
                        if (viewModel.articleId == targetArticleId) {
                            // Marking the panel loaded and clearing errorMessage in the same
                            // update means a successful result hides any earlier error.
                            viewModel.readerState.update { current ->
                                current.copy(
                                    translationPanel = current.translationPanel.copy(
                                        isLoaded = true,
                                        content = item,
                                        errorMessage = null,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            // Handles a click on the help text. Only an offset covered by a "pushString"
            // annotation does anything, and a click anywhere else is ignored.
            14 -> (captured1 as AnnotatedString).let { linkAnnotated ->
                (captured2 as HelpContentActivity).let { activity ->
                    (p1 as Int).let { offset ->
                        if (linkAnnotated.getStringAnnotations("pushString", offset, offset)
                                .firstOrNull() != null
                        ) {
                            //1.判断是否已登录，未登录则跳转登录界面
                            if (UserManager.getInstance().isLogin) {
                                //2.已经是登录状态则，直接跳转退款界面
                                RefundActivity.start(activity)
                            } else {
                                //3.未登录,则尝试跳转登录页面,根据登录结果是否需要跳转退款界面进行判断
                                ARouter.getInstance()
                                    .build("/usermodule/route/USER_LOGIN")
                                    .withBoolean("refund", true)
                                    .navigation()
                            }
                        }
                    }
                }
            }

            // Starts or resumes a purchase for the chosen goods, using the payment type from
            // callback.provider.
            15 -> (captured1 as LoginPayViewModel).let { vm ->
                (captured2 as PayResultCallback).let { callback ->
                    (p1 as GoodsEntity).let { goods ->
                        val authManager = vm.authManager
                        val payType = callback.provider
                        // An already active session is resumed, and its stored state is not reset.
                        if (authManager.purchaseSession.isActive) {
                            authManager.resumePurchase(vm)
                        } else {
                            val userInfoEntity = UserManager.getInstance().userInfo
                            val session = authManager.purchaseSession
                            // vip_info may be absent, either because there is no user info or
                            // because the user has no VIP record. In that case the old-VIP fields
                            // get 0 or null below.
                            val vipInfo = userInfoEntity?.userInfo?.vip_info
                            // 记录购买前的会员信息
                            if (!session.isActive) {
                                // All result flags and order data are reset before the order is
                                // attempted, so nothing from an earlier session leaks into this
                                // one.
                                session.isActive = true
                                session.isFailed = false
                                session.isCancelled = false
                                session.isPaid = false
                                session.isOrderCreated = false
                                session.payInfo = null
                                session.orderNo = null
                                // These old values are the baseline for this purchase, taken
                                // before any order is created.
                                session.oldVipType = if (vipInfo == null) 0 else vipInfo.vip_type
                                session.oldVipStatus = if (vipInfo == null) 0 else vipInfo.status
                                session.oldVipDays = if (vipInfo == null) 0 else vipInfo.days
                                session.oldExpireDate = if (vipInfo != null) vipInfo.expire_date else null
                            }
                            // decodeBool defaults to false when the key was never written, so the
                            // plain login check below is the default path.
                            if (CustomDataStore.kv.decodeBool("LOGIN_OUT", false)) {
                                if (UserManager.getInstance().isLogin) {
                                    val token = UserManager.getInstance().userInfo.token
                                    // An empty or null token ends the purchase and clears login
                                    // instead of creating an order with no token.
                                    if (TextUtils.isEmpty(token)) {
                                        authManager.finishPurchase()
                                        o000OOo_2.OooO00o("Token\u65e0\u6548", 0)
                                        authManager.clearLogin()
                                    } else {
                                        authManager.createOrder(vm, goods, payType, token)
                                    }
                                } else {
                                    // With the flag set and no login, the purchase is ended before
                                    // routing to the login page. Paying does not continue
                                    // automatically after login.
                                    authManager.finishPurchase()
                                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN")
                                        .withString("type", "needToVip").navigation()
                                }
                            } else if (UserManager.getInstance().isLogin) {
                                val token = UserManager.getInstance().userInfo.token
                                if (TextUtils.isEmpty(token)) {
                                    authManager.finishPurchase()
                                    o000OOo_2.OooO00o("Token\u65e0\u6548", 0)
                                    authManager.clearLogin()
                                } else {
                                    authManager.createOrder(vm, goods, payType, token)
                                }
                            } else {
                                // Without the flag, login is requested and the continuation
                                // callback carries the view model, goods and payment type, so
                                // paying can resume after login.
                                LoginGuide.loginThen(LoginThenPayCallback(authManager, vm, goods, payType))
                            }
                        }
                    }
                }
            }

            // Fires the notice callback only when the clicked offset is covered by a "notice"
            // annotation.
            16 -> (captured1 as AnnotatedString).let { annotated ->
                (captured2 as () -> Unit).let { onNoticeClick ->
                    (p1 as Int).let { offset ->
                        val noticeMatch = annotated.getStringAnnotations(
                            tag = "notice",
                            start = offset,
                            end = offset,
                        )
                        // The return only leaves the let block, so the result is still Unit.
                        if (noticeMatch.isNotEmpty()) {
                            onNoticeClick()
                            return@let
                        }
                    }
                }
            }

            // Checks "buy" and then "subscribe" independently. An offset covered by both tags
            // opens the buy agreement first and then the subscribe agreement.
            17 -> (captured1 as AnnotatedString).let { annotated ->
                (captured2 as (AgreementType) -> Unit).let { onOpenAgreement ->
                    (p1 as Int).let { offset ->
                        val buyMatch = annotated.getStringAnnotations(
                            tag = "buy",
                            start = offset,
                            end = offset,
                        )
                        // There is no return here, so a buy match still goes on to the subscribe
                        // check.
                        if (buyMatch.isNotEmpty()) {
                            onOpenAgreement(AgreementType.BUY_PROTOCOL)
                        }
                        val subsMatch = annotated.getStringAnnotations(
                            tag = "subscribe",
                            start = offset,
                            end = offset,
                        )
                        // An offset with neither tag opens nothing.
                        if (subsMatch.isNotEmpty()) {
                            onOpenAgreement(AgreementType.SUBSCRIBE_PROTOCOL)
                            return@let
                        }
                    }
                }
            }

            // Selector 18 was the swipeable card stack library's own swipe handler (its offsets,
            // current index and onSwipe); that library's classes are in no jar, so it is not kept.

            // Any selector outside 0–17 and 19 reaches the final branch and is treated as the
            // AdListener case.
            // The reward ad's time check result (AdShowHelper.showRewardAd).
            19 -> (captured1 as ComponentActivity).let { activity ->
                (captured2 as AdRewardListener?).let { rewardVideoAdCallback ->
                    if (p1 as Boolean) {
                        // p1 is the outcome of the reward ad's time check. Only a true value loads
                        // the ad, and the captured listener, which may be null, is handed over for
                        // its results.
                        AdSwitchManger.loadRewardVideoAd(activity, rewardVideoAdCallback)
                    } else {
                        AdSwitchMangerKt.toast("后台配置参数不符合显示banner广告，时间间隔改小点试试")
                        // Both onAdLoadError overloads are called in turn, the one-argument form
                        // first. A null listener skips both calls.
                        rewardVideoAdCallback?.onAdLoadError(null)
                        rewardVideoAdCallback?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
                    }
                }
            }

            // The full-screen ad's time check result (AdShowHelper.showFullAd).
            else -> (captured1 as ComponentActivity).let { activity ->
                (captured2 as AdListener?).let { listener ->
                    if (p1 as Boolean) {
                        // The full-screen path is the same as the reward one, but with AdListener
                        // and the full-screen loader.
                        AdSwitchManger.loadFullScreenVideoAd(activity, listener)
                    } else {
                        AdSwitchMangerKt.toast("后台配置参数不符合显示全屏广告，时间间隔改小点试试")
                        listener?.onAdLoadError(null)
                        listener?.onAdLoadError(AdErrorType.AD_UNSATISFIED_SHOW, null)
                    }
                }
            }
        }
        // Every branch except selector 12 falls through to here, including those that leave their
        // let early, so they all return Unit.
        return Unit
    }
}
