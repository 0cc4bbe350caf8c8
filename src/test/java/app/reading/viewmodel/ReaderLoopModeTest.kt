package app.reading.viewmodel

import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 全文循环 chosen while the article plays makes the player repeat it. A class of its own: the
 * shared player's controller is connected to the first test's session of a JVM only.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderLoopModeTest {
    @Test
    fun fullLoopChosenWhilePlayingRepeatsTheArticle() {
        val vm = ReaderTestBench.open(ReaderTestBench.start(), "art-002")
        vm.resetReader()
        val controller = ReaderTestBench.await { vm.readerController.mediaController?.takeIf { vm.readerState.value.showAudioPlayer } }
        vm.selectAudioPlaybackMode(ReadingAudioPlaybackMode.FULL_LOOP)
        ReaderTestBench.await({ controller.repeatMode }) { controller.repeatMode.takeIf { it == 1 } }
    }
}
