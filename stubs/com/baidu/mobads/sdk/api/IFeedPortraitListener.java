// Stand-in for the Baidu mobads SDK (not served by any registry): video callbacks of FeedPortraitVideoView (the placeholder plays no video).
package com.baidu.mobads.sdk.api;

public interface IFeedPortraitListener {
    default void playRenderingStart() {
    }

    default void playPause() {
    }

    default void playResume() {
    }

    default void playCompletion() {
    }

    default void playError() {
    }
}
