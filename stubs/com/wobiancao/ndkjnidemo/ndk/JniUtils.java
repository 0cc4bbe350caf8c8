// Stand-in for the native key helper com.wobiancao.ndkjnidemo.ndk.JniUtils (a JNI library, not
// served). It decodes nothing: it answers as a library that failed to load, with null, which the
// callers in com/sy/lib_secretkey treat as "no key" (mapNotNull drops it).
package com.wobiancao.ndkjnidemo.ndk;

public final class JniUtils {
    private JniUtils() {
    }

    public static String decode(String value) {
        return null;
    }
}
