package app.guide.adapter;

import android.view.View;

/** Click listener for the guide navigation buttons; the action selects which adapter callback runs. */
public final class GuideNavClickListener implements View.OnClickListener {
    /** 0 runs the previous action; any other value runs the next action. */
    public final int action;
    public final TabletGuideAdapter owner;

    public GuideNavClickListener(TabletGuideAdapter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any action other than 0, negative values included, runs onNextAction. Every click
        // invokes the callback again.
        switch (action) {
            case 0:
                owner.onPreviousAction.invoke();
                return;
            default:
                owner.onNextAction.invoke();
                return;
        }
    }

}
