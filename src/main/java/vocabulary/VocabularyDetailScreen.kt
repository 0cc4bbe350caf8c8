/*
 * Builds the word detail page in Jetpack Compose, along with the cards that show a word's
 * meanings, pronunciation, examples, forms and tags. VocabularyDetailScreen reads
 * VocabularyDetailUiState once and hands the same state and callbacks to TopBar,
 * VocabularyDetailBottomSection and VocabularyDetailContent. The cards take plain strings and
 * pairs and pick their colors from ThemeColors and ReadingPreferences.isDarkMode() as they are
 * composed. WordFormsCard first passes raw form labels through translatePartOfSpeech, then renders
 * them with WordFormsListCard and finally WordTagsCard. Cards that get an empty list return early
 * and emit nothing, so a caller can invoke them without checking.
 */
package vocabulary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import reading.ui.components.PhoneticRow
import reading.ui.components.SentenceHighlighter.highlightRanges as buildHighlightedSentence
import reading.ui.components.SentenceHighlighter.highlight as highlightWord
import reading.ui.components.tabletAuxiliaryWindow
import app.reading.model.BaiduDictionaryUiModel
import app.reading.model.BaiduPartUiModel
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import app.reading.viewmodel.VocabularyDetailUiState

/**
 * StatusBadge tints both the check icon and the mastered label with this color, so the two always
 * match.
 */
val CHECK_ICON_COLOR = Color(0xFF34C759)

/**
 * Pill for a word's learning state. The mastered variant adds a check icon and a fixed background
 * chosen by dark mode; the other variant uses the theme border color and accent text. The caller's
 * modifier is applied before clip and background, so any padding or size passed in sits outside
 * the rounded fill.
 */
@Composable
fun StatusBadge(
    mastered: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(
                if (mastered) {
                    Color(if (ReadingPreferences.isDarkMode()) 0xFF193C2B else 0xFFE8F8EE)
                } else {
                    ThemeColors.borderColor
                }
            )
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description and the text below carries the same state, so
        // accessibility services read the state only once.
        if (mastered) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = CHECK_ICON_COLOR
            )
        }
        Text(
            text = if (mastered) "已掌握" else "学习中",
            fontSize = 13.sp,
            color = if (mastered) CHECK_ICON_COLOR else ThemeColors.accentColor,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Wraps DetailListCard with a fixed title. The early return for an empty list keeps a lone title
 * badge from showing with no rows under it.
 */
@Composable
fun CollocationCard(list: List<Pair<String, String>>) {
    if (list.isEmpty()) {
        return
    }
    DetailListCard(
        title = "常用搭配",
        items = list
    )
}

/**
 * isContext picks which meaning string is shown and switches the badge label with it; the other
 * meaning string is ignored. The badge background is the same border color as the card fill.
 */
@Composable
fun CoreMeaningCard(
    coreZh: String,
    contextZh: String,
    explanation: String,
    isContext: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.borderColor)
            .padding(16.dp)
    ) {
        SectionBadge(
            text = if (isContext) "本文语境" else "核心释义",
            color = ThemeColors.accentColor,
            background = ThemeColors.borderColor
        )
        Text(
            text = if (isContext) contextZh.toString() else coreZh.toString(),
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            color = ThemeColors.highlightColor
        )
        // isBlank is true for both empty and whitespace-only text, so an explanation of "  "
        // produces no extra line or padding.
        if (!explanation.isBlank()) {
            Text(
                text = explanation.toString(),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp,
                color = ThemeColors.selectedColor
            )
        }
    }
}

/**
 * Two-column list of pairs: the first value on the left, the second value on the right at its
 * natural width. Dividers go only between rows, and only the first row gets top padding to
 * separate it from the badge. An empty list leaves just the badge.
 */
@Composable
fun DetailListCard(
    title: String,
    items: List<Pair<String, String>>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        SectionBadge(
            text = title,
            color = ThemeColors.selectedColor,
            background = ThemeColors.overlayColor
        )
        // With three items, index 0 gets 12dp top padding and no divider, while indexes 1 and 2
        // each get a divider above them, making two dividers in all.
        items.forEachIndexed { index, item ->
            if (index > 0) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 12.dp else 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // In a Row the unweighted right-hand text is measured first, so this weighted text
                // gets whatever width remains and wraps inside it.
                Text(
                    modifier = Modifier.weight(1f),
                    text = item.first,
                    fontSize = 15.sp,
                    color = ThemeColors.highlightColor
                )
                Text(
                    text = item.second,
                    fontSize = 14.sp,
                    color = ThemeColors.selectedColor
                )
            }
        }
    }
}

