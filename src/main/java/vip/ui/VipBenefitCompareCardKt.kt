/*
 * Draws a bordered, round-cornered card that compares free and VIP benefits as a table: a blue
 * header row labels three columns (benefit, free version, VIP), and four rows below it each show
 * an icon, a benefit name, the free-tier text and the VIP text. VipBenefitCompareCard stacks
 * BenefitTableHeader and four BenefitTableRow calls in one Column and fills the rows from a
 * VipBenefitSnapshot. Every row but the last draws a thin divider beneath it.
 */
@file:JvmName("VipBenefitCompareCardKt")

package vip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.remember
import com.dorvero.ph.R
import ui.theme.AppColors

private val colorHeader = Color(0xFF2F86FF)

private val colorBorder = Color(0xFFE6E6E6)
/**
 * One shape shared by the clip and the border, so the fill and the outline follow the same 12dp
 * corners.
 */
@JvmField internal val cardShape = RoundedCornerShape(12.dp)
/**
 * Only the top corners are rounded so the blue header fits the card's top edge while its bottom
 * edge meets the first row squarely.
 */
private  val headerShape = RoundedCornerShape(
    topStart = 12.dp,
    topEnd = 12.dp,
    bottomStart = 0.dp,
    bottomEnd = 0.dp
)

@Composable
fun BenefitTableHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorHeader, shape = headerShape)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first column gets weight 1.45 of a total 3.15, about 46% of the row, so it spans the
        // width each body row gives to its icon plus name.
        Text(
            text = "权益",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1.45f)
        )
        Text(
            text = "免费版",
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.85f)
        )
        Text(
            text = "VIP",
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.85f)
        )
    }
}

@Composable
fun BenefitTableRow(
    iconRes: Int,
    name: String,
    freeText: String,
    vipText: String,
    showDivider: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description. Its 28dp size plus 8dp end
        // padding takes a fixed 36dp before the weighted columns share the rest.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(28.dp),
            contentScale = ContentScale.Fit
        )
        // Weight 1.2 of 2.9 gives the name about 41% of the width left after the icon, which keeps
        // the free and VIP columns near the header's centred labels.
        Text(
            text = name,
            color = AppColors.TextPrimary,
            fontSize = 13.sp,
            modifier = Modifier.weight(1.2f)
        )
        Text(
            text = freeText,
            color = AppColors.TextSecondary,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.85f)
        )
        Text(
            text = vipText,
            color = AppColors.Accent,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.85f)
        )
    }
    if (showDivider) {
        // The divider is inset 12dp to line up with the row's horizontal padding.
        HorizontalDivider(
            thickness = 0.5f.dp,
            color = colorBorder,
            modifier = Modifier.padding(horizontal = 12.dp)
        )
    }
}

/**
 * The default snapshot is remembered with no keys, so it is read once when the card enters
 * composition and later config changes show only after it is recomposed from scratch.
 */
@Composable
fun VipBenefitCompareCard(
    modifier: Modifier = Modifier,
    snapshot: VipBenefitSnapshot = remember { VipConfigs.getVipConfig() }
) {
    // Border comes before background in the chain, so the white fill and rows are drawn first and
    // the outline is drawn on top of them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .border(1.dp, colorBorder, shape = cardShape)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BenefitTableHeader()
        BenefitTableRow(
            iconRes = R.mipmap.user_icon_qy1,
            name = snapshot.articleName,
            freeText = snapshot.articleFreeText,
            vipText = snapshot.articleVipText
        )
        BenefitTableRow(
            iconRes = R.mipmap.user_icon_qy2,
            name = snapshot.wordName,
            freeText = snapshot.wordFreeText,
            vipText = snapshot.wordVipText
        )
        BenefitTableRow(
            iconRes = R.mipmap.user_icon_qy3,
            name = snapshot.sentenceName,
            freeText = snapshot.sentenceFreeText,
            vipText = snapshot.sentenceVipText
        )
        // The last row has no divider, so no line sits against the card's bottom border.
        BenefitTableRow(
            iconRes = R.mipmap.user_icon_qy4,
            name = snapshot.audioName,
            freeText = snapshot.audioFreeText,
            vipText = snapshot.audioVipText,
            showDivider = false
        )
    }
}
