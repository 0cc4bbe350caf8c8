package dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet dialog that holds the permission tip on the permission-manager page. The three
 * fields keep the touch-outside state that ClickDispatcher (kind 11) reads: cancelable, cancel on
 * touch outside, and whether that theme attribute was already read.
 */
public class BidLossTask extends BottomSheetDialog {
    public boolean touchCancelable = true;
    public boolean touchCancelOnTouchOutside = true;
    public boolean touchCancelResolved;

    public BidLossTask(Context context) {
        super(context);
    }
}
