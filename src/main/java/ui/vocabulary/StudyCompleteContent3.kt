/*
 * Draws the screen shown once a group of vocabulary words is finished: a round check badge, a
 * heading and subtitle, a card with the studied and mastered counts, and two actions at the
 * bottom. The class is itself a composable function of the padding it receives, so an instance can
 * be passed wherever such content is expected. The counts and both click callbacks are fixed when
 * it is constructed. Colours are read from ThemeColors and ReadingPreferences each time it
 * composes, so a theme change appears on the next recomposition.
 */
package ui.vocabulary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.article.ArticleHelpers
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors

/**
 * Counts are shown exactly as given, with no clamping, so 0 renders as "0 个". The primary callback
 * goes to the filled button and the secondary one to the text button below it.
 */
class StudyCompleteContent3(
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val studiedCount: Int,
    val masteredCount: Int,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Caller padding is applied before the extra 20 dp side margin, so content sits inside
        // both. fillMaxSize gives the column the bounded height that the weighted spacer further
        // down needs.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adds the top gap above the badge through the shared helper rather than an inline
            // Spacer.
            ArticleHelpers.addSpacer(40f, Modifier, currentComposer, 6)

            // 圆形勾图标
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(Color(if (ReadingPreferences.isDarkMode()) 0xFF193C2B else 0xFFE8F8EE)),
                contentAlignment = Alignment.Center
            ) {
                // A null content description keeps the icon out of accessibility announcements,
                // leaving the heading text below to state the result.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = successGreen
                )
            }

            // Top padding spaces each text from the element above it: 20 dp below the badge here
            // and 8 dp for the subtitle.
            Text(
                text = "本组生词已学完",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeColors.highlightColor,
                modifier = Modifier.padding(top = 20.dp)
            )

            Text(
                text = "已完成本组全部生词的学习",
                fontSize = 14.sp,
                color = ThemeColors.selectedColor,
                modifier = Modifier.padding(top = 8.dp)
            )

            // 统计卡片
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp).clip(RoundedCornerShape(12.dp))
                    .border(1.dp, ThemeColors.surfaceColor, RoundedCornerShape(12.dp))
                    .padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both stat cells have weight 1f, so they split equally whatever width the 1 dp
                // divider leaves. For example, a 321 dp row gives each cell 160 dp.
                CompleteStat("$studiedCount 个", "本次学习", Modifier.weight(1f))
                // The divider is a fixed 48 dp tall. Because the row aligns children to Top, the
                // divider sits at the top of the row rather than centred.
                Box(modifier = Modifier.size(1.dp, 48.dp).background(ThemeColors.surfaceColor))
                CompleteStat("$masteredCount 个", "已掌握", Modifier.weight(1f))
            }

            // Takes all remaining height in the column, which pushes both buttons to the bottom.
            // When the content already fills the screen, it shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))

            // 主操作按钮
            Button(
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemeColors.primaryColor
                ),
                content = StudyCompleteButtonContent.browseAgain
            )

            // 次操作按钮
            TextButton(
                onClick = onSecondaryClick,
                modifier = Modifier.padding(vertical = 8.dp),
                content = StudyCompleteButtonContent.backToBook
            )
        }
    }
}
