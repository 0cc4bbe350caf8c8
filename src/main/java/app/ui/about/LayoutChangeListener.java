/*
 * Reacts to view layout changes, and the construction mode decides what the target is cast to and
 * how it is updated. Modes 0, 2 and the default act only when the size changed, comparing new
 * right-left and bottom-top with the old values. Mode 1 refreshes a MainActivity's layout on every
 * change.
 */
package app.ui.about;

import android.view.View;
import android.widget.LinearLayout;

import com.zaltabex.module_host.MainActivity;

import app.guide.adapter.GuideViewHolder;
import dialog.ViewRelayoutHelper;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.mode;
        Object obj = this.target;
        switch (i9) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) obj;
                // Example: old bounds 0,0,100,200 and new bounds 0,0,120,200 give widths 120 and
                // 100, so every child of the LinearLayout is redrawn; a move that keeps the same
                // size does nothing.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    for (int i10 = 0; i10 < linearLayout.getChildCount(); i10++) {
                        linearLayout.getChildAt(i10).invalidate();
                    }
                    break;
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                int i11 = MainActivity.INITIAL_PAGE;
                mainActivity.updateLayoutForWidth();
                mainActivity.binding.getRoot().invalidate();
                break;
            case 2:
                ViewRelayoutHelper viewRelayoutHelper = (ViewRelayoutHelper) obj;
                int i12 = ViewRelayoutHelper.DEFAULT_STATE;
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    viewRelayoutHelper.relayout();
                }
                break;
            default:
                GuideViewHolder guideViewHolder = (GuideViewHolder) obj;
                int i14 = i3 - i;
                if (i14 != i7 - i5 || i4 - i2 != i8 - i6) {
                    // Passes the new width and height, so a change from 100x200 to 120x200 calls
                    // updateLayout(120, 200).
                    guideViewHolder.updateLayout(i14, i4 - i2);
                    break;
                }
                break;
        }
    }
}
