/*
 * Pager page content that draws a full-width CoverImage for the page's string, passing null as the
 * second argument.
 */
package vip.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.CoverImage

val VipBannerItem: @Composable PagerScope.(String) -> Unit = {
    CoverImage(it, null, Modifier.fillMaxWidth())
}
