/*
 * Touch listener whose behaviour depends on kind. Kinds 0 and 1 forward events to two gesture
 * handlers on the host. Kind 2 separates a quick, still tap from longer or moving presses. Kinds
 * 3, 4 and 5 click the view on release, and these kinds and any other value consume every event.
 * Kinds 0 to 2 cast target to TTSevenScreenWebPageActivity and act only while its OooOOOO flag is
 * true; otherwise the event is not consumed.
 */
package ads.webpage.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lorradex.ub.up;
import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

public final class WebPageTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public WebPageTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        switch (kind) {
            case 0:
                // For kinds 0 to 2, target must be a TTSevenScreenWebPageActivity, or the cast
                // throws.
                TTSevenScreenWebPageActivity a = (TTSevenScreenWebPageActivity) target;
                if (a.OooOOOO) {
                    // The handler's own return value decides consumption.
                    consumed = a.OooOoO0.onTouchEvent(event);
                }
                break;
            case 1:
                TTSevenScreenWebPageActivity a2 = (TTSevenScreenWebPageActivity) target;
                if (a2.OooOOOO) {
                    consumed = a2.OooOoO.onTouchEvent(event);
                }
                break;
            case 2:
                TTSevenScreenWebPageActivity a3 = (TTSevenScreenWebPageActivity) target;
                if (a3.OooOOOO) {
                    // If any one of these four flags is set, every event passes through and
                    // nothing is recorded.
                    if (a3.OooOOOo || a3.Oooo0O0 || a3.Oooo0OO || a3.Oooo0o0) {
                        consumed = false;
                    } else {
                        switch (event.getAction()) {
                            case 0:
                                // ACTION_DOWN saves the start time and point for the release check
                                // and is itself never consumed.
                                a3.Oooo00O = System.currentTimeMillis();
                                a3.Oooo00o = event.getX();
                                a3.Oooo0 = event.getY();
                                break;
                            case 1:
                            case 3:
                                // Example with a threshold of 10: DOWN at (100, 100) and UP 150 ms
                                // later at (103, 101) gives elapsed 150, dx 3 and dy 1, all under
                                // their limits, so the event is not consumed. The same release
                                // after 250 ms is consumed.
                                long elapsed = System.currentTimeMillis() - a3.Oooo00O;
                                float dx = Math.abs(event.getX() - a3.Oooo00o);
                                float dy = Math.abs(event.getY() - a3.Oooo0);
                                // The threshold comes from up.s with the host's c_3 and 5.0f; dx
                                // and dy are each compared against it separately.
                                int threshold = up.s(a3.c_3, 5.0f);
                                // a short tap with little movement is not consumed
                                consumed = elapsed >= 200 || dx >= threshold || dy >= threshold;
                                break;
                            case 2:
                                // ACTION_MOVE is always consumed; any other action leaves consumed
                                // false.
                                consumed = true;
                                break;
                        }
                    }
                }
                break;
            case 3:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // performClick fires only on release, yet every action returns true, so the
                    // view's own onTouchEvent is never reached.
                    v.performClick();
                }
                consumed = true;
                break;
            case 4:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                consumed = true;
                break;
            case 5:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                consumed = true;
                break;
            default:
                // Unknown kinds consume the event without clicking.
                consumed = true;
                break;
        }
        return consumed;
    }
}
