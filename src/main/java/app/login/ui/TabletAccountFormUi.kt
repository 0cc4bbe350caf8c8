package app.login.ui

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AccountFormBrand(
    brandView: android.view.View,
    compact: Boolean,
    subtitle: String,
) {
    val colorScheme = MaterialTheme.colorScheme
    Surface(
        shape = RoundedCornerShape(24.dp),
        color = if (compact) {
            // Only the compact header gets a faint primary tint. Otherwise it shows the backdrop
            // behind it.
            colorScheme.primary.copy(alpha = 0.06f)
        } else {
            Color.Transparent
        },
    ) {
        BrandHeaderContent(
            compact = compact,
            brandView = brandView,
            subtitle = subtitle,
        )
    }
}

@Composable
fun AccountFormOriginalView(
    view: android.view.View,
    modifier: Modifier,
) {
    // A View can have only one parent, and attaching one that still has a parent throws. The same
    // formView is hosted in either the wide or the stacked branch, so crossing the 840dp width
    // moves it to a new AndroidView, and it must be detached first. clipToBounds keeps its drawing
    // inside the given bounds.
    AndroidView(
        factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        },
        modifier = modifier.clipToBounds(),
    )
}

@Composable
fun AccountFormPanels(
    compact: Boolean,
    modifier: Modifier,
    brandPanel: @Composable () -> Unit,
    formPanel: @Composable () -> Unit,
) {
    // Keyed on compact, so the policy is rebuilt only when compact changes, not on every
    // recomposition.
    val measurePolicy = remember(compact) {
        AccountFormMeasurePolicy(compact)
    }
    // Children reach the measure policy in emission order: brand first, then form.
    Layout(
        modifier = modifier,
        content = {
            brandPanel()
            formPanel()
        },
        measurePolicy = measurePolicy,
    )
}

@Composable
fun AccountFormScreen(
    brandView: android.view.View,
    formView: android.view.View,
    title: String,
    subtitle: String,
    onBack: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme

    // Insets keep the header and form clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.surface)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                // The screen title doubles as the back button's accessibility label.
                BackIconComposable(
                    tint = colorScheme.onSurface,
                    contentDescription = title,
                )
            }
            Text(
                text = title,
                fontSize = 20.sp,
            )
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.08f),
        )
        // weight(1f) gives this area whatever height is left below the header row and divider.
        // BoxWithConstraints exposes maxWidth for the layout choice.
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorScheme.primary.copy(alpha = 0.025f)),
        ) {
            // At 840dp and wider, brand and form sit side by side. Below that they stack in one
            // scrolling column.
            val wideScreen = maxWidth >= 840.dp
            if (wideScreen) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 32.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                ) {
                    Box(
                        modifier = Modifier
                            .width(260.dp)
                            .wrapContentHeight(),
                        contentAlignment = Alignment.Center,
                    ) {
                        BrandHeaderContent(
                            compact = false,
                            brandView = brandView,
                            subtitle = subtitle,
                        )
                    }
                    AccountFormOriginalView(
                        view = formView,
                        modifier = Modifier
                            .width(560.dp)
                            .heightIn(min = 760.dp),
                    )
                }
            } else {
                // The stacked content can be taller than the screen, hence the scroll. Padding
                // comes after verticalScroll, so it scrolls with the content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    BrandHeaderContent(
                        compact = true,
                        brandView = brandView,
                        subtitle = subtitle,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    AccountFormOriginalView(
                        view = formView,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
