/*
 * Turns a view click into a boolean callback: the mode fixed at construction decides whether the
 * stored one-argument function receives true or false on every click.
 */
package app.permission;

import android.view.View;

import com.zaltabex.module_reading.ui.article.reader.SeekDragLambda;

import kotlin.jvm.functions.Function1;

public final class BooleanClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int mode;

    public BooleanClickListener(SeekDragLambda callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 yields true; any other value, including negatives, yields false.
        switch (this.mode) {
            case 0:
                callback.invoke(true);
                return;
            default:
                callback.invoke(false);
                return;
        }
    }
}
