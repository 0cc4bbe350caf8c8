package com.bumptech.glide;

/** Loose casts of values handed over in ad bridge argument arrays. */
public final class ArgsHelper {
    private ArgsHelper() {
    }

    /** false or zero for boxed primitive classes, else null. */
    @SuppressWarnings("unchecked")
    public static <T> T defaultValue(Class<T> cls) {
        Object value = null;
        if (cls == Boolean.class || cls == boolean.class) {
            value = Boolean.FALSE;
        } else if (cls == Integer.class || cls == int.class) {
            value = 0;
        } else if (cls == Long.class || cls == long.class) {
            value = 0L;
        } else if (cls == Float.class || cls == float.class) {
            value = 0f;
        } else if (cls == Double.class || cls == double.class) {
            value = 0d;
        } else if (cls == Short.class || cls == short.class) {
            value = (short) 0;
        } else if (cls == Byte.class || cls == byte.class) {
            value = (byte) 0;
        } else if (cls == Character.class || cls == char.class) {
            value = (char) 0;
        }
        return (T) value;
    }

    /** The value when it is an instance of the class, else the fallback. */
    @SuppressWarnings("unchecked")
    public static <T> T safeCast(Object value, Class<T> cls, T fallback) {
        return value != null && cls.isInstance(value) ? (T) value : fallback;
    }
}
