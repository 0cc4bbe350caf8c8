package ui.theme

import androidx.compose.ui.graphics.Color

// Scheme colours ModuleDevTheme names, in the app's palette (res/values/colors.xml): page
// background #FFF7F8FA, divider #FFE5E6EB, text #FF222222, hint #FF999999, dark page #FF1E1E1E.
val md_theme_light_onPrimaryContainer = Color(0xFFE5E6EB)
val md_theme_light_secondary = Color(0xFFF7F8FA)
val md_theme_light_onTertiaryContainer = Color(0xFFF7F8FA)
val md_theme_light_background = Color(0xFFF7F8FA)
val md_theme_light_onSurface = Color(0xFF222222)

val md_theme_dark_onPrimaryContainer = Color(0xFF333333)
val md_theme_dark_secondary = Color(0xFF121212)
val md_theme_dark_onSecondary = Color(0xFF1E1E1E)
val md_theme_dark_onSecondaryContainer = Color(0xFFDDDDDD)
val md_theme_dark_tertiary = Color(0xFF2A2A2A)
val md_theme_dark_onTertiary = Color(0xFF999999)
val md_theme_dark_onTertiaryContainer = Color(0xFF333333)

// Refund review result in the help answer: passed in the success green the pay result uses,
// not passed in red.
val approvedColor = Color(0xFF188954)
val rejectedColor = Color(0xFFE53935)
