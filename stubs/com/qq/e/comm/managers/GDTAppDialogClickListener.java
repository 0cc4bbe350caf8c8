// Stand-in for the GDT ad SDK (not served by any registry): listener of the open-or-install dialog.
package com.qq.e.comm.managers;

public interface GDTAppDialogClickListener {
    default void onButtonClick(int which) {
    }
}
