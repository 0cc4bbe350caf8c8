/*
 * A Compose restart lambda that calls ArticleLevelFilterGuide again with the anchor rectangle,
 * dismiss callback, visibility flag and flag values it was built with. Both variant branches make
 * the identical call, so variant has no effect on the result.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnlockStatus implements Function2 {
	public final int variant;
	public final Rect anchor;
	public final Function0 onDismiss;
	public final boolean visible;
	public final int changedFlags;
	public final int defaultFlags;

	public UnlockStatus(Rect anchor, Function0 function0, boolean visible, int changedFlags, int defaultFlags, int variant) {
		this.variant = variant;
		this.anchor = anchor;
		this.onDismiss = function0;
		this.visible = visible;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		switch (variant) {
			case 0:
				// OR-ing 1 into changedFlags sets the lowest bit before updateChangedFlags adjusts
				// it, so the repeated call does not skip as unchanged. defaultFlags is passed
				// through as captured.
				ArticleLevelFilterGuideKt.ArticleLevelFilterGuide(anchor, onDismiss, visible, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
				return kotlin.Unit.INSTANCE;
			default:
				ArticleLevelFilterGuideKt.ArticleLevelFilterGuide(anchor, onDismiss, visible, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
				return kotlin.Unit.INSTANCE;
		}
	}
}
