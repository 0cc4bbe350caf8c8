/*
 * Returns the sentence id for an index and sentence pair, ignoring the index so the result depends
 * only on the sentence.
 */
package app.reading.article;

import app.reading.model.ArticleSentenceUiModel;
import app.util.ReadingUtilsKt;

import kotlin.jvm.functions.Function2;

public final class SentenceTextSelector implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        ArticleSentenceUiModel sentence = (ArticleSentenceUiModel) obj2;
        ReadingUtilsKt.checkParameterIsNotNull(sentence, "sentence");
        return sentence.id;
    }
}
