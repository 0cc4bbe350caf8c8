/*
 * Draws the full-screen daily word review flow from a read-only ReviewUiState and reports every
 * user action as an integer code through one onEvent callback. ReviewScreen picks the layout. On a
 * tablet auxiliary window it uses TabletReviewContent; otherwise the phase selects a spinner, the
 * word card screen or the completion screen. The phone and tablet layouts share ReviewTopBar,
 * MeaningCard, ExampleCard and StatsCard, so a change to one of these affects both. Apart from the
 * card area's remembered scroll position, nothing here holds state, and every progress value and
 * word lookup is recomputed from the state on each recomposition.
 */
@file:JvmName("ReviewScreenKt")

package app.reader.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.model.ReviewPhase
import app.reading.model.ReviewUiState
import app.reading.model.ReviewWordUiModel
import app.reading.theme.ThemeColors
import reading.ui.components.PhoneticRow
import reading.ui.components.tabletAuxiliaryWindow
import reading.ui.components.TabletActionArea
import reading.ui.components.TabletDetailColumns

/**
 * 复习页面内容（全屏）
 * 3 个阶段：REVIEWING（卡片）/ COMPLETE（统计）/ LOADING
 */
@Composable
fun ReviewScreen(state: ReviewUiState, onEvent: (Int) -> Unit) {
    // The tablet check runs before the phase switch, so a tablet window never reaches the phone
    // composables below, including in the LOADING phase; the early return stops the phone layout
    // from also being emitted.
    if (tabletAuxiliaryWindow()) {
        TabletReviewContent(state, onEvent)
        return
    }
    // The when covers all three phases shown, and each branch fills the whole screen on its own.
    when (state.phase) {
        ReviewPhase.LOADING -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = ThemeColors.accentColor)
            }
        }
        ReviewPhase.REVIEWING -> ReviewCardContent(state, onEvent)
        ReviewPhase.COMPLETE -> ReviewCompleteContent(state, onEvent)
    }
}

/**
 * 平板布局：左右两栏 + 底部操作区
 */
