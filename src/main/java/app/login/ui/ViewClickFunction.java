/*
 * Forwards a click to a view in a panel binding: kind 0 clicks firstText, any other kind clicks
 * containerView, returning Unit either way.
 */
package app.login.ui;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.vip.binding.PanelBinding;

public final class ViewClickFunction implements Function0 {
    public final int kind;
    public final PanelBinding binding;

    public ViewClickFunction(PanelBinding panelBinding, int i) {
        this.kind = i;
        this.binding = panelBinding;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PanelBinding panelBinding = this.binding;
        switch (i) {
            case 0:
                panelBinding.firstText.performClick();
                return unit;
            // containerView is cast to ImageView, so a binding whose container is another view
            // type throws ClassCastException here.
            default:
                ((ImageView) panelBinding.containerView).performClick();
                return unit;
        }
    }
}
