/*
 * Builds a table indexed by Accent ordinal that holds 1 for UK and 2 for US, with 0 for any other
 * constant.
 */
package com.zaltabex.module_reading.ui.article.reader;

public abstract class ThirdManifestListUpdater {
    public static final int[] $SwitchMap$com$zaltabex$module_reading$ui$article$reader$Accent;

    static {
        // Each slot is filled in its own try block, so a missing constant leaves its slot at 0
        // without stopping the other.
        int[] is = new int[Accent.values().length];
        try {
            is[Accent.UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Accent.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltabex$module_reading$ui$article$reader$Accent = is;
    }
}
