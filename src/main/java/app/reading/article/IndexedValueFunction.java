package app.reading.article;

import kotlin.jvm.functions.Function1;

/**
 * Index-to-value function of a lazy list's items. Declared in Java so that Kotlin sees its result
 * as a platform type: one mapper then serves both as a key factory, whose result must not be
 * null, and as a content-type factory, whose function may return null.
 */
public interface IndexedValueFunction extends Function1<Integer, Object> {
}
