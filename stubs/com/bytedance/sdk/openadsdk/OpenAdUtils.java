// Stand-in for a list helper the app reaches through com.bytedance.sdk.openadsdk.OpenAdUtils in this build.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

public final class OpenAdUtils {
    private OpenAdUtils() {
    }

    /** A one-element immutable list. */
    public static <T> List<T> singletonList2(T element) {
        return Collections.singletonList(element);
    }
}
