/*
 * Composable pieces for the landscape and tablet article reader: a keyword card, a top bar with a
 * divider, a "more actions" dialog and a header card. Each function draws only the outer surface,
 * bar or dialog and hands the inner content to another composable (KeyWordsLazyColumn,
 * ReaderTopBarContent, ScrollableColumnContent or ReaderHeaderContent). Theme colours arrive in
 * ReadingPageColors as numbers, which are turned into Color with toULong. No state is shared
 * between the functions, and callbacks are passed through unchanged. The JvmName annotation fixes
 * the Java-facing class name.
 */
@file:JvmName("LandscapeArticleReadingLayoutKt")
package app.reading.article

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.KeyWordSidebarItem as ReaderKeyword
import app.reading.theme.ReadingPageColors
import app.reading.theme.ThemeColors
import com.bumptech.glide.OooOO0_2
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/**
 * The progress lambda is read once per composition and can return any Number, which is converted
 * to Float. With the default of 0f the card keeps its plain surface and divider colours.
 */
@Composable
@JvmName("landscapeReaderKeyWords")
fun LandscapeReaderKeyWords(
    title: String,
    items: List<ReaderKeyword>,
    listState: LazyListState,
    colors: ReadingPageColors,
    showVocabulary: Boolean,
    onToggleVocabulary: (String) -> Unit,
    onOpenDetail: (String) -> Unit,
    modifier: Modifier = Modifier,
    progress: () -> Number = { 0f }
) {
    val context = LocalContext.current
    // Keying remember on the context means TextSpeaker.getInstance runs once per context rather
    // than on every recomposition. A different context triggers a new lookup.
    val textSpeaker = remember(context) {
        TextSpeaker.getInstance(context)
    }
    // Highlight amount: blends the card towards the theme colours and thickens its border
    val warmth = progress().toFloat()

    // Worked example: with warmth 0 the card uses the surface colour and a 0.5dp divider-coloured
    // border. With warmth 0.5 the fill moves a quarter of the way to borderColor, the border is
    // 1.25dp and sits halfway to accentColor. With warmth 1 the fill is halfway to borderColor and
    // the border is 2dp in accentColor. The width formula has no bound, so values above 1 keep
    // thickening the border.
    Surface(
        modifier = modifier
            .padding(12.dp),
        shape = RoundedCornerShape(12.dp),
        color = lerp(
            Color(colors.surface.toULong()),
            ThemeColors.borderColor,
            warmth * 0.5f
        ),
        border = BorderStroke(
            width = (0.5f + warmth * 1.5f).dp,
            color = lerp(
                Color(colors.divider.toULong()),
                ThemeColors.accentColor,
                warmth
            )
        )
    ) {
        // The list, its title and the vocabulary and detail callbacks are handled by
        // KeyWordsLazyColumn. It also receives the speaker remembered above.
        KeyWordsLazyColumn(
            listState = listState,
            colors = colors,
            title = title,
            items = items,
            onOpenDetail = onOpenDetail,
            textSpeaker = textSpeaker,
            onToggleVocabulary = onToggleVocabulary,
            showVocabulary = showVocabulary
        )
    }
}

/**
 * The opt-in is needed because Material3 marks TopAppBar as experimental. The Column stacks the
 * bar directly above a thin divider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LandscapeReaderTopBar(
    isSaved: Boolean,
    colors: ReadingPageColors,
    onBack: () -> Unit,
    onToggleFavorite: () -> Unit,
    onSettings: () -> Unit,
    onMore: () -> Unit,
    onGuideTargetPositioned: (String, Rect) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action slot builds ReaderTopBarContent from the callbacks and saved state, then
        // invokes it with the slot's own scope and the current composer. This is how it draws the
        // favourite, settings and more buttons and reports guide target positions.
        TopAppBar(
            title = {
                Text(
                    text = "每日精选",
                    style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(colors.textPrimary.toULong()))
                )
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "返回",
                        tint = Color(colors.textPrimary.toULong())
                    )
                }
            },
            actions = {
                ReaderTopBarContent(
                    onToggleFavorite,
                    onGuideTargetPositioned,
                    onSettings,
                    onMore,
                    isSaved,
                    colors
                ).invoke(this, currentComposer, 0)
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color(colors.surface.toULong())
            )
        )
        // The divider uses the same half-dp divider colour as the card borders, which separates
        // the bar from the page.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(colors.divider.toULong())
        )
    }
}

/**
 * The dialog width is taken as a Float in dp. It is passed, along with the title and onDismiss, to
 * OooOO0_2.TabletReaderDialog.
 */
@Composable
@JvmName("tabletArticleMoreMenu")
fun TabletArticleMoreMenu(
    dialogWidthDp: Float,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's content is wrapped by ScrollableColumnContent, and the result is applied with a
    // plain Modifier.
    OooOO0_2.TabletReaderDialog(
        "更多操作",
        dialogWidthDp,
        onDismiss
    ) { ScrollableColumnContent(content = content)(Modifier) }
}

@Composable
@JvmName("tabletReaderHeader")
fun TabletReaderHeader(
    coverUrl: String,
    colors: ReadingPageColors,
    content: @Composable ColumnScope.() -> Unit
) {
    // Unlike the keyword card, this card always fills the width and has a fixed 0.5dp border with
    // no progress blending.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color(colors.surface.toULong()),
        border = BorderStroke(0.5.dp, Color(colors.divider.toULong()))
    ) {
        ReaderHeaderContent(
            title = coverUrl,
            content = content
        )
    }
}

/** The landscape top bar under the name the Java slot lambdas call. */
@Composable
fun landscapeReaderTopBar(
    isSaved: Boolean,
    colors: ReadingPageColors,
    onBack: () -> Unit,
    onToggleFavorite: () -> Unit,
    onSettings: () -> Unit,
    onMore: () -> Unit,
    onGuideTargetPositioned: (String, Rect) -> Unit
) {
    // Forwards every argument in the same order.
    LandscapeReaderTopBar(isSaved, colors, onBack, onToggleFavorite, onSettings, onMore, onGuideTargetPositioned)
}
