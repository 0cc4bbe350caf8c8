/*
 * A no-argument wrapper around one action: every variant except 2 simply runs it, while variant 2
 * throttles it through a timestamp kept in PlatformUtils.
 */
package app.reading.article;

import app.util.PlatformUtils;

import kotlin.jvm.functions.Function0;

public final class ButtonLabels implements Function0 {
	public final int variant;
	public final Function0 action;

	public ButtonLabels(Function0 action, int variant) {
		this.variant = variant;
		this.action = action;
	}

	@Override
	public Object invoke() {
		switch (variant) {
			case 0:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 1:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 2:
				// Ignore repeated clicks within 500 ms of the last accepted one
				long now = System.currentTimeMillis();
				long lastTime = PlatformUtils.timestamp;
				// With lastTime = 1000 and now = 1400 the gap is 400, so the click is dropped and
				// the timestamp kept; at now = 1500 the click passes. The timestamp is static, so
				// all variant-2 wrappers share one window. It is stored before the action runs, so
				// an action that throws still starts the window.
				if (now - lastTime >= 500) {
					PlatformUtils.timestamp = now;
					action.invoke();
				}
				return kotlin.Unit.INSTANCE;
			case 3:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 4:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 5:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 6:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 7:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 8:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			case 9:
				action.invoke();
				return kotlin.Unit.INSTANCE;
			default:
				action.invoke();
				return kotlin.Unit.INSTANCE;
		}
	}
}
