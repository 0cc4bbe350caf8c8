/*
 * Dismisses the article unlock dialog when its host lifecycle is destroyed, so the dialog does not
 * outlive the screen; dismiss listener id 0 removes this observer again.
 */
package app.pay3;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;


public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
	public final ArticleUnlockDialog dialog;

	public DialogLifecycleObserver(ArticleUnlockDialog articleUnlockDialog) {
		this.dialog = articleUnlockDialog;
	}

	@Override
	public final void onDestroy(LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		this.dialog.dismiss();
	}
}
