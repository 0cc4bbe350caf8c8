/*
 * Passes the message to o000OOo_2.OooO0OO while AdSwitchManger.testToast is true; otherwise it
 * does nothing.
 */
package com.sy.module_ad_switch_manager;

import com.blankj.utilcode.util.o000OOo_2;

public final class AdSwitchMangerKt {

    public static final void toast(String message) {
        if (AdSwitchManger.testToast) {
            o000OOo_2.OooO0OO(message);
        }

    }
}
