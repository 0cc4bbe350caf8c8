/*
 * Gesture listener for the seven-screen page whose behaviour depends on type. Type 0 consumes
 * every down event. On scroll or single tap it calls the page's OooO() when OooOOOO is true and
 * OooOOo0 is false. Any other type, under that same condition, records the touch-down Y in OooOo0o
 * and the current OooO0oo() result in OooOo, and leaves scroll and tap to default handling.
 */
package ads.webpage.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

public final class SevenScreenGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int type;
    public final TTSevenScreenWebPageActivity page;

    public SevenScreenGestureListener(TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity, int i) {
        this.type = i;
        this.page = tTSevenScreenWebPageActivity;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Both branches return true, so the detector reports every down event as consumed.
        switch (this.type) {
            case 0:
                return true;
            default:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.page;
                if (tTSevenScreenWebPageActivity.OooOOOO && !tTSevenScreenWebPageActivity.OooOOo0) {
                    // These start values feed the move formula in SevenScreenTouchLayout, offset =
                    // OooOo + (currentY - OooOo0o); for example, a start offset of 100 and a 40
                    // pixel downward drag gives 140.
                    tTSevenScreenWebPageActivity.OooOo0o = motionEvent.getY();
                    tTSevenScreenWebPageActivity.OooOo = tTSevenScreenWebPageActivity.OooO0oo();
                }
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.type) {
            case 0:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.page;
                // When the guard fails it returns false, leaving the scroll unconsumed;
                // onSingleTapUp below uses the same rule.
                if (tTSevenScreenWebPageActivity.OooOOOO && !tTSevenScreenWebPageActivity.OooOOo0) {
                    tTSevenScreenWebPageActivity.OooO();
                    return true;
                }
                return false;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.page;
                if (tTSevenScreenWebPageActivity.OooOOOO && !tTSevenScreenWebPageActivity.OooOOo0) {
                    tTSevenScreenWebPageActivity.OooO();
                    return true;
                }
                return false;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