/**
 * Shared heading style for the cards that use a plain title instead of a SectionBadge.
 */
@Composable
fun DetailSectionTitle(text: String) {
    Text(
        text = text,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        color = ThemeColors.highlightColor
    )
}

/**
 * Puts PhoneticRow under a fixed badge and passes an empty commonPhonetic, so only the US and UK
 * values are supplied. The speak callbacks are forwarded unchanged, so PhoneticRow decides which
 * string each one receives.
 */
@Composable
fun PronunciationCard(
    usPhonetic: String,
    ukPhonetic: String,
    accentText: String,
    onSpeakUs: (String) -> Unit,
    onSpeakUk: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        SectionBadge(
            text = "英美音标",
            color = ThemeColors.selectedColor,
            background = ThemeColors.overlayColor
        )
        PhoneticRow(
            phoneticUs = usPhonetic.toString(),
            phoneticUk = ukPhonetic.toString(),
            partOfSpeech = "",
            word = accentText.toString(),
            modifier = Modifier.padding(top = 14.dp),
            onSpeakUs = onSpeakUs,
            onSpeakUk = onSpeakUk
        )
    }
}

/**
 * Shows dictionary meanings grouped by part of speech, plus a list of simpler meanings that acts
 * as an extra section or as the only content. It starts collapsed and offers a toggle only when
 * collapsing actually hides something.
 */
@Composable
fun DictionaryChineseCard(
    word: String,
    dictionary: BaiduDictionaryUiModel
) {
    // Keyed on word, so moving to another word rebuilds the state as collapsed. Recompositions for
    // the same word keep the current expand state.
    var expanded by remember(word) { mutableStateOf(false) }
    // Parts with no meanings are dropped. This way they never render a bare label and never count
    // toward the two-part collapsed limit.
    val detailedParts = ArrayList<BaiduPartUiModel>()
    (dictionary.parts as List<BaiduPartUiModel>).forEach { part ->
        if (part.meanings.isNotEmpty()) {
            detailedParts.add(part)
        }
    }
    // Every detailed meaning in part order. It is used only to remove those same strings from the
    // fallback list.
    val detailedMeanings = ArrayList<String>()
    detailedParts.forEach { part ->
        detailedMeanings.addAll(part.meanings as List<String>)
    }
    // Fallback takes the simple meanings plus the common translation, drops blank strings and
    // drops anything already shown as a detailed meaning, then dedupes while keeping
    // first-occurrence order. Example: simple ["a","b"], common "a", detailed contains "b" gives
    // ["a"].
    val fallbackMeanings = ((dictionary.simpleMeanings as List<String>) + listOf(dictionary.commonTranslation))
        .filter { !it.isBlank() && !detailedMeanings.contains(it) }
        .distinct()
    // The toggle is only offered when the collapsed view hides some meanings.
    val hasMore = detailedParts.size > 2 ||
        detailedParts.any { it.meanings.size > 3 } ||
        (detailedParts.isNotEmpty() && fallbackMeanings.isNotEmpty()) ||
        (detailedParts.isEmpty() && fallbackMeanings.size > 3)

    // The collapsed view shows at most two parts with at most three meanings each. Fallback
    // meanings are hidden while parts exist, or capped at three when no parts exist. hasMore
    // examples: three parts gives true; one part with four meanings gives true; no parts and
    // exactly three fallback meanings gives false.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DetailSectionTitle(text = "中文释义")
        // When detailed parts exist, fallback meanings become a secondary section that appears
        // only while expanded. Without parts they are the main list.
        if (detailedParts.isNotEmpty()) {
            // take() with a count at or above the size returns the whole list, so passing size is
            // how the expanded view shows everything.
            detailedParts.take(if (expanded) detailedParts.size else 2).forEach { part ->
                val meaningsText = part.meanings.take(if (expanded) part.meanings.size else 3)
                    .joinToString("；")
                // A part with a blank label renders its meanings as one full-width line, with no
                // label column.
                if (part.part.isBlank()) {
                    Text(
                        text = meaningsText.toString(),
                        modifier = Modifier.padding(top = 12.dp),
                        fontSize = 15.sp,
                        lineHeight = 22.sp,
                        color = ThemeColors.highlightColor
                    )
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The minimum width keeps short labels in a column of the same width, so
                        // their meanings start at the same x. Longer labels widen only their own
                        // row.
                        Text(
                            text = part.part.trim().toString(),
                            modifier = Modifier.widthIn(min = 28.dp),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = subtleTextColor()
                        )
                        Text(
                            text = meaningsText.toString(),
                            modifier = Modifier.weight(1f),
                            fontSize = 15.sp,
                            lineHeight = 22.sp,
                            color = ThemeColors.highlightColor
                        )
                    }
                }
            }
            // The "其他释义" heading and its lines appear only in the expanded view. A non-empty
            // fallback list already set hasMore, so the toggle is present to reach them.
            if (expanded && fallbackMeanings.isNotEmpty()) {
                Text(
                    text = "其他释义",
                    modifier = Modifier.padding(top = 14.dp),
                    fontSize = 12.sp,
                    color = ThemeColors.hintColor
                )
                fallbackMeanings.forEach { meaning ->
                    Text(
                        text = meaning,
                        modifier = Modifier.padding(top = 5.dp),
                        fontSize = 14.sp,
                        lineHeight = 21.sp,
                        color = ThemeColors.selectedColor
                    )
                }
            }
        } else {
            // No parts: the fallback meanings are the content, capped at three while collapsed.
            // For example, with five meanings three show and hasMore is true.
            fallbackMeanings.take(if (expanded) fallbackMeanings.size else 3).forEach { meaning ->
                Text(
                    text = meaning,
                    modifier = Modifier.padding(top = 10.dp),
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                    color = ThemeColors.highlightColor
                )
            }
        }
        // The button only flips the local expanded flag; nothing is reported to the caller. Its
        // label changes with the state.
        if (hasMore) {
            TextButton(
                modifier = Modifier.padding(top = 4.dp),
                onClick = { expanded = !expanded }
            ) {
                Text(if (expanded) "收起" else "展开")
            }
        }
    }
}

