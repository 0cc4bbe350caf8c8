package app.reading.viewmodel

import app.ads2.CustomDataStore
import app.pay3.NetworkDateManager
import app.reading.model.WordUiModel
import app.reading.support.StandInUser
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.ui.article.reader.SelectionAnchor
import com.zaltabex.module_reading.ui.article.reader.TextSelection
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user's first steps in the reader, in a class of its own (the network day and the signed-in user stay for a
 * JVM): opening the reader fetches the network day, so with pay on the first word looked up is explained; a highlight
 * made after signing in from the reader shows in it.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderNewUserTest {
    private fun select(vm: ArticleReaderViewModel, text: String) {
        val s = ArticleReaderViewModel.sentencesOf(vm.readerState.value.article!!)[0]
        val start = s.textEn.indexOf(text)
        vm.onTextSelected(TextSelection(0, s.paragraphId, text, start, start + text.length, SelectionAnchor(0f, 0f, 0f)))
    }

    @Test
    fun openingTheReaderFetchesTheNetworkDaySoTheFirstLookupIsExplained() {
        val app = ReaderTestBench.start()
        CustomDataStore.putBoolean("KEY_PAY_STATUS", true)
        val vm = ReaderTestBench.open(app, "art-002")
        ReaderTestBench.await { NetworkDateManager.getTodayDate() }
        select(vm, "backbone")
        ReaderTestBench.await({ vm.readerState.value.selectionPanel }) { vm.readerState.value.selectionPanel.result as? WordUiModel }
    }

    @Test
    fun aHighlightMadeAfterSigningInFromTheReaderShowsInIt() {
        val vm = ReaderTestBench.open(ReaderTestBench.start(), "art-001")
        StandInUser.signIn("13900002502")
        select(vm, "floor")
        vm.setSelectionHighlight(0xFFFFD54F.toInt())
        ReaderTestBench.await({ vm.readerState.value.annotations }) {
            vm.readerState.value.annotations.map { it as ArticleAnnotationWithNote }.firstOrNull { it.annotation.selectedText == "floor" }
        }
    }
}
