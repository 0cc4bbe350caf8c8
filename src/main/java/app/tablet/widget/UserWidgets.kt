/*
 * Builds Compose pieces for user screens: a help-centre footer of two tappable items laid over a
 * background image, a top bar with a back icon and centred title, and a click modifier.
 * HelpCenterBottomWidget places two HelpCenterBottomItem entries and wires each to a
 * HelpNavigationAction through the file's own clickable extension. UserWidgets forwards to these
 * functions as static members for Java callers.
 */
package app.tablet.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import app.reading.home.HelpNavigationAction
import com.dorvero.ph.R

/**
 * Shows a 16 dp tinted icon beside a bold title, with the subtitle 7 dp below, centred within the
 * width the caller's modifier gives.
 */
@Composable
fun HelpCenterBottomItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    subtitle: String
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The tint replaces the icon's colours with onPrimary, and FillBounds stretches it to
            // the 16 dp square whatever its aspect ratio.
            CoverImage(
                icon,
                null,
                modifier = Modifier
                    .padding(start = 7.dp, end = 8.dp)
                    .size(16.dp),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
            )
            Text(
                title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(7.dp))
        Text(subtitle, color = MaterialTheme.colorScheme.onTertiary, fontSize = 12.sp)
    }
}

@Composable
fun HelpCenterBottomWidget(modifier: Modifier) {
    val context = LocalContext.current
    // The state starts from the constant false, so the condition below selects
    // module_user_bg_price.
    val isPriceStatus by rememberUpdatedState(false)
    // Box children stack in order, so the Row sits on top of the image, whose height is capped at
    // 130 dp.
    Box(modifier = modifier.fillMaxWidth()) {
        CoverImage(
            if (isPriceStatus) R.mipmap.module_user_bg_price2 else R.mipmap.module_user_bg_price,
            null,
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(max = 130.dp),
            contentScale = ContentScale.FillWidth
        )
        // The row hugs the bottom with 30 dp padding; weight(1f) on both items gives each half the
        // width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            // Resolves to this file's one-argument clickable extension; each tap builds a new
            // HelpNavigationAction with the context and code 6 (5 for the next item) and invokes
            // it at once.
            HelpCenterBottomItem(
                icon = R.mipmap.module_user_icon_yjfk,
                modifier = Modifier
                    .weight(1f)
                    .clickable { HelpNavigationAction(context, 6).invoke() },
                title = "意见反馈",
                subtitle = "提供您宝贵的建议"
            )
            HelpCenterBottomItem(
                icon = R.mipmap.module_user_icon_lxkf,
                modifier = Modifier
                    .weight(1f)
                    .clickable { HelpNavigationAction(context, 5).invoke() },
                title = "联系客服",
                subtitle = "工作日 9:00-18:00"
            )
        }
    }
}

/**
 * The icon and title are aligned separately, so the title stays centred across the full width
 * however wide the icon is; contentColor tints both.
 */
@Composable
fun UserTopBarWidget(
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.Black,
    title: String = "",
    topPadding: Dp = 50.dp,
    onBackClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(containerColor)
            .padding(top = topPadding, bottom = 11.dp)
    ) {
        // 返回按钮
        CoverImage(
            R.mipmap.user_icon_shapewhite_01,
            null,
            Modifier
                .align(Alignment.CenterStart)
                .padding(start = 23.dp)
                .clickable { onBackClick() },
            colorFilter = ColorFilter.tint(contentColor)
        )
        // 中间标题
        Text(
            text = title,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(Alignment.Center),
            color = contentColor
        )
    }
}

// Click handling without a ripple indication
fun Modifier.clickable(onClick: () -> Unit): Modifier {
    // composed is required because remember only runs inside a composition; each modified element
    // gets its own interaction source that survives recomposition.
    return this.composed(factory = {
        foundationClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = onClick
        )
    })
}

/**
 * The names the help-centre, refund and reader callers use for the widgets above (Kotlin and Java).
 */
object UserWidgets {
    /**
     * JvmStatic lets Java call these as static methods without going through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun helpCenterBottomWidget(modifier: Modifier) = HelpCenterBottomWidget(modifier)

    /**
     * Arguments map by position: tabTop to containerColor, tabText to contentColor, bttitle to
     * topPadding.
     */
    @JvmStatic
    @Composable
    fun userTopBarWidget(tabTop: Color, tabText: Color, title: String, bttitle: Dp, onBack: () -> Unit) =
        UserTopBarWidget(tabTop, tabText, title, bttitle, onBack)

    /**
     * Gives Java, which cannot use Kotlin receiver syntax, access to the extension above.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick)
}
