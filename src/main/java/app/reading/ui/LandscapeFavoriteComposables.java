/*
 * Each field wraps a stateless function singleton with a fixed key, and that key matches the one
 * the wrapped block passes to traceEventStart, such as 307794103 for the search icon, so both must
 * change together. The fields are built once at class initialization; viewOriginalButton wraps a
 * Function3 that runs inside a RowScope.
 */
package app.reading.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// 存放横屏收藏页的 Composable lambda 实例
public abstract class LandscapeFavoriteComposables {

    public static final ComposableLambda searchIconLambda =
            ComposableLambdaKt.composableLambdaInstance(307794103, false, SearchFavoritesIcon.INSTANCE);

    public static final ComposableLambda syncIconLambda =
            ComposableLambdaKt.composableLambdaInstance(-1371460576, false, SyncFromCloudIcon.INSTANCE);

    public static final ComposableLambda landscapePlaySentenceIcon =
            ComposableLambdaKt.composableLambdaInstance(-1638101938, false, LandscapePlaySentenceIcon.INSTANCE);

    public static final ComposableLambda unfavoriteSentenceIcon =
            ComposableLambdaKt.composableLambdaInstance(1379785413, false, UnfavoriteSentenceIcon.INSTANCE);

    public static final ComposableLambda unfavoriteArticleIcon =
            ComposableLambdaKt.composableLambdaInstance(-802957872, false, UnfavoriteArticleIcon.INSTANCE);

    public static final ComposableLambda landscapeLambda7 =
            ComposableLambdaKt.composableLambdaInstance(1470380573, false, CancelFavoriteBookTextLambda.instance);

    /**
     * Its block expects a RowScope receiver first, so it fits only a slot that supplies a row
     * scope, such as a button's content.
     */
    public static final ComposableLambda viewOriginalButton =
            ComposableLambdaKt.composableLambdaInstance(-1779451937, false, ViewOriginalButton.INSTANCE);
}
