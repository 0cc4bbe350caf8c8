/*
 * Creates a directory, or confirms it already exists, by delegating to
 * FileUtils.createOrExistsDir.
 */
package com.blankj.utilcode.util;

import java.io.File;

/** Directory creation. */
public final class OooO0OO_2 {
    public static int OooO00o;

    private OooO0OO_2() {
    }

    public static boolean OooO00o(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
