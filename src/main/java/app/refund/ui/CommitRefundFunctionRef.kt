/*
 * Adapts RefundViewModel.commitRefund into a no-argument click callback.
 */
package app.refund.ui

/**
 * 把 viewModel.commitRefund 包成 () -> Unit。
 */
class CommitRefundFunctionRef(private val viewModel: RefundViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.commitRefund()
    }
}
