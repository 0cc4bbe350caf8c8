/*
 * Runnable whose selector picks which static OooO00o method receives the stored object: 0 for
 * ComponentActivity.ReportFullyDrawnExecutorImpl, 1 for ComponentDialog, and any other value for
 * FullyDrawnReporter. The object must be of the chosen type, or the cast throws.
 */
package androidx.activity;

public final class OooO_2 implements Runnable {
    public final int OooO0oo;
    public final Object OooO;

    public OooO_2(Object obj, int i) {
        this.OooO0oo = i;
        this.OooO = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oo) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl.OooO00o((ComponentActivity.ReportFullyDrawnExecutorImpl) this.OooO);
                return;
            case 1:
                ComponentDialog.OooO00o((ComponentDialog) this.OooO);
                return;
            default:
                FullyDrawnReporter.OooO00o((FullyDrawnReporter) this.OooO);
                return;
        }
    }
}