/**
 * Small rounded label. clip comes before background so the fill gets rounded corners, and padding
 * comes after background so the colored area includes the padding.
 */
@Composable
fun SectionBadge(
    text: String,
    color: Color,
    background: Color
) {
    Text(
        text = text,
        color = color,
        fontSize = 12.sp,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(background)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

/**
 * Shows the sentence the word came from, its translation, the source name and a link back to the
 * article. The sentence gets its styling from buildHighlightedSentence, which also receives word.
 */
@Composable
fun SourceExampleCard(
    sentence: String,
    translation: String,
    word: String,
    source: String,
    onOpenOriginal: () -> Unit
) {
    // Order matters: clip rounds the background, the border is drawn over the filled shape, and
    // the final padding sits inside both. The background is a fixed color picked by dark mode, not
    // a ThemeColors value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(if (ReadingPreferences.isDarkMode()) 0xFF1C3049 else 0xFFF0F7FF))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DetailSectionTitle(text = "来源例句")
        Text(
            text = buildHighlightedSentence(emptyList<IntRange>(), -1, -1, sentence.toString(), word.toString()),
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 15.sp,
            lineHeight = 22.sp
        )
        if (!translation.isBlank()) {
            Text(
                text = translation.toString(),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp,
                lineHeight = 20.sp,
                color = ThemeColors.selectedColor
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank source still emits this weighted, empty Text. It keeps taking the spare
            // width, so the "查看原文" link stays at the right edge.
            Text(
                text = if (source.isBlank()) "" else ("来源：" + source.toString()),
                modifier = Modifier.weight(1f),
                fontSize = 12.sp,
                color = ThemeColors.hintColor
            )
            // Only this text is clickable, not the card, and it calls onOpenOriginal with no
            // arguments.
            Text(
                text = "查看原文 >",
                modifier = Modifier.clickable(onClick = onOpenOriginal),
                fontSize = 13.sp,
                color = ThemeColors.accentColor
            )
        }
    }
}

/**
 * Numbered list of extra example sentences, with word highlighted in each via highlightWord and
 * the translation shown under it when it isn't blank. An empty list emits nothing.
 */
@Composable
fun SupplementExamplesCard(
    examples: List<Pair<String, String>>,
    word: String
) {
    if (examples.isEmpty()) {
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DetailSectionTitle(text = "补充例句")
        examples.forEachIndexed { index, example ->
            if (index > 0) {
                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 12.dp else 0.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 28dp circle holding the one-based position; the first example shows 1.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.borderColor),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = (index + 1).toString(),
                        fontSize = 13.sp,
                        color = ThemeColors.accentColor
                    )
                }
                // The weighted column takes the width left after the circle and the 12dp gap, so
                // long sentences wrap inside it.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = highlightWord(example.first.toString(), word.toString()),
                        fontSize = 15.sp,
                        lineHeight = 22.sp
                    )
                    if (!example.second.isBlank()) {
                        Text(
                            text = example.second.toString(),
                            modifier = Modifier.padding(top = 6.dp),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            color = ThemeColors.selectedColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lists label/value pairs. When showHeader is true the first pair is raised into a header, with a
 * small label above a large value and note on the right, and the rest follow as rows. The early
 * return makes forms.first() safe to call in the header, since first() throws on an empty list.
 */
@Composable
fun WordFormsListCard(
    forms: List<Pair<String, String>>,
    note: String,
    showHeader: Boolean
) {
    if (forms.isEmpty()) {
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DetailSectionTitle(text = "词形变化")
        // The header background is a theme color in dark mode and a fixed color in light mode. The
        // value text below follows the same dark/light split.
        if (showHeader) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (ReadingPreferences.isDarkMode()) {
                            ThemeColors.borderColor
                        } else {
                            Color(0xFFEAF4FF)
                        }
                    )
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = forms.first().first,
                        fontSize = 12.sp,
                        color = subtleTextColor()
                    )
                    Text(
                        text = forms.first().second,
                        modifier = Modifier.padding(top = 2.dp),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = if (ReadingPreferences.isDarkMode()) {
                            ThemeColors.highlightColor
                        } else {
                            Color(0xFF172747)
                        }
                    )
                }
                // A blank note adds nothing, so the weighted column fills the header row alone.
                if (!note.isBlank()) {
                    Text(
                        text = note.toString(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = subtleTextColor()
                    )
                }
            }
        }
        (if (showHeader) forms.drop(1) else forms).forEachIndexed { index, form ->
            if (index > 0) {
                // index counts within the list after any drop(1). The first listed row therefore
                // never gets a divider, even when a header sits above it.
                HorizontalDivider(color = ThemeColors.surfaceColor)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 11.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 116dp label column lines values up across rows whatever the label
                // length. Labels longer than that wrap inside the column.
                Text(
                    text = form.first.toString(),
                    modifier = Modifier.width(116.dp),
                    fontSize = 13.sp,
                    lineHeight = 19.sp,
                    color = ThemeColors.selectedColor
                )
                Text(
                    text = form.second.toString(),
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    color = if (ReadingPreferences.isDarkMode()) {
                        ThemeColors.highlightColor
                    } else {
                        Color(0xFF172747)
                    },
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Builds the displayed form list and then shows it together with the tag card. The shown original
 * form comes from the first of these that is not blank: lemma, then a base-form entry from forms,
 * then word itself. That form is placed first as the header, and the remaining forms are given
 * translated labels and placed after it.
 */
@Composable
fun WordFormsCard(
    word: String,
    lemma: String,
    partOfSpeech: String,
    forms: List<Pair<String, String>>,
    tags: List<String>
) {
    // Finds the first form whose translated label equals this escaped constant and whose value is
    // not blank. orEmpty turns no match into "", so the when below can test everything with
    // isBlank.
    val baseFormFallback = forms
        .firstOrNull { translatePartOfSpeech(it.first) == "\u539f\u5f62" && !it.second.isBlank() }
        ?.second
        .orEmpty()
    // Example: lemma "run" gives "run" no matter what forms holds. A blank lemma with no matching
    // form falls back to word, say "ran".
    val originalForm = when {
        !lemma.isBlank() -> lemma
        !baseFormFallback.isBlank() -> baseFormFallback
        else -> word
    }
    // The header label is one escaped constant when the shown form is only word, because no lemma
    // or base form was found. Otherwise it is the constant used in the comparison above.
    val originalFormLabel = if (lemma.isBlank() && baseFormFallback.isBlank()) {
        "\u5f53\u524d\u8bcd"
    } else {
        "\u539f\u5f62"
    }
    // Order is fixed: the original form first, when there is one, then the forms in input order.
    // WordFormsListCard relies on this by treating the first entry as the header.
    val displayForms = buildList {
        if (!originalForm.isBlank()) {
            add(Pair(originalFormLabel, originalForm.toString()))
        }
        forms.forEach { form ->
            val translatedLabel = translatePartOfSpeech(form.first)
            // Entries with a blank label or a blank value are skipped, so no row ever shows an
            // empty side.
            if (form.first.isBlank() || form.second.isBlank()) {
                return@forEach
            }
            // Drops a base-form entry that only repeats the header. The case-insensitive match
            // means "Run" and "run" count as the same, while a different base form is still
            // listed.
            if (translatedLabel == "\u539f\u5f62" && form.second.equals(originalForm, ignoreCase = true)) {
                return@forEach
            }
            // Verb and noun inflections get a part-of-speech prefix.
            val displayLabel = when (translatedLabel) {
                "\u7b2c\u4e09\u4eba\u79f0\u5355\u6570",
                "\u73b0\u5728\u5f0f",
                "\u8fc7\u53bb\u5f0f",
                "\u73b0\u5728\u5206\u8bcd",
                "\u8fc7\u53bb\u5206\u8bcd" -> "v. " + translatedLabel
                "\u590d\u6570" -> "n. \u590d\u6570"
                else -> translatedLabel
            }
            add(
                Pair(
                    displayLabel,
                    form.second.toString()
                )
            )
        }
    }
    // The header is on whenever originalForm is not blank, which is exactly when displayForms
    // starts with it. If word, lemma and every base form are blank, all forms render as plain
    // rows.
    WordFormsListCard(
        forms = displayForms,
        note = partOfSpeech.toString(),
        showHeader = !originalForm.isBlank()
    )
    // Always called; WordTagsCard returns early on its own when no usable tags remain.
    WordTagsCard(tags = tags)
}

/**
 * Tags as wrapping chips. FlowRow needs the ExperimentalLayoutApi opt-in declared here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordTagsCard(tags: List<String>) {
    // Blank tags are dropped, and exact duplicates are collapsed in first-seen order. The match is
    // case-sensitive, so "A" and "a" both stay.
    val normalizedTags = tags.filter { !it.isBlank() }.distinct()
    if (normalizedTags.isEmpty()) {
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DetailSectionTitle(text = "词汇标签")
        FlowRow(
            modifier = Modifier.padding(top = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            normalizedTags.forEach { tag ->
                Text(
                    text = tag.toString(),
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(ThemeColors.borderColor)
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    fontSize = 13.sp,
                    color = ThemeColors.selectedColor
                )
            }
        }
    }
}

/**
 * Maps English form and part-of-speech labels to Chinese by matching them after trimming and
 * lowercasing. Kotlin's lowercase() uses the root locale, so the match does not depend on the
 * device language. Unknown labels return the original input, untrimmed: "  Past Tense " gives
 * "过去式", while "gerund" comes back as "gerund".
 */
fun translatePartOfSpeech(partOfSpeech: String): String {
    return when (partOfSpeech.trim().lowercase()) {
        "adjective" -> "形容词"
        "attributive" -> "定语用法"
        "adverb" -> "副词"
        "noun" -> "名词"
        "plural" -> "复数"
        "plural noun" -> "复数"
        "noun (person)" -> "指人名词"
        "proper noun" -> "专有名词"
        "possessive" -> "所有格"
        "verb" -> "动词"
        "verb base form" -> "动词原形"
        "verb base" -> "动词原形"
        "present" -> "现在式"
        "thirdpersonsingular" -> "第三人称单数"
        "third-person singular" -> "第三人称单数"
        "third person singular" -> "第三人称单数"
        "past" -> "过去式"
        "past tense" -> "过去式"
        "pasttense" -> "过去式"
        "past form" -> "过去式"
        "verb past tense" -> "动词过去式"
        "verb past" -> "动词过去式"
        "pastparticiple" -> "过去分词"
        "past participle" -> "过去分词"
        "presentparticiple" -> "现在分词"
        "present participle" -> "现在分词"
        "verb -ing" -> "动词 -ing 形式"
        "verb present participle" -> "动词 -ing 形式"
        "contraction" -> "缩略形式"
        "contracted form" -> "缩略形式"
        "hyphenated form" -> "连字符形式"
        "combining form" -> "构词形式"
        "superlative" -> "最高级"
        "comparative" -> "比较级"
        "positive" -> "原级"
        "lemma" -> "原形"
        "abbreviation" -> "缩写"
        "singular" -> "单数"
        "base form" -> "原形"
        "base" -> "原形"
        "full form" -> "完整形式"
        "british spelling" -> "英式拼写"
        "adjective (british spelling)" -> "形容词（英式拼写）"
        "american spelling" -> "美式拼写"
        "feminine" -> "阴性形式"
        "variant" -> "变体"
        "subject form" -> "主格"
        "agent noun" -> "施事名词"
        "person" -> "指人名词"
        "negative" -> "否定形式"
        "negative contraction" -> "否定缩略形式"
        else -> partOfSpeech
    }
}

/**
 * Not a composable, so it reads the dark-mode preference again on each call. Dark mode reuses the
 * accent color; light mode uses a fixed color.
 */
fun subtleTextColor(): Color {
    return if (ReadingPreferences.isDarkMode()) ThemeColors.accentColor else Color(0xFF1765D7)
}

/**
 * Bottom action area. The two-button row appears only when showMastered and showSecondaryAction
 * are both true; otherwise one full-width button is shown. On tablets the outer navigation-bar and
 * side padding are left out, and buttons use a 48dp minimum height instead of a fixed 48dp, so
 * they can grow with larger text.
 */
@Composable
fun VocabularyDetailBottomBar(
    showAction: Boolean,
    showMastered: Boolean,
    onAdd: () -> Unit,
    onMark: () -> Unit,
    showSecondaryAction: Boolean
) {
    // The background comes before the padding, so the color also fills the padded area around the
    // buttons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.iconTintColor)
            .then(
                if (tabletAuxiliaryWindow()) {
                    Modifier
                } else {
                    Modifier
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                }
            )
    ) {
        // Both buttons get weight 1f, so they split the row evenly. onMark can be reached only
        // from this row.
        if (showMastered && showSecondaryAction) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                OutlinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .then(
                            if (tabletAuxiliaryWindow()) {
                                Modifier.heightIn(min = 48.dp)
                            } else {
                                Modifier.height(48.dp)
                            }
                        ),
                    shape = RoundedCornerShape(12.dp),
                    onClick = onAdd
                ) {
                    Text("加入生词本")
                }
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .then(
                            if (tabletAuxiliaryWindow()) {
                                Modifier.heightIn(min = 48.dp)
                            } else {
                                Modifier.height(48.dp)
                            }
                        ),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ThemeColors.accentColor
                    ),
                    onClick = onMark
                ) {
                    Text("已掌握")
                }
            }
        } else {
            // The single button always calls onAdd, whichever label it shows.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (tabletAuxiliaryWindow()) {
                            Modifier.heightIn(min = 48.dp)
                        } else {
                            Modifier.height(48.dp)
                        }
                    ),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemeColors.accentColor
                ),
                onClick = onAdd
            ) {
                Text(
                    when {
                        !showMastered -> "加入生词本"
                        showAction -> "已掌握"
                        else -> "继续学习"
                    }
                )
            }
        }
    }
}

