package vip.ui

import androidx.compose.runtime.Composer

/**
 * Something the tablet VIP theme draws over its screen content (ComposeScreenLambda's last branch
 * calls [Content] right after the content, with the same composer).
 */
interface VipOverlayHost {
    /** Emits the overlay into [composer]; [changed] carries the caller's change flags. */
    fun Content(composer: Composer, changed: Int)
}
