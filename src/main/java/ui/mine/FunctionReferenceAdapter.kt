/*
 * Adapts a receiver and an integer selector into a one-argument function, so a single class can
 * stand in for either setter reference wherever a callback is expected.
 */
package ui.mine

import com.zaltabex.module_reading.model.ReadingSettings
import app.reading.sync.ReadingRepository2
import app.reading.theme.ReadingPreferences

// Bound references: selectors 1 and 2 update reading settings, every other selector updates dark mode
class FunctionReferenceAdapter(
    private val receiver: Any,
    val selector: Int,
) : (Any?) -> Unit {
    /**
     * The selector must match the receiver's real type; a mismatched receiver or argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> (receiver as ReadingPreferences).setDarkMode(p1 as Boolean)
            1 -> (receiver as ReadingRepository2).updateSettings(p1 as ReadingSettings)
            2 -> (receiver as ReadingRepository2).updateSettings(p1 as ReadingSettings)
            else -> (receiver as ReadingPreferences).setDarkMode(p1 as Boolean)
        }
    }
}
