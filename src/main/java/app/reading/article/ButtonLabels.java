package app.reading.article;

import app.util.PlatformUtils;

import kotlin.jvm.functions.Function0;

/**
 * Every variant runs the action. Only variant 2 throttles it.
 */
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
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 1:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 2:
				// Ignore repeated clicks within 500 ms of the last accepted one
				long now = System.currentTimeMillis();
				long lastTime = PlatformUtils.timestamp;
				if (now - lastTime >= 500) {
					PlatformUtils.timestamp = now;
					action.invoke();
				}
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 3:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 4:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 5:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 6:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 7:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 8:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			case 9:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
			default:
				action.invoke();
				return o00oOOOo.o0O0O0o0.OooO00o;
		}
	}
}
