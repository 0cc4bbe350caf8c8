/*
 * Draws static copies of parts of the reader inside a Box so a guide overlay can spotlight them.
 * ReadingGuidePreview picks one layout for each GuideStepType and fills it from the article, the
 * reading settings and an optional key word. Every interaction is passed as an empty lambda. Only
 * the element that matches the step gets the positioning modifier, so the caller learns that
 * element's window bounds through onTargetPositioned after each layout pass. isDetail turns the
 * preview into a card with a capped width and height that scrolls.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.hasAccentExamples
import app.util.hasUsageExamples
import app.util.replaceChar
import app.reading.theme.ThemeColors
import app.reading.model.ArticleDetailUiModel
import app.reading.model.KeyWordSidebarItem
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.AudioPlaybackSettingsContent
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode

/**
 * The default detailMaxHeight of Dp.Infinity means heightIn sets no real cap. A caller has to pass
 * a finite value for detail mode to scroll rather than grow.
 */
@Composable
internal fun BoxScope.ReadingGuidePreview(
    target: GuideStepType,
    article: ArticleDetailUiModel,
    settings: ReadingSettings,
    keyWord: KeyWordSidebarItem?,
    onTargetPositioned: (GuideStepType, Rect) -> Unit,
    isDetail: Boolean = false,
    detailMaxHeight: Dp = Dp.Infinity,
) {
    // Reports where the highlighted element sits so the guide can point at it
    val positionModifier = Modifier.onGloballyPositioned { coordinates ->
        onTargetPositioned(target, coordinates.boundsInWindow())
    }
    // Step types that have no branch here draw nothing, and onTargetPositioned is never called for
    // them.
    when (target) {
        // Both steps share one card. The target value only decides whether the highlight row or
        // the word sheet receives positionModifier.
        GuideStepType.HIGHLIGHT_COLORS, GuideStepType.NOTE_ACTION -> {
            // The word falls back in order: the key word, then the English title passed through
            // replaceChar(' '), then the literal "Reading" if that is blank. This keeps the sheet
            // from showing an empty word.
            val word = keyWord?.word ?: article.titleEn.replaceChar(' ').ifBlank { "Reading" }
            // Order matters here. The shadow comes before clip, so the shadow is not cut off. The
            // scroll comes after the background, so the rounded backdrop stays fixed while the
            // content and the 16.dp inner padding scroll inside it.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(start = 20.dp, top = 96.dp, end = 20.dp)
                    .then(if (isDetail) Modifier.widthIn(max = 560.dp).heightIn(max = detailMaxHeight) else Modifier)
                    .fillMaxWidth()
                    .shadow(6.dp, RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .background(ThemeColors.backgroundColor)
                    .then(if (isDetail) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A small accent-coloured 12sp label sits above the colour row.
                Text(
                    text = "荧光笔",
                    color = ThemeColors.accentColor,
                    fontSize = 12.sp
                )
                // The reader's highlight colour row with the selected and custom colours as they
                // stand. Callbacks are empty because the preview only shows state.
                ArticleHighlightControls(
                    selectedIndex = settings.selectedHighlightColor,
                    onSelectColor = {},
                    customColors = settings.customHighlightColors as List<Int>,
                    onManageColors = {},
                    modifier = if (target == GuideStepType.HIGHLIGHT_COLORS) positionModifier else Modifier
                )
                // The divider separates the highlight controls from the word sheet below.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 14.dp),
                    color = ThemeColors.dividerColor
                )
                // When there is no key word, the normalised form is the lowercased display word,
                // so "Reading" becomes "reading". The vocabulary flag is true only when the key
                // word says so explicitly, so a null key word gives false.
                WordSelectionSheet(
                    word = WordUiModel(
                        null,
                        word,
                        word,
                        keyWord?.normalizedWord ?: word.lowercase(),
                        keyWord?.partOfSpeech.orEmpty(),
                        "",
                        "",
                        keyWord?.definitionZh.orEmpty(),
                        "",
                        keyWord?.isInVocabulary == true,
                        true,
                        true
                    ),
                    onAddToNote = {},
                    onAddToVocabulary = {},
                    onRemoveVocabulary = {},
                    onPracticeWord = {},
                    onDismiss = {},
                    modifier = if (target == GuideStepType.NOTE_ACTION) positionModifier else Modifier
                )
            }
        }
        // In detail mode the panel is a centred card with all four corners rounded. Otherwise it
        // is a bottom sheet with only the top corners rounded.
        GuideStepType.ANNOTATIONS -> {
            Column(
                modifier = Modifier
                    .align(if (isDetail) Alignment.Center else Alignment.BottomCenter)
                    .then(
                        if (isDetail) {
                            // Outer padding is applied before the width and height caps, so the
                            // 24.dp margin sits outside the limited card.
                            Modifier.padding(24.dp).widthIn(max = 560.dp).heightIn(max = detailMaxHeight)
                        } else {
                            // Outside detail mode no size limit is applied, and
                            // navigationBarsPadding further down keeps the sheet content clear of
                            // the system navigation bar.
                            Modifier
                        }
                    )
                    .fillMaxWidth()
                    .clip(if (isDetail) RoundedCornerShape(24.dp) else RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(ThemeColors.backgroundColor)
                    .then(if (isDetail) Modifier.verticalScroll(rememberScrollState()) else Modifier.navigationBarsPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 20.dp gap sits above the panel in both modes.
                Spacer(modifier = Modifier.height(20.dp))
                // The six positional empty lambdas leave every action inert. The whole panel is
                // the highlighted target.
                ArticleContinuousDetailPanel(
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    modifier = positionModifier
                )
            }
        }
        // This popup ignores isDetail. It is always a fixed 224.dp column anchored at the bottom
        // end, 100.dp above the bottom edge.
        GuideStepType.AUDIO_VOICES -> {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 12.dp, bottom = 100.dp)
                    .width(224.dp)
                    .shadow(8.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.backgroundColor)
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The mode is always FULL_PLAY in the preview. Accent-example availability is
                // checked against the currently selected accent, so the options shown match the
                // user's settings.
                AudioPlaybackSettingsContent(
                    currentAccent = settings.audioAccent,
                    currentGender = settings.audioGender,
                    articleHasUsageExamples = article.hasUsageExamples,
                    articleHasAccentExamples = article.hasAccentExamples(settings.audioAccent),
                    playbackMode = ReadingAudioPlaybackMode.FULL_PLAY,
                    onAccentChange = {},
                    onGenderChange = {},
                    onModeChange = {},
                    modifier = positionModifier
                )
            }
        }
        else -> Unit
    }
}
