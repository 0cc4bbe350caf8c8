/*
 * Shows the screen that ends a vocabulary study session, with the mastered and studied counts and
 * two ways to leave: back to the book or browse the words again. The layout depends on
 * tabletAuxiliaryWindow(): tablets place both actions in a bottom bar, while other devices hand
 * them to StudyCompleteContent3 inside the content. CompleteStat renders a single number with its
 * label.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.TopBarContent
import app.reading.theme.ThemeColors
import reading.ui.components.TabletActionArea
import reading.ui.components.tabletAuxiliaryWindow

val successGreen = Color(0xFF34C759)

@Composable
fun VocabularyStudyCompleteScreen(
    masteredCount: Int,
    studiedCount: Int,
    onBackToBook: () -> Unit,
    onBrowseAgain: () -> Unit
) {
    // Both branches give the top bar onBackToBook, so the top bar's action and the back-to-book
    // action run the same callback.
    if (tabletAuxiliaryWindow()) {
        // Tablets show the actions in a bottom bar instead of inside the content.
        Scaffold(
            topBar = { TopBarContent(onBackToBook, 11)(currentComposer, 0) },
            bottomBar = {
                TabletActionArea {
                    // On tablets back-to-book is the filled, full-width button, at least 48dp
                    // tall, so it is the most prominent action.
                    Button(
                        onClick = onBackToBook,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 48.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ThemeColors.accentColor
                        ),
                        content = StudyCompleteButtonContent.backToBook
                    )
                    // The align call only compiles if TabletActionArea runs its content in a
                    // column scope; it centres the text button under the full-width one.
                    TextButton(
                        onClick = onBrowseAgain,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        content = StudyCompleteButtonContent.browseAgain
                    )
                }
            },
            containerColor = ThemeColors.iconTintColor
        ) { padding ->
            StudyCompleteContent(
                masteredCount = masteredCount,
                studiedCount = studiedCount,
                padding = padding
            )
        }
    } else {
        // Without a bottom bar, the callbacks go to StudyCompleteContent3 with browse-again as the
        // primary action and back-to-book as the secondary one, the reverse of the tablet
        // emphasis. The returned lambda is then invoked with the scaffold padding.
        Scaffold(
            topBar = { TopBarContent(onBackToBook, 13)(currentComposer, 0) },
            containerColor = ThemeColors.iconTintColor
        ) { padding ->
            StudyCompleteContent3(
                onSecondaryClick = onBackToBook,
                onPrimaryClick = onBrowseAgain,
                masteredCount = masteredCount,
                studiedCount = studiedCount
            )(padding)
        }
    }
}

/**
 * Stacks a centred value over its label, so the value is passed as a string and the caller formats
 * any count.
 */
@Composable
fun CompleteStat(
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            color = ThemeColors.accentColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        // The 4dp top padding separates the 13sp label from the 28sp bold value.
        Text(
            text = label,
            color = ThemeColors.selectedColor,
            fontSize = 13.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
