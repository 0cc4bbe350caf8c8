/*
 * Chooses between two dialog bodies by a mode code. The constructor that takes an activity and
 * views sets mode 0. In that mode compose() builds a theme from colour resources, applies a
 * status-bar effect and delegates the body to the account-form kind of TabletComposeContent. The
 * constructor that takes texts and TextViews sets mode 1. It leaves the activity and view slots
 * null and fills the detail fields, which compose() hands to PrivacyPromptContent.
 */
package app.login.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.OooOO0_2
import com.dorvero.ph.R
import app.ui.about.StatusBarStyleEffect
import app.ui.profile.ViewClickAction

class TabletDialogContent private constructor(
    private val mode: Int,
    private val activity: ComponentActivity?,
    private val scrollView: NestedScrollView?,
    private val backgroundView: ImageView?,
    private val title: String,
    private val summary: String,
    private val onDismiss: () -> Unit
) {
    /**
     * Only the mode-1 constructor sets these detail fields. In mode 0 they stay empty or null.
     */
    private var detailTitle: String = ""
    private var detailSubtitle: String = ""
    private var detailPrimaryActionText: String = ""
    private var detailSecondaryActionText: String = ""
    private var detailPrimaryView: TextView? = null
    private var detailSecondaryView: TextView? = null

    constructor(
        activity: ComponentActivity,
        scrollView: NestedScrollView,
        backgroundView: ImageView,
        title: String,
        summary: String,
        onDismiss: () -> Unit
    ) : this(0, activity, scrollView, backgroundView, title, summary, onDismiss)

    constructor(
        title: String,
        subtitle: String,
        primaryActionText: String,
        secondaryActionText: String,
        primaryView: TextView,
        secondaryView: TextView
    ) : this(1, null, null, null, "", "", {}) {
        detailTitle = title
        detailSubtitle = subtitle
        detailPrimaryActionText = primaryActionText
        detailSecondaryActionText = secondaryActionText
        detailPrimaryView = primaryView
        detailSecondaryView = secondaryView
    }

    @Composable
    fun compose() {
        when (mode) {
            0 -> {
                val backgroundColor = colorResource(R.color.userInfoBgColor)
                val contentColor = colorResource(R.color.loginEditTextColor)
                // The same 0.5 luminance threshold picks both the dark scheme and the status-bar
                // flag.
                val useDarkStatusBarIcons = backgroundColor.luminance() < 0.5f

                DisposableEffect(activity, useDarkStatusBarIcons) {
                    // The !! depends on mode 0, whose constructor always supplies a non-null
                    // activity. The 2 passed here differs from the 3 used by the user-info screen.
                    StatusBarStyleEffect(activity!!, useDarkStatusBarIcons, 2).invoke(this) as DisposableEffectResult
                }

                // Besides surface and onSurface from resources, primary is fixed to one blue,
                // which the user-info theme does not set.
                MaterialTheme(
                    colorScheme = if (useDarkStatusBarIcons) {
                        darkColorScheme()
                    } else {
                        lightColorScheme()
                    }.copy(
                        primary = Color(0xFF367FFA),
                        surface = backgroundColor,
                        onSurface = contentColor
                    )
                ) {
                    // scrollView and backgroundView are non-null only in mode 0, which is the only
                    // mode that reaches this call.
                    TabletComposeContent(
                        scrollView = scrollView!!,
                        backgroundView = backgroundView!!,
                        title = title,
                        summary = summary,
                        onDismiss = onDismiss
                    ).compose()
                }
            }
            else -> {
                // The flag needs an exact match against one fixed label. Any other primary text,
                // including an empty one, gives false.
                val isLogoutDialog = detailPrimaryActionText == "注销账号"
                // Each TextView is wrapped in ViewClickAction with index 0 or 1 and cast to a
                // plain callback for the primary and secondary actions. The !! holds because mode
                // 1 always sets both views.
                OooOO0_2.PrivacyPromptContent(
                    detailTitle,
                    detailSubtitle,
                    detailPrimaryActionText,
                    detailSecondaryActionText,
                    isLogoutDialog,
                    ViewClickAction(detailPrimaryView!!, 0) as () -> Unit,
                    ViewClickAction(detailSecondaryView!!, 1) as () -> Unit
                )
            }
        }
    }
}
