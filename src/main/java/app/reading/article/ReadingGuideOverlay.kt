/*
 * Builds a step-by-step tour of the article reading screen and draws it over the page.
 * readingGuideSteps filters and adjusts the fixed steps list for the device and the content on
 * screen. The caller then renders one step at a time through ReadingGuideOverlay, passing the
 * step's position and the bounds of the element it points at. ReadingGuideOverlay picks a phone or
 * tablet layout, measures its card with onGloballyPositioned and places it above or below the
 * target. It hands both rectangles to ReadingGuideBackdrop, which dims the screen and cuts holes
 * for them, while moving between steps is left to the caller through onPrevious, onNext and
 * onFinished.
 */
package app.reading.article

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import reading.ui.components.noRippleClickable
import com.bumptech.glide.OooO0OO
import kotlin.math.roundToInt

/**
 * Tour content in display order, where each entry pairs a GuideStepType target with a title and a
 * description. BODY_TEXT is used by two entries, so the same region is highlighted twice with
 * different text. readingGuideSteps filters and rewrites this list before it is shown.
 */
val steps = listOf(
    ReadingGuideStep(
        GuideStepType.FAVORITE,
        "收藏文章",
        "点击书签图标收藏或取消收藏当前文章，收藏后可在“收藏”页快速找到。"
    ),
    ReadingGuideStep(
        GuideStepType.SETTINGS,
        "阅读设置",
        "点击调节图标，可切换双语、仅英文或仅中文，设置逐句点译、字号、行距、单击划词和播放时自动滚屏。设置自动保存并应用于所有文章。"
    ),
    ReadingGuideStep(
        GuideStepType.MORE,
        "更多功能",
        "点击更多图标，可以查看本文标注、分享文章、导出 PDF、反馈问题或举报内容。"
    ),
    ReadingGuideStep(
        GuideStepType.ANNOTATIONS,
        "查看本文标注",
        "在更多菜单中点击“本文高亮与备注”，集中查看标注、编辑备注或定位原文。"
    ),
    ReadingGuideStep(
        GuideStepType.KEY_WORDS,
        "重点词",
        "点击重点词数量或在阅读页向左滑打开词表；可听发音、查看释义并加入生词本。正文中的重点词会显示下划线。"
    ),
    ReadingGuideStep(
        GuideStepType.PLAY_AUDIO,
        "听全文",
        "点击“听全文”播放文章音频，正文会高亮当前词句。可在阅读设置中开启或关闭“播放时自动滚屏”。"
    ),
    ReadingGuideStep(
        GuideStepType.BODY_TEXT,
        "划词与划句",
        "长按英文单词查询释义与发音，长按并拖动选择句子查看解析；英文标题也支持长按划词。开启阅读设置中的“单击划词”后，点一下单词即可查询。"
    ),
    ReadingGuideStep(
        GuideStepType.HIGHLIGHT_COLORS,
        "荧光笔高亮",
        "选中英文标题或正文后，在弹出的卡片中点击荧光笔颜色即可标记；点击“＋”管理自定义颜色，点击取消高亮图标清除标记。应用会记住最近选择的颜色。"
    ),
    ReadingGuideStep(
        GuideStepType.NOTE_ACTION,
        "记录学习备注",
        "选中文字后，点击卡片中的“备注”记录想法；首次保存会同时加入生词本或收藏例句，备注与对应详情共用。点击正文旁的备注图标可再次查看或编辑。"
    ),
    ReadingGuideStep(
        GuideStepType.BODY_TEXT,
        "双击定位播放",
        "双击正文中的英文单词，即可从该词的位置开始播放音频，方便反复精听。长按用于查词或选句，双击用于定位播放。"
    ),
    ReadingGuideStep(
        GuideStepType.ANALYSIS,
        "句子解析",
        "点击句子旁的“解析”，查看句子结构、重点词语和表达积累；点击重点词语可继续查词。"
    ),
    ReadingGuideStep(
        GuideStepType.COMPLETION,
        "阅读进度与完成状态",
        "阅读进度会自动保存，再次打开可接着读。读完后在文末点击“完成阅读”；已完成的文章可点击“取消完成阅读”恢复未完成状态。"
    ),
    ReadingGuideStep(
        GuideStepType.AUDIO_CONTROLS,
        "音频播放控制",
        "点击封面播放或暂停，拖动进度条定位；点击倍速选择 0.2x～2.0x。齿轮按钮可打开播放设置，点击 × 收起播放栏。"
    ),
    ReadingGuideStep(
        GuideStepType.AUDIO_VOICES,
        "英美音与男女声",
        "在播放设置中选择美音或英音、女声或男声；下方还可选择全文或单句的播放、循环模式。没有对应音频时，该选项不可选。"
    )
)

