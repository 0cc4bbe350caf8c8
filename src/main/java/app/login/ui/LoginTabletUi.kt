/*
 * Draws the tablet login screen's alternative sign-in block: a row with two dividers around a
 * centred label, and below it a rounded, lightly tinted button that calls the caller's WeChat
 * callback when tapped. The text colour is read once from resources here and passed to
 * WeChatLoginButtonContent, so the label, divider tint and button text all share one hue.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R

@Composable
fun TabletOtherLoginMethods(
    onWeChatLoginClick: () -> Unit
) {
    val loginTextColor = colorResource(R.color.loginEditTextColor)
    // The dividers use the login text hue at 12% alpha, so changing the colour resource restyles
    // them too.
    val dividerColor = loginTextColor.copy(alpha = 0.12f)

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Both dividers take weight 1f and split the width left after the label equally, which
            // keeps the label centred.
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = dividerColor
            )
            Text(
                text = "其他方式登录",
                fontSize = 14.sp,
                color = loginTextColor.copy(alpha = 0.6f)
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = dividerColor
            )
        }

        // Surface with onClick makes the whole rounded area the tap target; its fill is a fixed
        // green at 8% alpha.
        Surface(
            onClick = onWeChatLoginClick,
            shape = RoundedCornerShape(12.dp),
            color = Color(0xFF20B66C).copy(alpha = 0.08f)
        ) {
            WeChatLoginButtonContent(loginTextColor)
        }
    }
}
