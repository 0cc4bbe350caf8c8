// Stand-in for the ad SDK's tag registry (com.lorradex.zi.TagUtils): the stand-in keeps no tags.
package com.lorradex.zi;

public final class TagUtils {
    private TagUtils() {
    }

    public static void clearTag(String tag) {
    }

    public static void clearTag(String tag, String extra) {
    }
}
