package app.pay3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.ReadingUtilsKt;

public final class DialogLifecycleObserver implements DefaultLifecycleObserver {
	public final ArticleUnlockDialog dialog;

	public DialogLifecycleObserver(ArticleUnlockDialog articleUnlockDialog) {
		this.dialog = articleUnlockDialog;
	}

	@Override
	public final void onDestroy(LifecycleOwner lifecycleOwner) {
		ReadingUtilsKt.checkParameterNotNull(lifecycleOwner, "owner");
		this.dialog.dismiss();
	}
}
