/*
 * Hosts the help detail page as a Compose screen that is reached in three ways. Each of the
 * companion starters puts different extras on the intent: "helpOpenType" 0 with an "id",
 * "helpOpenType" 1 alone, or a category title under the key "HelpDetailActivity". onCreate hands
 * the activity itself to HelpDetailScreen, which can then draw rows with HelpCenterItem and open
 * an answer through startActivity, which passes it on to AppNavigator.openHelpContent.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.OooO0OO_2
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.dorvero.ph.R
import app.help.AppNavigator
import app.reading.article.ArticleHelpers
import helpcenter.HelpDetailScreen
import app.layout.CoverImage

/**
 * 帮助中心 - 帮助详情页
 */
class HelpDetailActivity : ComponentActivity() {

    companion object {
        /**
         * Launches with open type 0 and the id of one help entry, so both extras are set together.
         */
        fun start(context: Context,id:String) {
            val starter = Intent(context, HelpDetailActivity::class.java)
                .putExtra("helpOpenType",0)
                .putExtra("id",id)
            context.startActivity(starter)
        }


        /**
         * Launches with open type 1 and no "id" extra, so reading "id" for this launch yields
         * null.
         */
        fun startProblepro(context: Context) {
            val starter = Intent(context, HelpDetailActivity::class.java)
                .putExtra("helpOpenType",1)
            context.startActivity(starter)
        }

        /** Opens the FAQ list of the help category [title]; HelpDetailScreen reads it from this extra. */
        fun openHelpDetail(context: Context, title: String) {
            context.startActivity(Intent(context, HelpDetailActivity::class.java).putExtra("HelpDetailActivity", title))
        }
    }



    /**
     * Draws one question row as a rounded card with a corner value of 8f, filled with the theme's
     * tertiary colour. It reads activity resources, so it only works when called on this activity
     * instance.
     */
    @Composable
    fun HelpCenterItem(
        modifier: Modifier,
        helpCenterItem: HelpCenterData,
        showBadge: Boolean = false
    ) {
        Row(
            modifier = ArticleHelpers.roundedBackground(
                8f,
                modifier
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .fillMaxWidth(),
                MaterialTheme.colorScheme.tertiary.value.toLong()
            )
                .padding(start = 15.dp, end = 12.dp, top = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(15.dp))
            // When adapt_account_form_page is true, the text takes the free width and a fixed 12dp
            // gap follows it. Otherwise the text keeps its natural width and the gap takes the
            // free width. In both cases exactly one child carries weight 1f, so the arrow stays at
            // the right edge.
            Text(
                text = helpCenterItem.question,
                modifier = if (resources.getBoolean(R.bool.adapt_account_form_page)) Modifier.weight(
                    1f
                ) else Modifier,
                fontSize = 15.sp,
            )
            // 将 Spacer 单独提取出来
            val spacerModifier = if (resources.getBoolean(R.bool.adapt_account_form_page)) {
                Modifier.width(12.dp)
            } else {
                Modifier.weight(1f)
            }

            Spacer(modifier = spacerModifier)
            CoverImage.Image(
                drawableResId = R.mipmap.module_user_icon_more,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillBounds,
            )
            // An optional 4dp red dot after the arrow; RoundedCornerShape(50) means 50 percent
            // corners, which makes it a circle.
            if (showBadge) {
                Spacer(
                    modifier = Modifier
                        .size(4.dp)
                        .background(Color.Red, RoundedCornerShape(50))
                )
            }
        }
    }


    /** Opens one help answer under [title]; the rows of the list call this. */
    fun startActivity(title: String, data: HelpCenterData) {
        AppNavigator.openHelpContent(this, title, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // One OooO0OO_2 call runs before super.onCreate and the other after it, so keep that order
        // when editing.
        OooO0OO_2.Oooo0o(this)
        super.onCreate(savedInstanceState)
        OooO0OO_2.OooOOoo(this)
        // The screen receives the activity itself rather than the extras, which gives it the
        // intent and this class's members.
        setContent {
            HelpDetailScreen(this)
        }
    }
}