/**
 * Assembles the Scaffold and works out the few values shared by its parts. The top bar's action
 * toggle state is kept here, and every other callback is passed through untouched.
 */
@Composable
fun VocabularyDetailScreen(
    state: VocabularyDetailUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onToggleMastered: () -> Unit,
    onRemove: () -> Unit,
    onOpenArticle: (String) -> Unit,
    onNextWord: () -> Unit,
    onSpeakUk: (String) -> Unit,
    onSpeakUs: (String) -> Unit,
    onSaveNote: (String) -> Unit
) {
    val isTablet = tabletAuxiliaryWindow()
    // Owned by this screen and flipped through the top bar's callback. Because it uses plain
    // remember, it goes back to false when the screen leaves composition.
    var showActions by remember { mutableStateOf(false) }
    val item = state.local
    val detail = state.detail
    // A null local item makes the comparison false, so a word that isn't stored counts as not
    // mastered. Any status other than exactly "mastered" does too.
    val mastered = item?.status == "mastered"

    // The container color is the same theme color VocabularyDetailBottomBar uses as its
    // background.
    Scaffold(
        topBar = {
            TopBar(
                onBack = onBack,
                showActions = showActions,
                onToggleActions = { showActions = !showActions },
                onRemove = onRemove,
                state = state
            )
        },
        bottomBar = {
            VocabularyDetailBottomSection(
                item = item,
                isTablet = isTablet,
                state = state,
                mastered = mastered,
                onToggleMastered = onToggleMastered,
                onNextWord = onNextWord
            )
        },
        containerColor = ThemeColors.iconTintColor
    ) { padding ->
        VocabularyDetailContent(
            padding = padding,
            item = item,
            state = state,
            isTablet = isTablet,
            onBack = onBack,
            detail = detail,
            mastered = mastered,
            onSpeakUk = onSpeakUk,
            onSpeakUs = onSpeakUs,
            onRetry = onRetry,
            onOpenArticle = onOpenArticle,
            onSaveNote = onSaveNote
        )
    }
}