/**
 * Dims the whole canvas, then clears rounded holes where the card and the target sit and strokes
 * an outline around the target. Both rects must already be in this canvas's own coordinates, and a
 * null rect simply gets no hole.
 */
@Composable
internal fun ReadingGuideBackdrop(targetBounds: Rect?, cardBounds: Rect?) {
    // Offscreen compositing makes BlendMode.Clear erase only this canvas's dim fill instead of
    // also wiping content already drawn below it.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    ) {
        drawRect(color = Color.Black.copy(alpha = 0.72f))
        // The hole uses the same 12.dp radius as the card's shape, so no dim fill sits behind the
        // card's rounded corners.
        if (cardBounds != null) {
            drawRoundRect(
                color = Color.Transparent,
                topLeft = cardBounds.topLeft,
                size = cardBounds.size,
                cornerRadius = CornerRadius(12.dp.toPx()),
                blendMode = BlendMode.Clear
            )
        }
        if (targetBounds != null) {
            drawRoundRect(
                color = Color.Transparent,
                topLeft = targetBounds.topLeft,
                size = targetBounds.size,
                cornerRadius = CornerRadius(12.dp.toPx()),
                blendMode = BlendMode.Clear
            )
            // The outline is drawn after the clear so it stays visible along the edge of the hole.
            drawRoundRect(
                color = Color(0xFFFF8A34),
                topLeft = targetBounds.topLeft,
                size = targetBounds.size,
                cornerRadius = CornerRadius(12.dp.toPx()),
                style = Stroke(width = 2.dp.toPx())
            )
        }
    }
}

/**
 * Renders one tour step for phones, or hands everything to TabletReadingGuideOverlay when isTablet
 * is set. Here bounds is used exactly as passed, without any shift into the overlay's space. A
 * null or empty rect centres the card and draws no highlight.
 */
