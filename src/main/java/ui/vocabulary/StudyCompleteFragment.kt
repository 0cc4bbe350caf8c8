/*
 * Hosts the study-complete screen in a ComposeView and stops any speech when the fragment pauses.
 * The view model is scoped to this fragment through viewModels, and FragmentLambda supplies its
 * factory.
 */
package ui.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.reading.viewmodel.VocabularyViewModel2
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

/**
 * 学习完成页，内容由 Compose 绘制；暂停时停止发音。
 */
class StudyCompleteFragment : Fragment() {

    @Suppress("UNCHECKED_CAST") val viewModel: VocabularyViewModel2 by viewModels(factoryProducer = FragmentLambda(this, 0) as () -> ViewModelProvider.Factory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches from its window. It therefore lives exactly as long as the fragment's
        // view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DetailFragmentContent(this@StudyCompleteFragment)(currentComposer, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the speaker instance obtained from getInstance, so a word being spoken does not
        // keep playing after the screen leaves the foreground.
        TextSpeaker.getInstance(requireContext()).stop()
    }

}
