/*
 * Builds a tablet profile screen in Compose that hosts three existing Android views (avatar, basic
 * info, contact) side by side in bordered, rounded panels under a top bar with a back button.
 * ProfilePanel supplies each panel's frame, and ProfileHeading adds a titled divider to the two
 * side panels. ProfileOriginalView moves each supplied View into Compose. The caller owns those
 * views and the back action, and each panel keeps its own scroll position.
 */
package app.ui.profile

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Title padded by 20dp with a faint half-dp divider under it; only the left and right panels use
 * it, so the middle panel has no heading.
 */
@Composable
fun ProfileHeading(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(20.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
    )
    HorizontalDivider(
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
    )
}

@Composable
fun ProfileOriginalView(
    view: View,
    modifier: Modifier,
) {
    // The factory runs only when this node first enters composition, so passing a different view
    // on a later recomposition does not replace the hosted one; clipToBounds stops the view from
    // drawing outside its slot.
    AndroidView(
        factory = {
            // Detach the existing view from any previous parent before hosting it here.
            (view.parent as? ViewGroup)?.removeView(view)
            view
        },
        modifier = modifier.clipToBounds(),
    )
}

@Composable
fun ProfilePanel(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Surface lays out its children like a Box, so several children would overlap; callers with
    // more than one child wrap them in a Column.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
            width = 0.5.dp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
        ),
        content = content,
    )
}

@Composable
fun UserProfileTabletScreen(
    basicInfoView: View,
    avatarView: View,
    contactView: View,
    onBackClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Three separate remembered scroll states let each panel scroll on its own and keep its offset
    // across recompositions.
    val leftScrollState = rememberScrollState()
    val mainScrollState = rememberScrollState()
    val rightScrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.surface)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top bar at least 56dp tall; its title and the back icon's description are fixed strings
        // rather than resources.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    tint = colorScheme.onSurface,
                )
            }
            Text(text = "个人资料", fontSize = 20.sp)
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = colorScheme.onSurface.copy(alpha = 0.1f),
        )

        // BoxWithConstraints is needed because the middle panel reads maxWidth and maxHeight from
        // this area.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorScheme.onSurface.copy(alpha = 0.025f)),
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Weighted panels share the width left after the fixed middle panel and two 16dp
                // gaps; at maxWidth 1000dp the middle takes 420dp, leaving 548dp, so left gets
                // about 264.6dp (0.28/0.58) and right about 283.4dp.
                ProfilePanel(
                    modifier = Modifier
                        .weight(0.28f)
                        .fillMaxHeight()
                        .verticalScroll(leftScrollState),
                ) {
                    Column {
                        ProfileHeading(title = "头像")
                        // Inside verticalScroll the height is unbounded, so this 320dp floor is
                        // what gives the avatar view a visible height when it measures small.
                        ProfileOriginalView(
                            view = avatarView,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 320.dp),
                        )
                    }
                }

                // Fixed at 42% of the area width, so only the side panels absorb width changes.
                ProfilePanel(
                    modifier = Modifier
                        .width((this@BoxWithConstraints.maxWidth * 0.42f))
                        .fillMaxHeight()
                        .verticalScroll(mainScrollState),
                ) {
                    // The minimum height equals the whole area's height, so the view fills the
                    // panel when short; anything taller scrolls within mainScrollState.
                    ProfileOriginalView(
                        view = basicInfoView,
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = this@BoxWithConstraints.maxHeight),
                    )
                }

                ProfilePanel(
                    modifier = Modifier
                        .weight(0.30f)
                        .fillMaxHeight()
                        .verticalScroll(rightScrollState),
                ) {
                    Column {
                        ProfileHeading(title = "联系方式")
                        // No minimum height here, so the contact view's own measured height
                        // decides the panel content height.
                        ProfileOriginalView(
                            view = contactView,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}
