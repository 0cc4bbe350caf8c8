/*
 * Root layout for the seven-screen web page that decides which touches it takes from its children
 * and turns them into panel drags. onInterceptTouchEvent refreshes the hit rectangles of u_2, ck_2
 * and j_3 and records whether the touch falls inside each. It claims the gesture when the movement
 * qualifies, unless the touch is inside one of them, OooOOo0 is set or OooOOOO is off.
 * onTouchEvent then moves the panel through OooOO0 while dragging. On release or cancel it picks
 * OooO(), OooO0oO() or OooO0o() from where the offset ended up.
 */
package ads.webpage.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorradex.ub.up;
import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

public final class SevenScreenTouchLayout extends LinearLayout {
    public final TTSevenScreenWebPageActivity page;

    public SevenScreenTouchLayout(TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity, Activity activity) {
        super(activity);
        this.page = tTSevenScreenWebPageActivity;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean z = false;
        TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.page;
        int i = TTSevenScreenWebPageActivity.Oooo0o;
        // Refreshed on every event; a null view leaves its rectangle with its earlier contents,
        // and the contains test below still uses it.
        if (tTSevenScreenWebPageActivity.u_2 != null) {
            tTSevenScreenWebPageActivity.u_2.getHitRect(tTSevenScreenWebPageActivity.OooOoo0);
        }
        if (tTSevenScreenWebPageActivity.ck_2 != null) {
            tTSevenScreenWebPageActivity.ck_2.getHitRect(tTSevenScreenWebPageActivity.OooOoo);
        }
        if (tTSevenScreenWebPageActivity.j_3 != null) {
            tTSevenScreenWebPageActivity.j_3.getHitRect(tTSevenScreenWebPageActivity.OooOooO);
        }
        // Stored on the page so onTouchEvent can refuse the drag for touches inside any of the
        // three views.
        tTSevenScreenWebPageActivity.Oooo0O0 = tTSevenScreenWebPageActivity.OooOoo0.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        tTSevenScreenWebPageActivity.Oooo0OO = tTSevenScreenWebPageActivity.OooOoo.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        tTSevenScreenWebPageActivity.Oooo0o0 = tTSevenScreenWebPageActivity.OooOooO.contains((int) motionEvent.getX(), (int) motionEvent.getY());
        if (!tTSevenScreenWebPageActivity.Oooo0O0 && !tTSevenScreenWebPageActivity.Oooo0OO && !tTSevenScreenWebPageActivity.Oooo0o0 && !tTSevenScreenWebPageActivity.OooOOo0 && tTSevenScreenWebPageActivity.OooOOOO) {
            // Two modes follow. With OooOOOo set, only a downward move while OooOooo is true is
            // intercepted. Otherwise a move past the up.s threshold for 5.0f in either axis is
            // intercepted. Action 0 is ACTION_DOWN and 2 is ACTION_MOVE.
            if (tTSevenScreenWebPageActivity.OooOOOo) {
                int action = motionEvent.getAction();
                if (action == 0) {
                    tTSevenScreenWebPageActivity.OooOo0o = motionEvent.getY();
                } else if (action == 2) {
                    // Example: down at Y 200 and a move to 201 gives a positive difference and
                    // intercepts; a move to 199 does not.
                    if (tTSevenScreenWebPageActivity.OooOooo && motionEvent.getY() - tTSevenScreenWebPageActivity.OooOo0o > 0.0f) {
                        z = true;
                    }
                }
            } else {
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    tTSevenScreenWebPageActivity.Oooo00O = System.currentTimeMillis();
                    tTSevenScreenWebPageActivity.Oooo00o = motionEvent.getX();
                    tTSevenScreenWebPageActivity.Oooo0 = motionEvent.getY();
                    tTSevenScreenWebPageActivity.OooOo0o = motionEvent.getY();
                } else if (action2 == 2) {
                    // Example: if up.s returns 15, a move from (100, 100) to (110, 116) intercepts
                    // because the Y change of 16 exceeds 15, while a move to (110, 110) does not.
                    float f = up.s(tTSevenScreenWebPageActivity.c_3, 5.0f);
                    if (Math.abs(motionEvent.getX() - tTSevenScreenWebPageActivity.Oooo00o) > f || Math.abs(motionEvent.getY() - tTSevenScreenWebPageActivity.Oooo0) > f) {
                        z = true;
                    }
                }
                View view = tTSevenScreenWebPageActivity.Oooo000;
                // In this mode every event that reaches here hides Oooo000 if it is visible; 0 is
                // View.VISIBLE and 8 is View.GONE.
                if (view != null && view.getVisibility() == 0) {
                    tTSevenScreenWebPageActivity.Oooo000.setVisibility(8);
                }
            }
        }
        return z;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.page;
        if (!tTSevenScreenWebPageActivity.OooOOo0 && tTSevenScreenWebPageActivity.OooOOOO && !tTSevenScreenWebPageActivity.Oooo0O0 && !tTSevenScreenWebPageActivity.Oooo0OO && !tTSevenScreenWebPageActivity.Oooo0o0) {
            int action = motionEvent.getAction();
            // Action 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL. Up and cancel fall
            // through to the settle logic below, and other actions go to the default LinearLayout
            // handling.
            if (action != 1) {
                if (action == 2) {
                    // The new offset is the start offset plus the finger's travel, clamped to
                    // 0..OooOOoo. For example, OooOo 100, OooOo0o 300 and current Y 250 give 50,
                    // and dragging further up than the start offset gives 0.
                    tTSevenScreenWebPageActivity.OooOO0((int) Math.min(Math.max(tTSevenScreenWebPageActivity.OooOo + (motionEvent.getY() - tTSevenScreenWebPageActivity.OooOo0o), 0.0f), tTSevenScreenWebPageActivity.OooOOoo));
                    return true;
                }
                if (action != 3) {
                    if (super.onTouchEvent(motionEvent)) {
                        return true;
                    }
                    return false;
                }
            }
            int offset = tTSevenScreenWebPageActivity.OooO0oo();
            if (!tTSevenScreenWebPageActivity.OooOOOo) {
                // Without OooOOOo, the change from OooOOo decides. With OooOOo 200 and threshold
                // 50, offset 260 gives 60 and calls OooO(); offset 130 gives -70, whose magnitude
                // passes, so OooO0oO() runs; offset 220 gives 20 and OooO0o() runs.
                int i = offset - tTSevenScreenWebPageActivity.OooOOo;
                if (i > tTSevenScreenWebPageActivity.OooOo00) {
                    tTSevenScreenWebPageActivity.OooO();
                } else if (Math.abs(i) > tTSevenScreenWebPageActivity.OooOo00) {
                    tTSevenScreenWebPageActivity.OooO0oO();
                } else {
                    tTSevenScreenWebPageActivity.OooO0o();
                }
            } else if (offset > tTSevenScreenWebPageActivity.OooOo00) {
                tTSevenScreenWebPageActivity.OooO0o();
            } else {
                tTSevenScreenWebPageActivity.OooOOOo = false;
                tTSevenScreenWebPageActivity.OooO0oO();
            }
            return true;
        }
        // Returned when the guard fails, so the event is not consumed here.
        return false;
    }
}
