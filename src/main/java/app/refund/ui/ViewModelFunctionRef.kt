package app.refund.ui

/**
 * 把 viewModel.setQuestionDetail 包成 (String) -> Unit。
 */
class ViewModelFunctionRef(private val viewModel: RefundViewModel) : (String) -> Unit {
    /**
     * Forwards every text unchanged, including empty text.
     */
    override fun invoke(text: String) {
        viewModel.setQuestionDetail(text)
    }
}

/**
 * 把 viewModel.removeFeedImage 包成 (Int) -> Unit。
 */
class RemoveFeedImageFunctionRef(private val viewModel: RefundViewModel) : (Int) -> Unit {
    /**
     * Index is passed on unchecked.
     */
    override fun invoke(index: Int) {
        viewModel.removeFeedImage(index)
    }
}
