package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours the help, refund and VIP screens name directly. They follow the app's palette in
 * res/values/colors.xml: accent #FF3370FF, text_primary #FF222222, text_secondary #FF666666.
 */
object AppColors {
    val Accent = Color(0xFF3370FF)
    val TextPrimary = Color(0xFF222222)
    val TextSecondary = Color(0xFF666666)

    /** Tappable text such as the refund-form link in the help answer. */
    val linkColor = Accent

    /** Text selection handles; the background uses it at 40 % alpha. */
    val selectionColor = Accent

    /** The refund submit button while it can be pressed. */
    val enabledButtonBackground = Accent

    /** The refund submit button's label while it is disabled. */
    val disabledButtonText = TextSecondary
}
