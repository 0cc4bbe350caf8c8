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
import androidx.lifecycle.viewmodel.CreationExtras
import app.feedback.permission.ActionFunction
import app.layout.StoreOwnerGetter
import app.reading.home.DailyReadingScreen
import app.reading.viewmodel.ReadingHomeViewModel

class ComposeHostFragment : Fragment() {
    val viewModel: Lazy<ReadingHomeViewModel>

    init {
        // NONE skips locking, so this lazy is safe only when read from one thread; the store and
        // extras producers both share it.
        val ownerProvider = lazy(
            LazyThreadSafetyMode.NONE,
            StoreOwnerGetter(
                ownerProducerFunction = { this },
                kind = 1))
        // The owner is not read during construction; producers run only when viewModel.value is
        // first accessed.
        viewModel = createViewModelLazy(
            viewModelClass = ReadingHomeViewModel::class,
            storeProducer = { ownerProvider.value.viewModelStore },
            extrasProducer = {
                val owner = ownerProvider.value
                val creation_extras =
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        // Owners without default extras get empty extras, never null.
                        CreationExtras.Empty
                    }
                creation_extras

            },
            factoryProducer = ActionFunction(this, 6) as () -> androidx.lifecycle.ViewModelProvider.Factory
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The daily-reading home drawn from the collected state (kind 0 of ComposeScreenLambda).
                val state = viewModel.value.uiState.collectAsState()
                DailyReadingScreen(state.value, viewModel.value::onEvent)
            }
        }
        return composeView
    }

    companion object {
        @JvmField val stabilityVersion = 0
    }
}
