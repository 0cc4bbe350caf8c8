/*
 * Runnable that hands a stored Context to one of two ProfileInstallerInitializer steps: selector 0
 * calls OooO0O0, and any other value calls OooO0OO.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class OooO0O0_2 implements Runnable {
    public final int OooO0oo;
    public final Context OooO;

    /**
     * Context comes first and the selector second.
     */
    public OooO0O0_2(Context context, int i) {
        this.OooO0oo = i;
        this.OooO = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0oo;
        Context context = this.OooO;
        switch (i) {
            case 0:
                ProfileInstallerInitializer.OooO0O0(context);
                return;
            default:
                ProfileInstallerInitializer.OooO0OO(context);
                return;
        }
    }
}
