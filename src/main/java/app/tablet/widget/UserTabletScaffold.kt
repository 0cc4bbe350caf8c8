/*
 * Supplies pieces of the tablet support screen: a theme wrapper, a back-arrow toolbar, a full-size
 * scaffold that stacks the optional toolbar above caller content, and a support-services panel.
 * The panel sends a list of labels through FlowRowForSupport, which emits one SupportServiceButton
 * per label. Because the panel passes an empty list, it renders only its elevated surface.
 */
package app.tablet.widget

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ui.theme.ModuleDevTheme

@Composable
fun UserTabletTheme(
    content: @Composable () -> Unit,
) {
    ModuleDevTheme {
        content()
    }
}

@Composable
fun UserTabletToolbar(
    title: String,
    onBack: () -> Unit,
) {
    Surface(contentColor = MaterialTheme.colorScheme.onSurface) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(text = title)
        }
    }
}

@Composable
fun UserSupportScaffold(
    title: String,
    onBack: () -> Unit,
    showToolbar: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // With showToolbar false, content starts at the top of the column and onBack is never
            // reached from this scaffold.
            if (showToolbar) {
                UserTabletToolbar(title, onBack)
            }
            content()
        }
    }
}

@Composable
fun UserSupportServices() {
    // The context is read once per composition and handed to every button so each can build its
    // own action.
    val context = LocalContext.current
    Surface(tonalElevation = 2.dp) {
        Column {
            FlowRowForSupport(items = emptyList<String>()) { label ->
                SupportServiceButton(label, context)
            }
        }
    }
}

@Composable
fun <T> FlowRowForSupport(
    items: List<T>,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    // The box fills the available width, and items are placed top to bottom in list order, one per
    // row; an empty list leaves the box empty.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        Column {
            items.forEach { item ->
                content(item)
            }
        }
    }
}
