/*
 * A no-argument callback that hands a fixed boolean to a one-argument callback. Variants 0 and 1
 * pass the boolean itself. Variant 2 passes CloseAction when it is false and FinishAndReturn when
 * it is true. Any other variant passes MarkMasteredEvent when false and FinishAndReturn when true.
 */
package app.reading.article;

import app.reading.model.CloseAction;
import app.reading.model.FinishAndReturn;
import app.reading.model.MarkMasteredEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function0 {
	public final int variant;
	public final Function1 callback;
	public final boolean enabled;

	public BooleanCallbackInvoker(int variant, boolean enabled, Function1 callback) {
		this.variant = variant;
		this.callback = callback;
		this.enabled = enabled;
	}

	@Override
	public Object invoke() {
		switch (variant) {
			case 0:
				// The boolean is boxed when passed, so the callback receives a Boolean object.
				callback.invoke(enabled);
				return kotlin.Unit.INSTANCE;
			case 1:
				callback.invoke(enabled);
				return kotlin.Unit.INSTANCE;
			case 2:
				// Invoke Function1 with the appropriate action based on enabled state
				((Function1) callback).invoke(!enabled ? (Object) CloseAction.INSTANCE : (Object) FinishAndReturn.INSTANCE);
				return kotlin.Unit.INSTANCE;
			// Every variant of 3 or above lands here.
			default:
				// Invoke Function1 with the appropriate event based on enabled state
				((Function1) callback).invoke(!enabled ? (Object) MarkMasteredEvent.INSTANCE : (Object) FinishAndReturn.INSTANCE);
				return kotlin.Unit.INSTANCE;
		}
	}
}
