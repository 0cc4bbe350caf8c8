package app.reading.article

import app.reading.model.AnalysisKeyTermItem
import app.reading.model.ParagraphAnalysisUiModel
import app.reading.model.SelectionAnchorUi
import app.reading.viewmodel.ArticleReaderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ArticleReaderViewModel.showAnalysisWord] that the reading screen
 * remembers: a tapped key term of a paragraph analysis becomes the selection, with its meaning
 * shown at once and the detailed meaning loaded after.
 */
class AnnotationSearchHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function3<ParagraphAnalysisUiModel, AnalysisKeyTermItem, SelectionAnchorUi, Any?> {
    override fun invoke(p0: ParagraphAnalysisUiModel, p1: AnalysisKeyTermItem, p2: SelectionAnchorUi): Any? {
        (receiver as ArticleReaderViewModel).showAnalysisWord(p0, p1, p2)
        return Unit
    }
}
