/*
 * Result callback for the native page's v call. The no-argument v runs the page's ni, while both
 * the three-argument v and tc run the page's zq.
 */
package ads.webpage.listener;

import com.lorradex.att.tc;

public final class NativeRetryCallback implements tc.v {
    public final NativePageClickListener parent;

    public NativeRetryCallback(NativePageClickListener nativePageClickListener) {
        this.parent = nativePageClickListener;
    }

    @Override // com.lorradex.att.tc.v
    public final void v() {
        this.parent.page.ni();
    }

    @Override // com.lorradex.att.tc.v
    public final void v(int i, String str, boolean z) {
        this.parent.page.zq();
    }

    @Override // com.lorradex.att.tc.v
    public final void tc() {
        this.parent.page.zq();
    }
}
