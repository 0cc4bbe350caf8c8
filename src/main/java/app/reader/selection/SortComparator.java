/*
 * Comparator whose behavior is chosen by mode. Modes 0 and 1 first ask the Comparator in target
 * and use HighlightRange fields only to break its ties. Mode 0 passes the two starts to
 * MiscUtils.compareNullable. Mode 1 passes the two lengths, end minus start, with right's length
 * first. Any other mode compares MaterialButtons by checked state, then pressed state, then child
 * index in the MaterialButtonToggleGroup held in target.
 */
package app.reader.selection;

import app.util.MiscUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;
    // A Comparator for modes 0 and 1, the toggle group for the default mode
    public final Object target;

    public SortComparator(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                int delegateResult = ((Comparator) target).compare(left, right);
                if (delegateResult != 0) {
                    return delegateResult;
                }
                // Reached only when the delegate returns 0. left's start goes first, right's
                // second.
                result = MiscUtils.compareNullable(Integer.valueOf(((HighlightRange) left).start), Integer.valueOf(((HighlightRange) right).start));
                return result;
            case 1:
                int delegateResult2 = ((Comparator) target).compare(left, right);
                if (delegateResult2 != 0) {
                    return delegateResult2;
                }
                // Longer ranges come first
                result = MiscUtils.compareNullable(Integer.valueOf(((HighlightRange) right).end - ((HighlightRange) right).start), Integer.valueOf(((HighlightRange) left).end - ((HighlightRange) left).start));
                return result;
            default:
                MaterialButton button = (MaterialButton) left;
                MaterialButton otherButton = (MaterialButton) right;
                // Boolean.compareTo orders false before true, so an unchecked button sorts ahead
                // of a checked one. For example, checked left against unchecked right returns a
                // positive value.
                result = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(otherButton.isChecked()));
                if (result == 0) {
                    int pressedResult = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()));
                    if (pressedResult == 0) {
                        // indexOfChild returns -1 for a button that is not in the group, so such a
                        // button sorts ahead of every child on this last tie.
                        result = Integer.valueOf(((MaterialButtonToggleGroup) target).indexOfChild(button)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) target).indexOfChild(otherButton)));
                        return result;
                    } else {
                        return pressedResult;
                    }
                }
                return result;
        }
    }
}
