package ui.theme

import androidx.compose.material3.Typography

/** Text styles of ModuleDevTheme: the Material 3 defaults. */
val AppTypography = Typography()
