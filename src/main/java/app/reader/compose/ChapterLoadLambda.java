/*
 * A suspend lambda that, given a coroutine scope, starts one ReaderPreloadCoroutine for each
 * chapter string, all sharing the same TextSpeaker. create builds a fresh instance carrying the
 * captured list and reader and stores the scope in L$0. invoke calls create and then runs
 * invokeSuspend at once, which reads that scope back and loops over the chapters.
 */
package app.reader.compose;

import app.util.PlatformUtils;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;




public final class ChapterLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed to create; invokeSuspend casts it back to CoroutineScope, so it must be set
     * before the body runs.
     */
    public Object L$0;
    public final List $chapters;
    public final TextSpeaker $reader;

    public ChapterLoadLambda(List list, TextSpeaker textSpeaker, Continuation continuation) {
        super(2, continuation);
        this.$chapters = list;
        this.$reader = textSpeaker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChapterLoadLambda chapterLoadLambda = new ChapterLoadLambda(this.$chapters, this.$reader, continuation);
        chapterLoadLambda.L$0 = obj;
        return chapterLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else fails with
        // ClassCastException before any job is started.
        ChapterLoadLambda chapterLoadLambda = (ChapterLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chapterLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Launches one preload job per chapter
        for (String str2 : (List<String>) this.$chapters) {
            // An empty chapter list launches nothing, and an element that is not a String fails
            // the loop's cast with ClassCastException.
            PlatformUtils.createLazyFlowScope(coroutineScope, null, null, new ReaderPreloadCoroutine(this.$reader, str2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
