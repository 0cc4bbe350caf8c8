package base;

import kotlin.jvm.functions.Function2;

/**
 * A position listener of ReadingAudioController, bound to one article: notifyProgress calls
 * callback with position and duration in ms only while that article is the one playing.
 */
public final class ProgressSubscription {
    public final String articleId;
    public final Function2 callback;

    public ProgressSubscription(String articleId, Function2 callback) {
        this.articleId = articleId;
        this.callback = callback;
    }
}
