/*
 * Draws the finished-study screen: a check icon, a title and subtitle, then a row of two
 * equal-width stat cards for the studied and mastered counts. Both counts are shown exactly as
 * passed in. Nothing here computes or clamps them.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

/**
 * 学习完成页的内容区。
 *
 * @param studiedCount 本次学习的总数
 * @param masteredCount 已掌握的数量
 * @param padding 内容区内边距
 */
@Composable
fun StudyCompleteContent(
    studiedCount: Int,
    masteredCount: Int,
    padding: PaddingValues
) {
    // The outer box fills the space inside the caller's padding and pins the column to the top
    // centre. On wide screens the content therefore stays centred instead of hugging the left
    // edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = Alignment.TopCenter
    ) {
        // Modifier order matters here. widthIn caps the column at 760dp before fillMaxWidth, so
        // the column fills the width only up to that cap. verticalScroll comes before the 24dp
        // padding, so the padding scrolls with the content instead of staying fixed around it.
        Column(
            modifier = Modifier
                .widthIn(max = 760.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(64.dp),
                tint = ThemeColors.accentColor
            )
            Text(
                "本组生词已学完",
                modifier = Modifier.padding(top = 20.dp),
                color = ThemeColors.highlightColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                "已完成本组全部生词的学习",
                modifier = Modifier.padding(top = 12.dp),
                color = ThemeColors.selectedColor
            )
            // The vertical padding keeps 28dp above and below the stats. The spacedBy value puts a
            // fixed 20dp gap between the two cards.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 28.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both cards get weight 1f, so they split the width left after the gap equally,
                // however long their labels are. For example, studiedCount 12 is shown as "12 个".
                CompleteStat("$studiedCount 个", "本次学习", Modifier.weight(1f))
                CompleteStat("$masteredCount 个", "已掌握", Modifier.weight(1f))
            }
        }
    }
}
