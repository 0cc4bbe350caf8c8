package app.reading.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reading.model.DailyReadingUiState
import app.reading.theme.ThemeColors
import app.ui.lambda.AppHelpers

final class ItemHeaderLambda(
    val minHeight: Dp,
    val state: DailyReadingUiState,
    val onClick: (Any?) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().heightIn(min = minHeight).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val categoryError = state.categoryError
            Text(
                if (categoryError == null) "" else categoryError,
                color = ThemeColors.selectedColor
            )
            // The helper creates the callback and stores it in the slot itself
            val composer = currentComposer
            // The retry callback is rebuilt only when onClick changes or nothing is stored yet.
            // Otherwise the stored one is reused.
            val changed = composer.changed(onClick)
            val remembered = composer.rememberedValue()
            @Suppress("UNCHECKED_CAST")
            val onRetry = (if (changed || remembered === Composer.Empty) {
                AppHelpers.rememberFunctionWrapper(onClick, 7, composer)
            } else {
                remembered
            }) as () -> Unit
            Button(onClick = onRetry, content = ButtonLabels.retry)
        }
    }
}
