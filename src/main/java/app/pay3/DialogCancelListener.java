/*
 * Passes a cancel of the article unlock dialog, such as a back press, to that dialog's onCancelled
 * callback.
 */
package app.pay3;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	public final ArticleUnlockDialog dialog;

	public DialogCancelListener(ArticleUnlockDialog articleUnlockDialog) {
		this.dialog = articleUnlockDialog;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		this.dialog.onCancelled.invoke();
	}
}
