/*
 * Holds six mutable string values behind getter and setter pairs on one shared INSTANCE, and each
 * value defaults to text identical to its field name. The fields are static, so a setter call
 * changes the value for every caller in the process, and nothing restores the default afterward.
 */
package com.sy.module_ad_switch_manager.constants;

import kotlin.jvm.internal.Intrinsics;


@Deprecated
public final class KVConstants {

    /**
     * The only reachable instance, since the constructor is private. All getters and setters go
     * through it, although the state they touch is static.
     */
    public static final KVConstants INSTANCE = new KVConstants();

    private KVConstants() {
    }

    /**
     * Not final: the getter below returns whatever the last setter call stored, or this default if
     * no setter has run.
     */
    private static String ALREADY_USE_COUNT_FIRSTLOADAD  = "ALREADY_USE_COUNT_FIRSTLOADAD";
    public final String getALREADY_USE_COUNT_FIRSTLOADAD() {
        return ALREADY_USE_COUNT_FIRSTLOADAD;
    }
    public final void setALREADY_USE_COUNT_FIRSTLOADAD(String str) {
         // The argument passes through checkParameterNotNull before it is assigned, and every
         // setter in this class repeats that pattern.
         Intrinsics.checkNotNullParameter(str, "<set-?>");
        ALREADY_USE_COUNT_FIRSTLOADAD = str;
    }
    private static String ALREADY_USE_COUNT_COMMONAD  = "ALREADY_USE_COUNT_COMMONAD";
    public final String getALREADY_USE_COUNT_COMMONAD() {
        return ALREADY_USE_COUNT_COMMONAD;
    }
    public final void setALREADY_USE_COUNT_COMMONAD(String str) {
         Intrinsics.checkNotNullParameter(str, "<set-?>");
        ALREADY_USE_COUNT_COMMONAD = str;
    }
    private static String ALREADY_USE_COUNT_TABALL  = "ALREADY_USE_COUNT_TABALL";
    public final String getALREADY_USE_COUNT_TABALL() {
        return ALREADY_USE_COUNT_TABALL;
    }
    public final void setALREADY_USE_COUNT_TABALL(String str) {
         Intrinsics.checkNotNullParameter(str, "<set-?>");
        ALREADY_USE_COUNT_TABALL = str;
    }
    private static String ALREADY_USE_COUNT_TAB  = "ALREADY_USE_COUNT_TAB";
    public final String getALREADY_USE_COUNT_TAB() {
        return ALREADY_USE_COUNT_TAB;
    }
    public final void setALREADY_USE_COUNT_TAB(String str) {
         Intrinsics.checkNotNullParameter(str, "<set-?>");
        ALREADY_USE_COUNT_TAB = str;
    }
    private static String ALREADY_USE_COUNT_BANNER  = "ALREADY_USE_COUNT_BANNER";
    public final String getALREADY_USE_COUNT_BANNER() {
        return ALREADY_USE_COUNT_BANNER;
    }
    public final void setALREADY_USE_COUNT_BANNER(String str) {
         Intrinsics.checkNotNullParameter(str, "<set-?>");
        ALREADY_USE_COUNT_BANNER = str;
    }
    private static String ALREADY_USE_COUNT_FLOW  = "ALREADY_USE_COUNT_FLOW";
    public final String getALREADY_USE_COUNT_FLOW() {
        return ALREADY_USE_COUNT_FLOW;
    }
    public final void setALREADY_USE_COUNT_FLOW(String str) {
         Intrinsics.checkNotNullParameter(str, "<set-?>");
        ALREADY_USE_COUNT_FLOW = str;
    }
}
