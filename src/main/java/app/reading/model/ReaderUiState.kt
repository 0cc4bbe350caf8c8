package app.reading.model

/**
 * Whether the reader's menu and its settings panel are shown; ReadingUiLambda cases 25 to 27 open
 * and close them by copy.
 */
data class ReaderUiState(
    val isMenuVisible: Boolean = false,
    val isSettingsVisible: Boolean = false,
)