@Composable
fun ReadingGuideOverlay(
    step: ReadingGuideStep,
    index: Int,
    total: Int,
    bounds: Rect?,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onFinished: () -> Unit,
    isTablet: Boolean = false
) {
    if (isTablet) {
        TabletReadingGuideOverlay(
            step = step,
            index = index,
            total = total,
            bounds = bounds,
            onPrevious = onPrevious,
            onNext = onNext,
            onFinished = onFinished
        )
        return
    }

    // Keyed by index, so a new step starts with no card hole and a height of 0. The first frame
    // places the card using height 0, then onGloballyPositioned reports the real size and the next
    // recomposition moves the card.
    var cardBounds by remember(index) { mutableStateOf<Rect?>(null) }
    var cardHeight by remember(index) { mutableStateOf(0) }
    val density = LocalDensity.current

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(true) {}
            .semantics {
                contentDescription = step.title
            }
    ) {
        // An empty rect, with zero width or height, is treated like no target, so the card centres
        // vertically.
        val targetBounds = bounds?.takeIf { !it.isEmpty }
        val canvasHeightPx = constraints.maxHeight.toFloat()
        val cardGapPx = with(density) { 16.dp.toPx() }
        // The card goes above the target when the target's centre lies in the lower half. Example:
        // canvas 2000px, target top 1400 and centre 1500, card 400px and a 48px gap at density 3.
        // Since 1500 > 1000, rawTop = 1400 - 48 - 400 = 952.
        val showAbove = targetBounds != null && targetBounds.center.y > canvasHeightPx / 2f
        val rawTop = when {
            targetBounds == null -> (canvasHeightPx - cardHeight) / 2f
            showAbove -> targetBounds.top - cardGapPx - cardHeight
            else -> targetBounds.bottom + cardGapPx
        }
        // The upper bound is floored at 0 because coerceIn throws when its minimum exceeds its
        // maximum, which would happen if the card were taller than the canvas.
        val cardTopPx = rawTop.coerceIn(0f, (canvasHeightPx - cardHeight).coerceAtLeast(0f))

        ReadingGuideBackdrop(targetBounds, cardBounds)

        // Only a vertical offset is applied; the horizontal position comes from the 16.dp padding
        // and full width.
        Card(
            modifier = Modifier
                .offset { IntOffset(0, cardTopPx.roundToInt()) }
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    cardBounds = coordinates.boundsInRootUnclipped()
                    cardHeight = coordinates.size.height
                },
            shape = RoundedCornerShape(12.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Shows a one-based counter, so index 0 of 12 reads as 1/12.
                Text(
                    text = "新手引导 ${index + 1}/$total",
                    style = MaterialTheme.typography.labelMedium,
                    color = Color(0xFFB45309),
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = step.title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = step.description,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.DarkGray
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = "${index + 1} / $total",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.labelSmall,
                        color = Color(0xFF6E6E73),
                        maxLines = 1
                    )
                    if (index > 0) {
                        TextButton(onClick = onPrevious) { Text("上一步") }
                    }
                    // On the last step the forward button calls onFinished instead of onNext. An
                    // index past the end also lands here.
                    if (index >= total - 1) {
                        TextButton(onClick = onFinished) { Text("完成") }
                    } else {
                        TextButton(onClick = onNext) { Text("下一步") }
                    }
                }
            }
        }
    }
}

/**
 * A fixed-width card centred horizontally on the target and kept inside the safe-drawing insets.
 * It is capped at half the overlay height, with scrollable content. It shifts root-coordinate
 * rects into the overlay's own space using overlayOffset before drawing.
 */
