package app.reading.home;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key or content-type factory of a lazy list's items: maps an index to the function's value for
 * the list element at that index. The id only tells the call sites apart; every id maps the same
 * way. Written in Java so that Kotlin sees its result as a platform type, usable both as a key
 * factory and as a content-type factory whose function may return null.
 */
public final class IndexedItemMapper implements Function1<Integer, Object> {

    public final int id;

    public final List<?> list;

    public final Function1<Object, ?> function;

    public IndexedItemMapper(int id, List<?> list, Function1<Object, ?> function) {
        this.id = id;
        this.list = list;
        this.function = function;
    }

    @Override
    public Object invoke(Integer index) {
        // The index must be in range, or the list lookup throws.
        return function.invoke(list.get(index));
    }
}
