package ads.webpage.listener;

import com.lorradex.fd.lf;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DelegateResultHandler extends lf {
    public final String text;
    public final TTDelegateActivity page;

    public DelegateResultHandler(TTDelegateActivity tTDelegateActivity, String str) {
        this.page = tTDelegateActivity;
        this.text = str;
    }

    /**
     * Both callbacks report through com.lorradex.ub.lf before finishing. The one-argument form adds
     * str to the report.
     */
    @Override // com.lorradex.fd.lf
    public final void v() {
        com.lorradex.ub.lf.v(this.text);
        this.page.finish();
    }

    @Override // com.lorradex.fd.lf
    public final void v(String str) {
        com.lorradex.ub.lf.v(this.text, str);
        this.page.finish();
    }
}
