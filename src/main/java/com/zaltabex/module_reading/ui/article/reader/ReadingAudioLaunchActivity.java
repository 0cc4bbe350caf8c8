/*
 * Opened from the audio session's tap target, this activity reads the article id from the shared
 * controller's current player state. It then either finishes at once or starts ArticleStateLoader
 * with that id.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 1)
public final class ReadingAudioLaunchActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadingAudioPlayerState state = (ReadingAudioPlayerState) ReadingAudioController.Companion.getInstance(this).playerStateFlow.getValue();
        final String articleId = state.articleId;
        // A null id, or one made only of whitespace, leaves no article to reopen, so the activity
        // closes without showing content.
        if (articleId == null || StringsKt.isBlank(articleId)) {
            finish();
            return;
        }
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled if the activity
        // is destroyed first.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            (kotlin.jvm.functions.Function2) new ArticleStateLoader(this, articleId, null)
        );
    }
}
