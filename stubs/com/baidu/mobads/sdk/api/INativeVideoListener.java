// Stand-in for the Baidu mobads SDK (not served by any registry): video callbacks of XNativeView (the placeholder plays no video).
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    default void onRenderingStart() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onCompletion() {
    }

    default void onError() {
    }
}
