/*
 * Fills a LazyColumn with one item per sentence in the captured list. Each item gets a key, a
 * content type and composable content that receives the selection flag, reader, click handlers and
 * scroll state.
 */
package app.reading.article;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.Unit;
import app.util.ReadingUtilsKt;

import kotlin.jvm.functions.Function1;

public final class SentenceListBuilder implements Function1<LazyListScope, Unit> {
    public final List sentences;
    public final boolean selectable;
    public final TextSpeaker readerState;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final State scrollState;

    public SentenceListBuilder(List sentences, boolean selectable, TextSpeaker readerState, Function1 onClick, Function1 onLongClick, State scrollState) {
        this.sentences = sentences;
        this.selectable = selectable;
        this.readerState = readerState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(LazyListScope obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        ReadingUtilsKt.checkParameterIsNotNull(LazyColumn, "$this$LazyColumn");
        // The key and content-type lambdas come from a dispatcher built with code 8 and from
        // PREDICATE_5, each wrapped in an IndexedItemLambda together with the sentence list.
        ReaderFunctionDispatcher dispatcher = new ReaderFunctionDispatcher(8);
        TypeCheckPredicate predicate = TypeCheckPredicate.PREDICATE_5;

        // Item count is the list size at this call, so an empty list registers no items; the item
        // content is created once as a composable lambda instance and shared by all items.
        LazyColumn.items(this.sentences.size(), new IndexedItemLambda(6, sentences, dispatcher), new IndexedItemLambda(7, sentences, predicate), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AnnotationItemContent(sentences, selectable, readerState, onClick, onLongClick, scrollState)));
        return Unit.INSTANCE;
    }
}
