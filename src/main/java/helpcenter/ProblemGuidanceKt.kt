/*
 * Draws help-center entries and picks a tablet or phone version of the problem-guidance screen.
 * ProblemGuidance and contextTablet read the same boolean resource, adapt_account_form_page. The
 * screen's theme and each row's spacing therefore switch together. HelpCenterItemRow lays out one
 * tappable card with an icon, a title over a description, and a fixed trailing icon.
 */
@file:JvmName("ProblemGuidanceKt")

package helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R
import app.layout.CoverImage
import app.compose.screens.ComposeScreenLambda
import app.tablet.widget.UserTabletTheme
import androidx.compose.foundation.clickable
import ui.theme.ModuleDevTheme

/**
 * onClick may return any value. The remembered wrapper drops that value so clickable gets a Unit
 * lambda. It stays the same instance until onClick changes.
 */
@Composable
@JvmName("HelpCenterItem")
fun HelpCenterItemRow(item: HelpCenterItem, onClick: () -> Any? = {}) {
    val shape = RoundedCornerShape(8.dp)
    // The first padding sits outside the background as a margin. The clickable comes before the
    // second padding, so the whole tinted card takes taps. The second padding only insets the
    // content.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.tertiary,
                shape = shape
            )
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(start = 15.dp, top = 20.dp, end = 12.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoverImage(item.icon, null, Modifier.size(38.dp), ContentScale.FillBounds)
        Spacer(Modifier.width(15.dp))
        // On a tablet the text column takes the spare width. On a phone the later spacer takes it
        // instead, which pushes the trailing icon to the row's end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.then(if (contextTablet()) Modifier.weight(1f) else Modifier)
        ) {
            Text(item.title, fontSize = 15.sp)
            Text(
                item.desc,
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSecondary
            )
        }
        // Each branch holds one weight on its side, so the column and the spacer never both try to
        // share the leftover width.
        Spacer(if (contextTablet()) Modifier.width(12.dp) else Modifier.weight(1f))
        CoverImage(R.mipmap.module_user_icon_more, null, Modifier.size(16.dp), ContentScale.FillBounds)
    }
}

@Composable
fun ProblemGuidance(onBack: () -> Unit = {}) {
    val context = LocalContext.current
    // When true, the screen is built through ComposeScreenLambda under UserTabletTheme and invoked
    // at once. Otherwise ProblemGuidanceContent renders under ModuleDevTheme.
    if (context.resources.getBoolean(R.bool.adapt_account_form_page)) {
        UserTabletTheme { ComposeScreenLambda(onBack, context, 8)() }
    } else {
        ModuleDevTheme {
            ProblemGuidanceContent(onBack, context)
        }
    }
}

/**
 * This is re-read on every composition that calls it, so it follows a resource change such as a
 * configuration change.
 */
@Composable
fun contextTablet(): Boolean = LocalContext.current.resources.getBoolean(R.bool.adapt_account_form_page)
