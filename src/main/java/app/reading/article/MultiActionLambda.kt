/*
 * Provides one reusable one-argument callback that runs one of twelve fixed actions or a default,
 * picked by an integer kind, on a value captured at construction. Each branch casts the captured
 * value and the argument to the types it needs. It then either acts on them or hands a value back.
 * Both values must match the chosen branch, and kinds outside 0 to 11 fall through to the default
 * branch.
 */
package app.reading.article

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.jvm.internal.Ref
import com.zaltabex.module_reading.ui.article.reader.SentenceRange
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import app.account.AccountSessionManager
import app.reading.viewmodel.FavoriteSentenceViewModel
import app.reading.viewmodel.VocabularyViewModel2
import app.readinghistory.ui.ReadingHistoryFragment
import app.ui.ArticleWebView
import app.util.MiscUtils
import helpcenter.HelpCenterViewModel
import helpcenter.HueSliderRow
import helpcenter.RefundLoader
import vip.ui.StringItemContent
import launcher.ArticleShareLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers

/**
 * Single-argument callback that runs one of several small actions, chosen by [kind],
 * on the [captured] value.
 */
class MultiActionLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The kind picks the branch. The captured value and arg must have the types that branch casts
     * to, or a ClassCastException is thrown. Most branches return Unit. Kinds 4 and else return
     * captured, and 7 returns a no-op pause effect result.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // A null controller makes this a no-op through the safe call.
            val controller = captured as SoftwareKeyboardController?
            controller?.hide(); Unit
        }
        1 -> {
            val range = captured as SentenceRange
            // Playback jumps to the start time of the captured sentence range.
            val mediaController = arg as MediaController
            mediaController.seekTo(range.startMs); Unit
        }
        2 -> {
            val viewModel = captured as FavoriteSentenceViewModel
            val note = arg as String
            // A signed-out user is sent to login and the note text is dropped, not kept for later.
            if (AccountSessionManager.instance.currentSession().isLoggedIn) {
                viewModel.updateNote(note)
            } else {
                MiscUtils.navigateToLogin()
            }
            Unit
        }
        3 -> {
            val self = captured as ReadingHistoryFragment
            val articleId = arg as String
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this branch must run while it is attached.
            ArticleShareLauncher.launch(self.requireContext(), articleId, null); Unit
        }
        // The argument is ignored and the captured web view is returned after a type check.
        4 -> captured as ArticleWebView
        5 -> {
            val noteViewModel = captured as VocabularyViewModel2
            val note = arg as String
            if (AccountSessionManager.instance.currentSession().isLoggedIn) {
                // Like kind 2, saving needs a logged-in session, and otherwise the note is
                // discarded.
                noteViewModel.saveNote(note)
            } else {
                MiscUtils.navigateToLogin()
            }
            Unit
        }
        6 -> {
            val spanned = captured as AnnotatedString
            val spanOffset = arg as Int
            // Start and end both equal the offset, so only an annotation tagged "pushString" that
            // covers that exact character is found; if several do, the first one is used, and if
            // none does, nothing happens.
            val push = spanned.getStringAnnotations(tag = "pushString", start = spanOffset, end = spanOffset).firstOrNull()
            if (push != null) {
                val item = push.item
                com.blankj.utilcode.util.o000OOo_2.OooO00o(
                    com.blankj.utilcode.util.OooO0O0_2.OooOO0O(item, arrayOf<Any>()),
                    1,
                )
            }
            Unit
        }
        7 -> {
            val viewModel = captured as HelpCenterViewModel
            // The load runs on the IO dispatcher in the view model's scope, so it is cancelled
            // when the view model is cleared, and the HueSliderRow is returned at once without
            // waiting for it.
            viewModel.viewModelScope.launch(Dispatchers.IO) { RefundLoader(viewModel).load() }
            HueSliderRow()
        }
        8 -> {
            val colors = captured as ColorScheme
            val scope = arg as DrawScope
            // Two diagonals, corner to corner, draw a cross over the whole draw area in
            // half-transparent onSurface; round caps extend each end by half the 1.8dp stroke.
            with(scope) {
                val color = colors.onSurface.copy(alpha = 0.5f)
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.8f.dp.toPx(),
                    cap = StrokeCap.Round,
                )
                drawLine(
                    color = color,
                    start = Offset(size.width, 0f),
                    end = Offset(0f, size.height),
                    strokeWidth = 1.8f.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }
            Unit
        }
        9 -> {
            val action = captured as () -> Unit
            // The Boolean value is never used, but a null or non-Boolean argument still throws
            // before the action runs.
            arg as Boolean
            action(); Unit
        }
        10 -> {
            val data = captured as NetworkTemplate
            val mixed = arg as LazyListScope
            // The unchecked cast is only checked as a List, so a non-String element fails later,
            // when an item reads it.
            val list = data.images.userIconFunction as List<String>
            // One lazy item is created per list entry, and each gets the whole list plus its own
            // index.
            mixed.items(list.size) { StringItemContent(list)(this, it) }
            Unit
        }
        11 -> {
            val sizeState = captured as MutableState<IntSize>
            val coordinates = arg as LayoutCoordinates
            // The node's measured size in pixels is written into the state, so composables reading
            // it see the new size.
            sizeState.value = coordinates.size; Unit
        }
        else -> captured as KSerializer<*>
    }
}
