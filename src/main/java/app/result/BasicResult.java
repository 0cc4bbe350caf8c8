/*
 * Immutable outcome value for the imported Result interface: a success flag, a numeric code, a
 * message and a value set, each handed back unchanged by its accessor, plus a variant tag fixed by
 * whichever constructor the call site picks.
 */
package app.result;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import card.CardModifiers;

public final class BasicResult implements Result {

    // Set by the constructor: 0, 2 or 4 depending on the overload used
    public int variant;
    public final boolean success;
    public final int code;
    public final String message;
    public final ValueSet values;

    public BasicResult(boolean success, int code, String message, ValueSet svs) {
        this(success, code, message, svs, 0);
    }

    /**
     * Every other constructor funnels here; the value set is kept by reference, so later changes
     * to it show through values().
     */
    public BasicResult(boolean success, int code, String message, ValueSet svs, int variant) {
        this.variant = variant;
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = svs;
    }

    public BasicResult(boolean success, int code, String message, ValueSet svs, CardModifiers modifiers) {
        this(success, code, message, svs, 4);
    }

    /**
     * Overload choice fixes variant: a null fifth argument resolves to the more specific
     * CardModifiers form (4), a boxed Integer matches this Object form without unboxing (2), and
     * an int literal picks the int form.
     */
    public BasicResult(boolean success, int code, String message, ValueSet svs, Object obj) {
        this(success, code, message, svs, 2);
    }

    @Override
    public final boolean isSuccess() {
        return success;
    }

    @Override
    public final int code() {
        return code;
    }

    @Override
    public final String message() {
        return message;
    }

    @Override
    public final ValueSet values() {
        return values;
    }
}
