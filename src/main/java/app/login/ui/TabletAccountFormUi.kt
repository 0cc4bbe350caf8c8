/*
 * Builds a Jetpack Compose account form screen around two existing Android views, a brand view and
 * a form view, each hosted through AccountFormOriginalView. AccountFormScreen draws a top bar with
 * a back button and the title. It then picks a side-by-side layout when the area is at least 840dp
 * wide and a scrolling stacked layout otherwise, showing BrandHeaderContent beside or above the
 * form. AccountFormBrand and AccountFormPanels offer the same pieces separately; AccountFormPanels
 * places two composable panels through AccountFormMeasurePolicy. Hosting detaches a view from any
 * parent it already has, so each view ends up in at most one host.
 */
@file:JvmName("TabletAccountFormUi")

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
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Wraps BrandHeaderContent in a 24dp rounded surface. Compact gets a faint primary tint at 6%
 * alpha; otherwise the surface is transparent, so only the shape applies.
 */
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

/**
 * Hosts an existing Android view in Compose. The factory first removes the view from its current
 * parent, because Android throws when a view that already has a parent is added again. This lets
 * the same view move to a new AndroidView, for example when AccountFormScreen switches between its
 * wide and narrow branches. Content outside the modifier's bounds is clipped.
 */
@Composable
fun AccountFormOriginalView(
    view: android.view.View,
    modifier: Modifier,
) {
    AndroidView(
        factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        },
        modifier = modifier.clipToBounds(),
    )
}

/**
 * Emits brandPanel before formPanel, because AccountFormMeasurePolicy treats the first child as
 * brand and the second as form. The policy is remembered per compact value, so a new one is built
 * only when compact changes.
 */
@Composable
fun AccountFormPanels(
    compact: Boolean,
    modifier: Modifier,
    brandPanel: @Composable () -> Unit,
    formPanel: @Composable () -> Unit,
) {
    val measurePolicy = remember(compact) {
        AccountFormMeasurePolicy(compact)
    }
    Layout(
        modifier = modifier,
        content = {
            brandPanel()
            formPanel()
        },
        measurePolicy = measurePolicy,
    )
}

/**
 * Insets keep the content clear of the status and navigation bars, and the area under the top bar
 * switches layout by its available width.
 */
@Composable
fun AccountFormScreen(
    brandView: android.view.View,
    formView: android.view.View,
    title: String,
    subtitle: String,
    onBack: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme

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
            // The screen title picks the back button's accessibility label (BackIconComposable
            // draws the icon in the scheme's onSurface).
            IconButton(
                onClick = onBack,
                content = BackIconComposable(colorScheme, title) as @Composable () -> Unit,
            )
            Text(
                text = title,
                fontSize = 20.sp,
            )
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.08f),
        )
        // Takes all the height left under the top bar and divider through weight, and exposes
        // maxWidth for the layout choice.
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorScheme.primary.copy(alpha = 0.025f)),
        ) {
            // At 900dp wide the row layout is used; at 600dp the stacked scrolling column is used.
            // Exactly 840dp counts as wide.
            val wideScreen = maxWidth >= 840.dp
            if (wideScreen) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 32.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                ) {
                    // The brand box is fixed at 260dp and centred vertically by the row. The form
                    // is fixed at 560dp wide with at least 760dp of height, and 48dp separates the
                    // two.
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
                // Scroll is applied before padding, so the padding scrolls with the content. The
                // form fills the width, and the column may grow past the screen height.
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

/**
 * Brand header of the account form: the brand view hosted as is, with the subtitle under it;
 * compact (stacked layout) uses smaller padding and text.
 */
@Composable
internal fun BrandHeaderContent(
    compact: Boolean,
    brandView: android.view.View,
    subtitle: String,
) {
    Column(
        modifier = Modifier.padding(if (compact) 12.dp else 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 12.dp),
    ) {
        AccountFormOriginalView(
            view = brandView,
            modifier = Modifier.wrapContentHeight(),
        )
        // With an empty subtitle the Text is skipped, so no spacedBy gap follows the brand view
        // either.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                fontSize = if (compact) 14.sp else 16.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            )
        }
    }
}

/**
 * Places AccountFormPanels' two children (brand first, then form): compact stacks them at full
 * width, brand above form; otherwise the brand takes 40% of the width on the left and the form the
 * rest, both top-aligned.
 */
internal class AccountFormMeasurePolicy(private val compact: Boolean) : MeasurePolicy {
    /**
     * Children are measured with zero minimums, so each may be smaller than the parent's minimum
     * size. The parent's own size is then clamped back into the constraints.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        // Stacking is also used when width is unbounded, since 40% of an infinite max width gives
        // no usable split. Example: children of 300x100 and 200x400 under a 1000x450 maximum give
        // width 300 and height 500, clamped to 450.
        if (compact || !constraints.hasBoundedWidth) {
            val placeables = measurables.map { it.measure(loose) }
            val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
            val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
            return layout(width, height) {
                var y = 0
                placeables.forEach {
                    it.placeRelative(0, y)
                    y += it.height
                }
            }
        }
        // Brand width is truncated, so maxWidth 1001 gives 400 to the brand and 601 to the form;
        // the two always add up to maxWidth. Only the first two children are measured and placed,
        // further ones are not shown, and a missing child counts as zero height.
        val brandWidth = (constraints.maxWidth * 0.4f).toInt()
        val brand = measurables.getOrNull(0)?.measure(loose.copy(maxWidth = brandWidth))
        val form = measurables.getOrNull(1)?.measure(loose.copy(maxWidth = constraints.maxWidth - brandWidth))
        // Height is that of the taller panel, clamped. For example, a brand of 300 and a form of
        // 700 under a maximum of 600 give 600.
        val height = maxOf(brand?.height ?: 0, form?.height ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        // The layout takes the full max width, with the form starting at brandWidth. placeRelative
        // mirrors these positions in right-to-left layouts.
        return layout(constraints.maxWidth, height) {
            brand?.placeRelative(0, 0)
            form?.placeRelative(brandWidth, 0)
        }
    }
}
