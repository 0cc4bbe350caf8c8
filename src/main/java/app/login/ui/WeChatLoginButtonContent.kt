/*
 * Lays out the inside of the WeChat login button: a 24dp icon followed by a label in a padded
 * horizontal row. The caller supplies the label colour so it matches the surrounding login text.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R

@Composable
internal fun WeChatLoginButtonContent(
    textColor: Color
) {
    // heightIn keeps the row at least 48dp tall even when the icon and text are shorter, and the
    // padding sits inside that minimum.
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // contentDescription is null because the label next to it carries the meaning, and
        // Color.Unspecified draws the drawable in its own colours rather than the content colour.
        Icon(
            painter = painterResource(id = R.drawable.account_binding_ic_wechat),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Text(
            text = "微信登录",
            color = textColor,
            fontSize = 16.sp
        )
    }
}
