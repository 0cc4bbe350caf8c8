/*
 * Callback whose success path does nothing and whose failure path logs the throwable's text
 * through ck.v.
 */
package ads.webpage.listener;

import com.lorradex.jk.ck;
import com.lorradex.jk.v;

public final class RequestErrorLogger implements v.v_2 {
    @Override
    public void v() {
    }

    @Override
    public void v(Throwable t) {
        ck.v("requestPermission->startActivity error :" + t.toString());
    }
}
