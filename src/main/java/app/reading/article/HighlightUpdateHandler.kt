package app.reading.article

import app.reading.viewmodel.ArticleReaderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ArticleReaderViewModel.updateScrollProgress] that the reading screen
 * remembers: it records the reading position (progress, paragraph id, first visible item and its
 * offset) on the view model it was built with.
 */
class HighlightUpdateHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function4<Float, String, Int, Int, Any?> {
    override fun invoke(p0: Float, p1: String, p2: Int, p3: Int): Any? {
        (receiver as ArticleReaderViewModel).updateScrollProgress(p0, p1, p2, p3)
        return Unit
    }
}
