/*
 * Predicate that matches any value that is a DialogWindowProvider.
 */
package app.ui.about

import androidx.compose.ui.window.DialogWindowProvider

private object DialogWindowPredicate : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 is DialogWindowProvider
    }
}
