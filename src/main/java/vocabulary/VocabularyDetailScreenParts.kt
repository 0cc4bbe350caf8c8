/*
 * The three parts VocabularyDetailScreen puts into its Scaffold: the top bar with the more menu,
 * the bottom action section and the body, which hands on to ui.vocabulary.VocabularyDetailContent.
 */
package vocabulary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.reading.model.VocabularyDetailUiModel
import app.reading.theme.ThemeColors
import app.reading.viewmodel.VocabularyDetailUiState
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import reading.ui.components.TabletActionArea

/**
 * Centred "生词详情" bar with a back arrow and a more button. The more button and a dismiss both
 * flip showActions through onToggleActions; the menu's one item closes the menu and then calls
 * onRemove, labelled by whether the word is saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    onBack: () -> Unit,
    showActions: Boolean,
    onToggleActions: () -> Unit,
    onRemove: () -> Unit,
    state: VocabularyDetailUiState
) {
    CenterAlignedTopAppBar(
        title = { Text("生词详情", fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
        },
        actions = {
            IconButton(onClick = onToggleActions) { Icon(Icons.Default.MoreVert, "更多") }
            DropdownMenu(expanded = showActions, onDismissRequest = onToggleActions) {
                DropdownMenuItem(
                    text = { Text(if (state.isSaved) "移出生词本" else "关闭详情") },
                    onClick = {
                        onToggleActions()
                        onRemove()
                    }
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = ThemeColors.iconTintColor)
    )
}

/**
 * Bottom bar of the detail screen: nothing until the word is loaded, then VocabularyDetailBottomBar,
 * inside the tablet action area on tablets. The second action is offered only while a later word
 * id follows the current one.
 */
@Composable
fun VocabularyDetailBottomSection(
    item: LocalVocabularyItem?,
    isTablet: Boolean,
    state: VocabularyDetailUiState,
    mastered: Boolean,
    onToggleMastered: () -> Unit,
    onNextWord: () -> Unit
) {
    if (item == null) return
    val hasNext = state.wordIds.isNotEmpty() && state.currentIndex < state.wordIds.lastIndex
    if (isTablet) {
        TabletActionArea {
            VocabularyDetailBottomBar(state.isSaved, mastered, onToggleMastered, onNextWord, hasNext)
        }
    } else {
        VocabularyDetailBottomBar(state.isSaved, mastered, onToggleMastered, onNextWord, hasNext)
    }
}

/** Scaffold body of the detail screen, drawn by ui.vocabulary.VocabularyDetailContent. */
@Composable
fun VocabularyDetailContent(
    padding: PaddingValues,
    item: LocalVocabularyItem?,
    state: VocabularyDetailUiState,
    isTablet: Boolean,
    onBack: () -> Unit,
    detail: VocabularyDetailUiModel?,
    mastered: Boolean,
    onSpeakUk: (String) -> Unit,
    onSpeakUs: (String) -> Unit,
    onRetry: () -> Unit,
    onOpenArticle: (String) -> Unit,
    onSaveNote: (String) -> Unit
) {
    ui.vocabulary.VocabularyDetailContent(
        item, state, isTablet, onBack, detail, mastered,
        onSpeakUk, onSpeakUs, onRetry, onOpenArticle, onSaveNote
    )(padding)
}
