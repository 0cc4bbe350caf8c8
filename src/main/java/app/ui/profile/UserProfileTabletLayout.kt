/*
 * Chooses between two arrangements of profile panels from the size constraints of an enclosing
 * BoxWithConstraints. Each panel's content is built by constructing a holder from the views,
 * scroll states and color scheme given at construction, then invoking it at once. Callers invoke
 * the instance inside BoxWithConstraints and pass its scope.
 */
package app.ui.profile

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// La disposition dépend des contraintes de BoxWithConstraints : sur un grand écran paysage,
// deux colonnes (45/55) ; sinon, un empilement vertical dont la partie haute défile.
class UserProfileTabletLayout(
    private val leftScrollState: ScrollState,
    private val headerView: View,
    private val rightScrollState: ScrollState,
    private val colorScheme: ColorScheme,
    private val secondaryView: View,
    private val tertiaryView: View,
    private val narrowScrollState: ScrollState
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // This is measured on the scope before the 24dp padding. All three tests must pass, and
        // width must strictly exceed height. For example, 900x500 dp is wide, while 900x900 fails
        // the last test and 800x500 fails the first, so both of those stack.
        val isWideLandscapeTablet =
            scope.maxWidth >= 860.dp &&
                scope.maxHeight >= 400.dp &&
                scope.maxWidth > scope.maxHeight
        Box(
            Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopCenter
        ) {
            if (isWideLandscapeTablet) {
                // The row is capped at 1120dp and centered by the Box's TopCenter alignment. The
                // weights split what remains after the 24dp gap, so at the cap 1096dp becomes
                // about 493dp and 603dp.
                Row(
                    Modifier.widthIn(
                        max = 1120.dp
                    ).fillMaxSize(), Arrangement.spacedBy(24.dp), Alignment.Top
                ) {
                    ProfilePanel(
                        modifier = Modifier.weight(0.45f).fillMaxHeight(),
                        { UserProfileScrollLambda(leftScrollState, headerView)() })
                    ProfilePanel(
                        modifier = Modifier.weight(0.55f).fillMaxHeight(),
                        { UserProfileAccountLambda(rightScrollState, colorScheme, secondaryView, tertiaryView)() })
                }
            } else {
                // This branch fills its panels differently, using the info and security holders.
                // leftScrollState and rightScrollState go unused here, and only narrowScrollState
                // scrolls.
                Column(
                    Modifier.widthIn(max = 720.dp).fillMaxSize(), Arrangement.spacedBy(20.dp), Alignment.Start
                ) {
                    // weight(1f) gives this column the height the last panel leaves, so the first
                    // two panels scroll while the secondaryView panel stays pinned below them.
                    Column(
                        Modifier.weight(1f).fillMaxWidth().verticalScroll(narrowScrollState),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ProfilePanel(
                            Modifier.fillMaxWidth(),
                            { UserProfileInfoLambda(headerView)() })
                        ProfilePanel(
                            Modifier.fillMaxWidth(),
                            { UserProfileSecurityLambda(tertiaryView)() })
                    }
                    ProfilePanel(Modifier.fillMaxWidth(), { ViewPaddingContent(secondaryView)() })
                }
            }
        }
    }
}
