/*
 * Carries a diagnostics callback, an int and an extra object so they can be delivered later by
 * whatever runs it. OooO0oo picks ProfileInstaller.OooO0O0 for 0 and ProfileInstaller.OooO00o for
 * any other value.
 */
package androidx.profileinstaller;

public final class OooO00o_2 implements Runnable {
    public final int OooO0oo;
    public final int OooOO0;
    public final ProfileInstaller.DiagnosticsCallback OooO;
    public final Object OooOO0O;

    /**
     * The selector is the last parameter, after the int i, which is passed through unchanged.
     */
    public OooO00o_2(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.OooO0oo = i2;
        this.OooO = diagnosticsCallback;
        this.OooOO0 = i;
        this.OooOO0O = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0oo;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.OooO;
        Object obj = this.OooOO0O;
        int i2 = this.OooOO0;
        switch (i) {
            case 0:
                ProfileInstaller.OooO0O0(diagnosticsCallback, i2, obj);
                return;
            default:
                ProfileInstaller.OooO00o(diagnosticsCallback, i2, obj);
                return;
        }
    }
}
