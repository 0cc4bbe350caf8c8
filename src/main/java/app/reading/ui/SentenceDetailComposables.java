/*
 * Creates five ComposableLambda singletons for the sentence detail screen at class initialization.
 * Each wraps a stateless block under a fixed key that, for the three blocks shown here, equals the
 * key the block traces. reloadTextButton wraps a Function3 needing a RowScope receiver, while
 * playSentenceIcon and closeIcon wrap Function2 blocks.
 */
package app.reading.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// 存放收藏例句详情页的 Composable lambda 实例
public abstract class SentenceDetailComposables {

    public static final ComposableLambda sentenceLambda1 =
            ComposableLambdaKt.composableLambdaInstance(-1176930621, false, SentenceDetailTitleLambda.INSTANCE);

    public static final ComposableLambda sentenceLambda2 =
            ComposableLambdaKt.composableLambdaInstance(1238280964, false, BackArrowIconLambda.instance);

    public static final ComposableLambda playSentenceIcon =
            ComposableLambdaKt.composableLambdaInstance(-907078688, false, PlaySentenceIcon.INSTANCE);

    public static final ComposableLambda closeIcon =
            ComposableLambdaKt.composableLambdaInstance(-1970165549, false, SentenceDetailCloseIcon.INSTANCE);

    public static final ComposableLambda reloadTextButton =
            ComposableLambdaKt.composableLambdaInstance(-7105695, false, ReloadTextButton.INSTANCE);
}