@Composable
fun TabletReviewContent(state: ReviewUiState, onEvent: (Int) -> Unit) {
    // Loading is handled before the list cast and the index lookup, so those run only in the
    // REVIEWING and COMPLETE phases.
    if (state.phase == ReviewPhase.LOADING) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = ThemeColors.accentColor)
        }
        return
    }
    val isComplete = state.phase == ReviewPhase.COMPLETE
    val currentIndex = state.currentIndex
    // The unchecked cast assumes every element of state.words is a ReviewWordUiModel. A list
    // holding anything else fails when an element is read, not at this line.
    @Suppress("UNCHECKED_CAST")
    val words = state.words as List<ReviewWordUiModel>
    // getOrNull gives null for an index outside the list, such as an empty list or an index past
    // the last word. In that case both columns show nothing for the word, while the top bar and
    // the buttons still render.
    val word = words.getOrNull(currentIndex)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.surfaceColor)
    ) {
        // When complete, the label shows size over size; otherwise it shows the 1-based position.
        // For example, with currentIndex 2 and 5 words, the label is "3 / 5" and the fraction
        // below is 3/5 = 0.6, while a completed list of 5 shows "5 / 5" and stays at 1f.
        val progress = "${if (isComplete) words.size else currentIndex + 1} / ${words.size}"
        var progressFraction = 1f
        if (!isComplete) {
            val size = words.size
            // The divisor is forced to at least 1, so an empty list does not divide by zero. With
            // size 0 and currentIndex 0, the fraction is 1/1 = 1f.
            progressFraction = (currentIndex + 1f) / (if (size < 1) 1 else size)
        }
        // The close action sends a different code depending on the phase: 16 once the review is
        // complete, 13 while cards are still being shown.
        ReviewTopBar(
            title = "今日复习",
            progress = progress,
            progressFraction = progressFraction,
            onClose = { onEvent(if (isComplete) 16 else 13) }
        )

        // TabletDetailColumns takes the weighted modifier, the completion flag and two content
        // lambdas. The first holds the word or the completion title and the second holds the
        // detail or the statistics, as the inline comments mark them.
        TabletDetailColumns(
            Modifier.weight(1f),
            isComplete,
            {
                // 左栏：单词 / 完成提示
                if (isComplete) {
                    Text(
                        "今日复习完成",
                        color = ThemeColors.highlightColor,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else if (word != null) {
                    Text(
                        text = word.word,
                        color = ThemeColors.highlightColor,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold
                    )
                    PhoneticRow(
                        phoneticUk = word.phoneticUk,
                        phoneticUs = word.phoneticUs,
                        partOfSpeech = word.partOfSpeech,
                        word = word.word,
                        modifier = Modifier.padding(top = 12.dp),
                        onSpeakUk = { onEvent(26) },
                        onSpeakUs = { onEvent(27) }
                    )
                }
            },
            {
                // 右栏：释义/例句 / 统计
                if (isComplete) {
                    // The "reviewed" count is the full list size, not a count of words actually
                    // answered; the other two numbers come straight from the state.
                    StatsCard(
                        reviewing = state.words.size,
                        mastered = state.masteredCount,
                        continueCount = state.continueCount
                    )
                } else if (word != null) {
                    // While details are loading, a small spinner takes the place of both cards, so
                    // MeaningCard and ExampleCard are never drawn with partial data in this
                    // layout.
                    if (state.detailLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = ThemeColors.accentColor,
                            strokeWidth = 2.dp
                        )
                    } else {
                        MeaningCard(word = word)
                        ExampleCard(word = word)
                    }
                }
            }
        )

        // The action area swaps its content with the phase: one return button sending 17 when
        // complete, or the two answer buttons otherwise.
        TabletActionArea {
            if (isComplete) {
                Button(
                    onClick = { onEvent(17) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor)
                ) {
                    Text("返回", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
            } else {
                // The two buttons share the row equally through weight(1f). They send the same
                // codes, 14 and 15, as the phone card screen, so both layouts drive the same
                // handling.
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(
                        onClick = { onEvent(14) },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text("继续学习", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    }
                    Button(
                        onClick = { onEvent(15) },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor)
                    ) {
                        Text("已掌握", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
    }
}

/**
 * 顶部栏（关闭 + 标题 + 进度 + 进度条）
 */
@Composable
fun ReviewTopBar(
    title: String,
    progress: String,
    progressFraction: Float,
    onClose: () -> Unit
) {
    // The bar is a row of a 48dp close target, a centred title taking the remaining width and a
    // progress label, followed by a full-width linear bar. The bar's thickness reuses
    // Dimens.paddingSmall as its height, and statusBarsPadding applies only to the row, so the bar
    // sits directly under it.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = Dimens.paddingLarge.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 关闭按钮
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(enabled = true, onClick = onClose),
                contentAlignment = Alignment.Center
            ) {
                // The close icon is the only visual inside the clickable box. Its
                // contentDescription is what accessibility services read out for the button.
                Icon(
                    Icons.Default.Close,
                    contentDescription = "关闭",
                    tint = ThemeColors.highlightColor
                )
            }
            // 标题
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ThemeColors.highlightColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // 进度标签
            Text(
                text = progress,
                modifier = Modifier.padding(start = 0.dp, end = 8.dp),
                color = ThemeColors.selectedColor,
                fontSize = 15.sp
            )
        }
        // 进度条
        LinearProgressIndicator(
            progress = { progressFraction },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.paddingSmall.dp),
            color = ThemeColors.accentColor,
            trackColor = ThemeColors.borderColor
        )
    }
}

/**
 * 复习卡片内容（单词 + 释义/例句 + 按钮）
 */
@Composable
fun ReviewCardContent(state: ReviewUiState, onEvent: (Int) -> Unit) {
    // The same unchecked cast as the tablet layout applies here, and getOrNull on the next lines
    // guards the index rather than the cast.
    @Suppress("UNCHECKED_CAST")
    val words = state.words as List<ReviewWordUiModel>
    val currentIndex = state.currentIndex
    val word = words.getOrNull(currentIndex)

    // total comes from the uncast list, so it is valid even for an empty list. With currentIndex 0
    // and 4 words, the bar reads "1 / 4" at 0.25, and an empty list gives a 0f fraction instead of
    // dividing by zero.
    val total = state.words.size
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.surfaceColor)
    ) {
        // --- 顶部栏 ---
        ReviewTopBar(
            title = "今日复习",
            progress = "${state.currentIndex + 1} / $total",
            progressFraction = if (total == 0) 0f else (state.currentIndex + 1).toFloat() / total,
            onClose = { onEvent(13) }
        )

        // This return leaves the whole composable, because Column's content lambda is inline. With
        // no current word, only the top bar is shown, and the card area and the bottom buttons are
        // skipped.
        if (word == null) return

        // --- 卡片区域 ---
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.paddingLarge.dp)
        ) {
            // The card area takes all height left between the top bar and the button row through
            // weight(1f) and scrolls on its own, so long definitions never push the buttons off
            // screen.
            Spacer(modifier = Modifier.height(32.dp))

            // 单词大字
            Text(
                text = word.word,
                color = ThemeColors.highlightColor,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold
            )

            // 音标行
            PhoneticRow(
                phoneticUk = word.phoneticUk,
                phoneticUs = word.phoneticUs,
                partOfSpeech = word.partOfSpeech,
                word = word.word,
                modifier = Modifier.padding(top = 12.dp),
                onSpeakUk = { onEvent(26) },
                onSpeakUs = { onEvent(27) }
            )

            // While details are loading, the spinner replaces both cards. Once loading ends,
            // MeaningCard always appears, and ExampleCard may still draw nothing if there is no
            // source sentence.
            if (state.detailLoading) {
                // 加载中
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .size(24.dp),
                    color = ThemeColors.accentColor,
                    strokeWidth = 2.dp
                )
            } else {
                // 核心释义卡片
                MeaningCard(word = word)

                // 例句卡片
                ExampleCard(word = word)
            }

            // The trailing spacer keeps the last card clear of the button row when the column is
            // scrolled to its end.
            Spacer(modifier = Modifier.height(24.dp))
        }

        // 底部按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.surfaceColor)
                .navigationBarsPadding()
                .padding(horizontal = Dimens.paddingLarge.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The outlined button sends 14 and the filled accent button sends 15. Their captions
            // mark them as the "keep learning" and "mastered" answers counted later in StatsCard.
            OutlinedButton(
                onClick = { onEvent(14) },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                Text("继续学习", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
            // The button background is set only through containerColor; the content colour stays
            // at the Material default.
            Button(
                onClick = { onEvent(15) },
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor)
            ) {
                Text("已掌握", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** 核心释义卡片 */
@Composable
fun MeaningCard(word: ReviewWordUiModel) {
    // The order of modifiers matters here: the outer top padding sits outside the rounded clip,
    // the background fills only the clipped shape, and the inner 16dp padding insets the text
    // inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .clip(RoundedCornerShape(Dimens.paddingMedium.dp))
            .background(ThemeColors.cardTintColor)
            .padding(16.dp)
    ) {
        // The label chip sits on a 60% alpha copy of the surface colour, so the card tint shows
        // through behind it.
        Text(
            "核心释义",
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ThemeColors.surfaceColor.copy(alpha = 0.6f))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = ThemeColors.accentColor,
            fontSize = 12.sp
        )
        // A blank or whitespace-only core meaning is replaced by a fixed placeholder, so this line
        // is never empty.
        val coreZh = word.coreZh.ifBlank { "暂无释义" }
        Text(
            text = coreZh,
            modifier = Modifier.padding(top = 12.dp),
            color = ThemeColors.highlightColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        val contextZh = word.contextZh
        // The line about the meaning in the article's context is omitted, not shown empty, when
        // contextZh is blank.
        if (!contextZh.isBlank()) {
            Text(
                text = "本文语境：$contextZh",
                modifier = Modifier.padding(top = 8.dp),
                color = ThemeColors.selectedColor,
                fontSize = 14.sp
            )
        }
    }
}

/** 例句卡片 */
@Composable
fun ExampleCard(word: ReviewWordUiModel) {
    // The whole card is skipped when the English source sentence is blank. In that case the
    // Chinese translation is not shown either, even if it is present.
    val sourceEn = word.sourceSentenceEn
    if (sourceEn.isBlank()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(Dimens.paddingMedium.dp))
            .background(ThemeColors.overlayColor)
            .padding(16.dp)
    ) {
        Text(
            "来源例句",
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ThemeColors.surfaceColor)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = ThemeColors.selectedColor,
            fontSize = 12.sp
        )
        // 例句：高亮 word
        val annotatedEn = buildAnnotatedString {
            // The match is case-insensitive and finds only the first occurrence. For sourceEn "The
            // Apple fell" and word "apple", idx is 4, giving the unstyled text "The ", the styled
            // text "Apple" in the sentence's own casing, and then " fell".
            val idx = sourceEn.indexOf(word.word, ignoreCase = true)
            // If the word does not occur in the sentence, the sentence is appended whole with no
            // highlight.
            if (idx < 0) {
                append(sourceEn)
            } else {
                // The sentence is split into three substrings around the match, which together
                // rebuild the full sentence. If word.word is empty, idx is 0 and the styled middle
                // part is empty.
                append(sourceEn.substring(0, idx))
                // The match is drawn in the accent colour, semi-bold and underlined. The
                // highlighted text spans exactly word.word.length characters from idx.
                withStyle(
                    SpanStyle(
                        color = ThemeColors.accentColor,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    )
                ) { append(sourceEn.substring(idx, idx + word.word.length)) }
                append(sourceEn.substring(idx + word.word.length))
            }
        }
        // The text's base colour applies to the unstyled parts; the SpanStyle colour overrides it
        // only on the matched range.
        Text(
            text = annotatedEn,
            modifier = Modifier.padding(top = 12.dp),
            color = ThemeColors.highlightColor,
            fontSize = 15.sp,
            lineHeight = 22.sp
        )
        // The Chinese translation is optional and appears under the English sentence only when it
        // is not blank.
        if (!word.sourceSentenceZh.isBlank()) {
            Text(
                text = word.sourceSentenceZh,
                modifier = Modifier.padding(top = 8.dp),
                color = ThemeColors.selectedColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * 复习完成内容（统计卡片 + 操作按钮）
 */
@Composable
fun ReviewCompleteContent(state: ReviewUiState, onEvent: (Int) -> Unit) {
    // total is the full word list size, and the bar below is pinned at "total / total" with a full
    // fraction, whatever index the state still holds.
    val total = state.words.size
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.surfaceColor)
    ) {
        // On this screen, closing sends 16, the same code the tablet layout sends once complete.
        ReviewTopBar(
            title = "今日复习",
            progress = "$total / $total",
            progressFraction = 1f,
            onClose = { onEvent(16) }
        )

        // The centred content column takes the remaining height, which pins the return button to
        // the bottom edge above the navigation bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.paddingLarge.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The check icon sits on an 80dp circle filled with the card tint. Its null
            // contentDescription leaves it out of accessibility read-out.
            Spacer(modifier = Modifier.height(48.dp))

            // 成功图标
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.cardTintColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = ThemeColors.accentColor
                )
            }

            Text(
                "今日复习完成",
                modifier = Modifier.padding(top = 20.dp),
                color = ThemeColors.highlightColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                "本次复习结果已保存",
                modifier = Modifier.padding(top = 8.dp),
                color = ThemeColors.selectedColor,
                fontSize = 14.sp
            )

            // 统计卡片
            StatsCard(
                reviewing = total,
                mastered = state.masteredCount,
                continueCount = state.continueCount,
                modifier = Modifier.padding(top = 32.dp)
            )

            // This hint text is fixed and does not read any state field.
            Text(
                "已掌握的生词将不再进入今日复习",
                modifier = Modifier.padding(top = 16.dp),
                color = ThemeColors.hintColor,
                fontSize = 13.sp
            )
        }

        // 操作按钮
        Button(
            onClick = { onEvent(17) },
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = Dimens.paddingLarge.dp, vertical = 16.dp)
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor)
        ) {
            Text("返回", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * 统计卡片（3 列）
 */
@Composable
fun StatsCard(reviewing: Int, mastered: Int, continueCount: Int, modifier: Modifier = Modifier) {
    // The caller's modifier goes first in the chain, so outer padding, such as the 32dp top
    // padding from the completion screen, applies outside the clip and the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.surfaceColor)
            .border(
                1.dp,
                ThemeColors.borderColor,
                RoundedCornerShape(12.dp)
            )
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The three stat columns share the width equally through weight(1f), and the fixed 1dp
        // dividers sit between them.
        StatColumn("复习单词", reviewing.toString(), highlighted = false, modifier = Modifier.weight(1f))
        // Each divider is a 1dp-wide, 48dp-tall box filled with the border colour, aligned to the
        // top of the row.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(48.dp)
                .background(ThemeColors.borderColor)
        )
        // Only the mastered count is passed highlighted = true, so it alone draws its number in
        // the accent colour.
        StatColumn("已掌握", mastered.toString(), highlighted = true, modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(48.dp)
                .background(ThemeColors.borderColor)
        )
        StatColumn("继续学习", continueCount.toString(), highlighted = false, modifier = Modifier.weight(1f))
    }
}

/**
 * Draws a stat as a large bold number above a smaller label, centred in its column. The
 * highlighted flag changes only the number's colour, to the accent colour instead of the highlight
 * colour, and the label always uses the selected colour.
 */
@Composable
fun StatColumn(label: String, value: String, highlighted: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            value,
            color = if (highlighted) ThemeColors.accentColor else ThemeColors.highlightColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            label,
            modifier = Modifier.padding(top = 4.dp),
            color = ThemeColors.selectedColor,
            fontSize = 13.sp
        )
    }
}
