/*
 * Builds a full-screen page with a top bar (back arrow and title), a thin divider, and a
 * caller-supplied ArticleWebView filling the rest of the height. The system back gesture and the
 * arrow both call the same onBackClick callback, so the caller decides what leaving the page
 * means.
 */
package ui.mine

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.reading.theme.ThemeColors
import app.ui.ArticleWebView

@Composable
fun TabletWebPageScreen(
    title: String,
    webView: ArticleWebView,
    onBackClick: () -> Unit
) {
    // While this screen is in composition, system back is routed to onBackClick instead of the
    // default back behaviour.
    BackHandler { onBackClick() }
    // The background is applied before the bar paddings, so the colour also fills behind the
    // status and navigation bars while the content stays clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.iconTintColor)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    tint = ThemeColors.highlightColor
                )
            }
            Text(
                text = title,
                color = ThemeColors.highlightColor,
                fontSize = 20.sp
            )
        }

        HorizontalDivider(
            thickness = 0.5.dp,
            color = ThemeColors.surfaceColor
        )
        // The factory hands back the given view rather than creating one, so the caller keeps the
        // WebView and its loaded page; it runs once, so a different webView passed on
        // recomposition is not swapped in. weight(1f) gives it all height left below the bar and
        // divider.
        AndroidView(
            factory = {
                webView
            },
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .clipToBounds()
        )
    }
}
