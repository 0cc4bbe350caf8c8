package app.util.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public abstract class ValueHelper {

  /**
   * Extracts the value from a ValueGetter wrapper if applicable, then checks if it is
   * an instance of the given type. Returns the default if no match is found.
   */
  public static Object getTyped(final Object value, final Class type, final Object defaultValue) {
    // Unwraps one ValueGetter level only; a null value fails isInstance and yields the default.
    final Object resolved = (value instanceof ValueSet.ValueGetter)
        ? ((ValueSet.ValueGetter)value).get() : value;
    return (type.isInstance(resolved)) ? resolved : defaultValue;
  }

  /**
   * Returns the value as a Function, or null if it is not one.
   */
  public static Function asFunction(final Object value) {
    // Null or any non-Function input returns null.
    return (value instanceof Function) ? (Function)value : null;
  }
}
