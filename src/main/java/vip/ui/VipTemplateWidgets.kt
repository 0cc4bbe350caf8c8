package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import com.zaltabex.module_user.network.model.template.UserComment

/** Widgets of the VIP template pages. */
object VipTemplateWidgets {

    /** One user review drawn over the template's evaluation background image. */
    @JvmStatic
    @Composable
    fun customCommentWidget(comment: UserComment, background: String?) {
        Box(Modifier.fillMaxWidth()) {
            if (!background.isNullOrBlank()) CoverImage(background, null, Modifier.matchParentSize(), ContentScale.FillBounds)
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    CoverImage(comment.avatarUrl, null, Modifier.size(32.dp).clip(CircleShape), ContentScale.Crop)
                    Text(text = comment.userName ?: "", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
                Text(text = comment.comment ?: "", fontSize = 14.sp, lineHeight = 22.sp)
            }
        }
    }
}
