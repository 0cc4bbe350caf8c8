/*
 * Typed front for a single Function that answers requests by numeric id. Each call method builds a
 * SparseArray holding its fixed id and the expected result type, passes it to apply, and casts the
 * answer. The int methods turn a missing function or a null answer into 0, the map method returns
 * null in that case, and the void methods drop the answer. The bridge's own fields never change
 * after construction.
 */
package app.result;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

import card.CardModifiers;

// Each method asks the wrapped function for a value identified by a numeric id
public final class CallBridge {

    /**
     * Read into mode by every call; it only chooses between two branches that send the same
     * request, so the answer does not depend on it.
     */
    public final int key;
    /**
     * May be null; each method then skips apply entirely and returns its default.
     */
    public final Function function;

    public CallBridge(Function function, int key) {
        this.key = key;
        this.function = function;
    }

    /**
     * The first request of a config read (id 271021, the one id the readers use only here); its
     * answer is dropped.
     */
    public final void prepare() {
        callInt271021();
    }

    /**
     * With a function such as args -> 7 this returns 7; with a null function it returns 0 without
     * building any array.
     */
    public final int callInt271032() {
        int methodId = 271032;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                // newArgs gets key -99999987 and the boxed id; the result type token int.class is
                // then stored under -99999985.
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                // apply receives the whole array; any non-null answer that is not an Integer makes
                // this cast throw ClassCastException.
                num = (Integer) function.apply(newArgs);
            }
            // The unboxing is guarded, so a null answer and an absent function both give 0, which
            // callers cannot tell apart from a real 0.
            return num != null ? num.intValue() : 0;
        } else {
            // This path repeats the request above, so key 0 and key 1 give the same answer for the
            // same function.
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Same request shape with id 271024; a null answer or a missing function yields 0.
     */
    public final int callInt271024() {
        int methodId = 271024;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Asks for id 271023 as an int, with the same null-to-0 fallback.
     */
    public final int callInt271023() {
        int methodId = 271023;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Unlike the int methods, this one fills a fresh SparseArray by hand and asks for Map.class;
     * with no function or a null answer it returns null, so callers must check for null.
     */
    public final Map callMap271034() {
        int methodId = 271034;
        int mode = key;
        Map map = null;
        Function function = this.function;
        if (mode != 0) {
            if (function != null) {
                SparseArray sparseArray = new SparseArray<>();
                sparseArray.put(-99999987, Integer.valueOf(methodId));
                sparseArray.put(-99999985, Map.class);
                // An answer that is not a Map throws ClassCastException at this cast.
                map = (Map) function.apply(sparseArray);
            }
            return map;
        } else {
            if (function != null) {
                SparseArray sparseArray2 = new SparseArray<>();
                sparseArray2.put(-99999987, Integer.valueOf(methodId));
                sparseArray2.put(-99999985, Map.class);
                map = (Map) function.apply(sparseArray2);
            }
            return map;
        }
    }

    /**
     * Sends id 271029 only for its effect on the function; the answer is still cast to Integer, so
     * a non-Integer answer throws even though nothing is returned.
     */
    public final void callVoid271029() {
        int methodId = 271029;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            if (num != null) {
                num.intValue();
                return;
            }
            return;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            if (num != null) {
                num.intValue();
                return;
            }
            return;
        }
    }

    /**
     * Asks for id 271031 as an int; returns 0 when no function is set or the answer is null.
     */
    public final int callInt271031() {
        int methodId = 271031;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Behaves like callVoid271029 but sends id 271030; no value reaches the caller.
     */
    public final void callVoid271030() {
        int methodId = 271030;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            if (num != null) {
                num.intValue();
                return;
            }
            return;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            if (num != null) {
                num.intValue();
                return;
            }
            return;
        }
    }

    /**
     * Requests id 271025 as an int, falling back to 0.
     */
    public final int callInt271025() {
        int methodId = 271025;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * The request that prepare() makes; the same null-to-0 rule applies when it is called
     * directly.
     */
    public final int callInt271021() {
        int methodId = 271021;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Requests id 271026 as an int, falling back to 0.
     */
    public final int callInt271026() {
        int methodId = 271026;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Requests id 271027 as an int, falling back to 0.
     */
    public final int callInt271027() {
        int methodId = 271027;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Requests id 271033 as an int, falling back to 0.
     */
    public final int callInt271033() {
        int methodId = 271033;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Requests id 271022 as an int, falling back to 0.
     */
    public final int callInt271022() {
        int methodId = 271022;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Requests id 271028 as an int, falling back to 0.
     */
    public final int callInt271028() {
        int methodId = 271028;
        int mode = key;
        Integer num = null;
        Function function = this.function;
        if (mode == 0) {
            if (function != null) {
                SparseArray newArgs = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs);
            }
            return num != null ? num.intValue() : 0;
        } else {
            if (function != null) {
                SparseArray newArgs2 = CardModifiers.newArgs(-99999987, Integer.valueOf(methodId));
                newArgs2.put(-99999985, int.class);
                num = (Integer) function.apply(newArgs2);
            }
            return num != null ? num.intValue() : 0;
        }
    }
}
