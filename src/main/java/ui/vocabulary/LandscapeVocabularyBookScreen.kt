package ui.vocabulary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.VocabularyBookUiState
import app.reading.theme.ThemeColors

/**
 * Every part of this banner switches on hasReviewItems. The review count is shown only when that
 * flag is true.
 */
@Composable
private fun LandscapeReviewBanner(
    state: VocabularyBookUiState,
    onStartReviewClick: (Unit) -> Unit
) {
    // The minimum height keeps the banner at least 80dp tall in either state. The text column
    // takes the width the icon and button leave.
    Row(
        modifier = Modifier
            .heightIn(min = 80.dp)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 状态图标
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The content description is null because the text beside the icon already states the
            // review status.
            Icon(
                imageVector = if (state.hasReviewItems) {
                    Icons.Default.PlayArrow
                } else {
                    Icons.Default.Check
                },
                contentDescription = null,
                tint = ThemeColors.accentColor
            )
        }

        // 文本信息
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = if (state.hasReviewItems) "今日复习" else "今日无需复习",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            // The count shown is capped at 10, so a reviewCount of 25 reads "10个待复习生词" even though
            // more words are due.
            Text(
                text = if (state.hasReviewItems) {
                    "${state.reviewCount.coerceAtMost(10)}个待复习生词"
                } else {
                    "暂无待复习生词"
                },
                color = Color.White,
                fontSize = 12.sp
            )
        }

        // 开始复习按钮
        if (state.hasReviewItems) {
            // The button exists only while hasReviewItems is true, so the callback can't fire when
            // there is nothing to review. It always receives Unit.
            Button(
                onClick = { onStartReviewClick(Unit) },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = ThemeColors.accentColor
                ),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                Text(
                    text = "开始复习",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
