/*
 * Click listener that confirms a JavaScript dialog result when a button is pressed.
 */
package ads.webpage.listener;

import android.content.DialogInterface;
import android.webkit.JsResult;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DialogClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a default branch exists, so every kind confirms. payload must be a JsResult or the
        // cast throws, and target and which are not used.
        switch (kind) {
            default:
                ((JsResult) payload).confirm();
                break;
        }
    }
}