@Composable
internal fun TabletReadingGuideOverlay(
    step: ReadingGuideStep,
    index: Int,
    total: Int,
    bounds: Rect?,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onFinished: () -> Unit
) {
    OooO0OO(0.72f)
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val safeDrawing = WindowInsets.safeDrawing.asPaddingValues()

    // Root position of the overlay itself, reported after layout. It starts at zero, so rects are
    // used unshifted until the first layout pass. It is not keyed by index, so it carries over
    // between steps.
    var overlayOffset by remember { mutableStateOf(Offset.Zero) }
    var cardBounds by remember(index) { mutableStateOf<Rect?>(null) }
    var cardHeight by remember(index) { mutableStateOf(0) }
    // A fresh scroll state per step, so each description starts scrolled to the top.
    val cardScrollState = remember(index) { ScrollState(0) }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(true) {}
            .onGloballyPositioned { coordinates ->
                overlayOffset = coordinates.positionInRoot()
            }
            .semantics {
                // Unlike the phone layout, the description is read out along with the title.
                contentDescription = "${step.title}，${step.description}"
            }
    ) {
        // Target and card bounds are in root coordinates; the overlay draws in its own.
        val targetBounds = bounds?.takeIf { !it.isEmpty }?.translate(-overlayOffset)
        val canvasWidthPx = constraints.maxWidth.toFloat()
        val canvasHeightPx = constraints.maxHeight.toFloat()
        // The card is 310.dp wide, or the full overlay width if that is narrower.
        val cardWidth = minOf(310.dp, maxWidth)
        val cardWidthPx = with(density) { cardWidth.toPx() }
        val cardGapPx = with(density) { 16.dp.toPx() }
        val minLeftPx = with(density) { safeDrawing.calculateLeftPadding(layoutDirection).toPx() } + cardGapPx
        // coerceAtLeast keeps the range non-empty for the later coerceIn when the insets plus the
        // card width exceed the canvas. In that case the card is pinned to minLeftPx.
        val maxLeftPx = (
            canvasWidthPx -
                cardWidthPx -
                with(density) { safeDrawing.calculateRightPadding(layoutDirection).toPx() } -
                cardGapPx
            ).coerceAtLeast(minLeftPx)
        val minTopPx = with(density) { safeDrawing.calculateTopPadding().toPx() } + cardGapPx
        val maxTopPx = (
            canvasHeightPx -
                cardHeight -
                with(density) { safeDrawing.calculateBottomPadding().toPx() } -
                cardGapPx
            ).coerceAtLeast(minTopPx)
        // Centres the card on the target's x, or on the canvas when there is no target, then
        // clamps it. Example: canvas 1600px wide, card 930px, zero insets and a 48px gap give the
        // range 48..622. A target centred at x 1400 gives 1400 - 465 = 935, which clamps to 622.
        val cardLeftPx = (targetBounds?.let { it.center.x - cardWidthPx / 2f } ?: ((canvasWidthPx - cardWidthPx) / 2f))
            .coerceIn(minLeftPx, maxLeftPx)
        val showAbove = targetBounds != null && targetBounds.center.y > canvasHeightPx / 2f
        val rawTop = when {
            targetBounds == null -> (canvasHeightPx - cardHeight) / 2f
            showAbove -> targetBounds.top - cardGapPx - cardHeight
            else -> targetBounds.bottom + cardGapPx
        }
        // The vertical clamp also respects the top and bottom safe-area insets plus the gap, not
        // just the canvas edges.
        val cardTopPx = rawTop.coerceIn(minTopPx, maxTopPx)

        // Card bounds come from boundsInRootUnclipped, so they are shifted into overlay space just
        // like the target.
        ReadingGuideBackdrop(targetBounds, cardBounds?.translate(-overlayOffset))

        Card(
            modifier = Modifier
                .offset { IntOffset(cardLeftPx.roundToInt(), cardTopPx.roundToInt()) }
                .width(cardWidth)
                .heightIn(max = maxHeight / 2)
                .onGloballyPositioned { coordinates ->
                    cardBounds = coordinates.boundsInRootUnclipped()
                    cardHeight = coordinates.size.height
                },
            shape = RoundedCornerShape(12.dp)
        ) {
            // verticalScroll lets text that runs past the heightIn cap scroll inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .verticalScroll(cardScrollState),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = step.title,
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                Text(
                    text = step.description,
                    style = MaterialTheme.typography.labelSmall
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "${index + 1} / $total",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.labelSmall,
                        color = Color(0xFF6E6E73),
                        maxLines = 1
                    )
                    if (index > 0) {
                        TextButton(onClick = onPrevious) { Text("上一步") }
                    }
                    if (index >= total - 1) {
                        TextButton(onClick = onFinished) { Text("完成") }
                    } else {
                        TextButton(onClick = onNext) { Text("下一步") }
                    }
                }
            }
        }
    }
}

@JvmName("getBoundsInRoot")
fun LayoutCoordinates.boundsInRootUnclipped(): Rect =
    findRootCoordinates().localBoundingBoxOf(this, false)

/**
 * Returns the tour for the current screen, keeping the original order. BODY_TEXT and ANALYSIS
 * steps are dropped when their flags are false, and all other targets are kept. With both flags
 * false, 3 of the 14 entries go, because BODY_TEXT appears twice, which leaves 11.
 */
fun readingGuideSteps(
    showBodyTextSteps: Boolean,
    showAnalysisSteps: Boolean,
    isTablet: Boolean
): List<ReadingGuideStep> =
    steps
        .filter { step ->
            when (step.target) {
                GuideStepType.BODY_TEXT -> showBodyTextSteps
                GuideStepType.ANALYSIS -> showAnalysisSteps
                else -> true
            }
        }
        .map { step ->
            if (isTablet && step.target == GuideStepType.KEY_WORDS) {
                // Tablets show the key words in a rail on the right side.
                ReadingGuideStep(
                    step.target, step.title,
                    "右侧常驻重点词栏可听发音、查看释义并加入生词本。点击头部重点词数量，可将右侧词栏滚回顶部并短暂高亮。正文中的重点词会显示下划线。"
                )
            } else {
                // Every step other than the tablet key-words one is passed through as the same
                // instance.
                step
            }
        }
