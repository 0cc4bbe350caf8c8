/*
 * Runnable bound to an activity. When run with selector 0 it calls
 * ComponentActivity$onBackPressedDispatcher$2.OooO0O0, and with any other selector it calls
 * ComponentActivity.OooO0OO.
 */
package androidx.activity;

public final class OooOO0O_2 implements Runnable {
    public final int OooO0oo;
    public final ComponentActivity OooO;

    public OooOO0O_2(ComponentActivity activity, int i) {
        this.OooO0oo = i;
        this.OooO = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oo) {
            case 0:
                ComponentActivity$onBackPressedDispatcher$2.OooO0O0(this.OooO);
                return;
            default:
                ComponentActivity.OooO0OO(this.OooO);
                return;
        }
    }
}
