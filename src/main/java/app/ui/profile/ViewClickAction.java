/*
 * Zero-argument action that simulates a tap on the captured TextView and returns Unit; every
 * selector value runs the same performClick call.
 */
package app.ui.profile;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ViewClickAction implements Function0 {

    final private int switching_field;
    final private TextView view;

    public ViewClickAction(TextView textView, int i) {
        this.switching_field = i;
        this.view = textView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // performClick fires the view's click listener if one is set; its boolean result
                // is discarded.
                this.view.performClick();
                return unit;
            case 1:
                this.view.performClick();
                return unit;
            case 2:
                this.view.performClick();
                return unit;
            default:
                this.view.performClick();
                return unit;
        }
    }
}
