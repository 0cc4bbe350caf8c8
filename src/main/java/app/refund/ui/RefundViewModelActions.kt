package app.refund.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The refund form's actions as the screen calls them (through ViewModelFunctionRef and
 * CommitRefundFunctionRef); each runs its step in the view model's scope.
 */
fun RefundViewModel.setQuestionDetail(text: String) {
    viewModelScope.launch { RefundTextEmitter(this@setQuestionDetail, text).emit() }
}

fun RefundViewModel.removeFeedImage(index: Int) {
    viewModelScope.launch { removeImage(index) }
}

fun RefundViewModel.commitRefund() {
    viewModelScope.launch { submitRefund() }
}
