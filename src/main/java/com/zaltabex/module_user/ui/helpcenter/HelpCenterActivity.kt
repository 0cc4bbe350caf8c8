/*
 * Hosts a help-centre screen built in Compose. onCreate calls OooO0OO_2.Oooo0o and
 * OooO0OO_2.OooOOoo around super.onCreate, then shows HelpCenterScreen with this activity.
 * HelpCenterItem draws one rounded, clickable row per item: an icon, the title and description,
 * and a trailing arrow. Which element takes the free width depends on the adapt_account_form_page
 * resource flag.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.OooO0OO_2
import com.dorvero.ph.R
import app.layout.CoverImage
import app.reading.article.ArticleHelpers
import app.tablet.widget.UserWidgets
import app.ui.about.ActionFunction0
import helpcenter.HelpCenterItem
import helpcenter.HelpCenterScreen

class HelpCenterActivity : ComponentActivity() {

    companion object {
        /** Opens the help centre from [context]. */
        @JvmStatic
        fun openHelpPage(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, HelpCenterActivity::class.java))
        }
    }

    @Composable
    fun HelpCenterItem(helpCenterItem: HelpCenterItem) {
        // Keyed on this activity and the item, so one ActionFunction0 survives recompositions and
        // a new one is built only when the item changes. It is cast unchecked to () -> Unit below.
        val onItemClick = remember(this, helpCenterItem) { ActionFunction0(this, helpCenterItem, 25) }
        // Outer padding and the rounded tertiary background come before clickable, and the inner
        // padding after it. The click area therefore covers the whole card, while the content sits
        // inset by 15, 20, 12 and 20dp.
        Row(
            modifier = UserWidgets.clickable(
                ArticleHelpers.roundedBackground(
                    8f,
                    Modifier.padding(horizontal = 16.dp, vertical = 6.dp).fillMaxWidth(),
                    MaterialTheme.colorScheme.tertiary.value.toLong()
                ),
                @Suppress("UNCHECKED_CAST") (onItemClick as () -> Unit)
            ).padding(start = 15.dp, top = 20.dp, end = 12.dp, bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoverImage(helpCenterItem.icon, null, Modifier.size(38.dp), contentScale = ContentScale.FillBounds)
            Spacer(Modifier.width(15.dp))
            // The text column only takes the free space on the adapted form layout.
            Column(
                modifier = Modifier.then(
                    if (LocalContext.current.resources.getBoolean(R.bool.adapt_account_form_page)) Modifier.weight(1f)
                    else Modifier
                )
            ) {
                Text(helpCenterItem.title, fontSize = 15.sp)
                Text(helpCenterItem.desc, color = MaterialTheme.colorScheme.onSecondary, fontSize = 12.sp)
            }
            // The two layouts swap which element takes the free space. With
            // adapt_account_form_page set, the text column has weight 1 and this is a fixed 12dp
            // gap. Otherwise the text keeps its own width and this spacer pushes the arrow to the
            // end.
            Spacer(
                if (LocalContext.current.resources.getBoolean(R.bool.adapt_account_form_page)) Modifier.width(12.dp)
                else Modifier.weight(1f)
            )
            CoverImage(R.mipmap.module_user_icon_more, null, Modifier.size(16.dp), contentScale = ContentScale.FillBounds)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The returned value is not used here, unlike in the settings page, where it chooses the
        // tablet layout.
        OooO0OO_2.Oooo0o(this)
        super.onCreate(savedInstanceState)
        OooO0OO_2.OooOOoo(this)
        setContent {
            HelpCenterScreen(this)
        }
    }
}
