/*
 * Hosts a Compose daily-reading screen in a fragment backed by a lazily created
 * ReadingHomeViewModel. The view model takes its store and creation extras from one shared lazy
 * owner, and its factory builds it from the application. onCreateView returns a ComposeView that
 * renders the view model's UI state and sends events back to onEvent. onViewCreated then collects
 * the view model's navigation events, tied to the view's lifecycle.
 */
package app.compose.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.layout.StoreOwnerGetter
import app.reading.home.DailyReadingScreen
import app.reading.viewmodel.ReadingHomeViewModel
import app.viewmodel.factory.ApplicationViewModelFactory
import kotlinx.coroutines.launch

class ComposeHostFragment : Fragment() {
    val viewModel: Lazy<ReadingHomeViewModel>

    init {
        // The owner is resolved once and shared by the store and extras producers; NONE skips
        // synchronization, so it must be read from a single thread.
        val ownerProvider = lazy(
            LazyThreadSafetyMode.NONE,
            StoreOwnerGetter(
                ownerProducerFunction = { this },
                kind = 1))
        // Nothing is built here: the view model is created on the first viewModel.value, which
        // must come after attach because the factory calls requireActivity().
        viewModel = createViewModelLazy(
            viewModelClass = ReadingHomeViewModel::class,
            storeProducer = { ownerProvider.value.viewModelStore },
            extrasProducer = {
                val owner = ownerProvider.value
                val creation_extras =
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        // Owners without default extras yield empty extras rather than failing.
                        CreationExtras.Empty
                    }
                creation_extras

            },
            // The home view model is built from the application alone (ActionFunction case 6).
            factoryProducer = { ApplicationViewModelFactory(requireActivity().application) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // The composition is disposed only when the view's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The daily-reading home drawn from the collected state (kind 0 of ComposeScreenLambda).
                val state = viewModel.value.uiState.collectAsState()
                DailyReadingScreen(state.value, viewModel.value::onEvent)
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's navigation events are taken while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted when the view returns to
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectEvents() }
        }
    }

    companion object {
        @JvmField val stabilityVersion = 0
    }
}
