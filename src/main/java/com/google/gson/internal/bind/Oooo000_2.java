/*
 * Exposes Gson's built-in adapter that reads and writes any JSON tree as a JsonElement.
 */
package com.google.gson.internal.bind;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

/** The JsonElement type adapter. */
public final class Oooo000_2 {
    public static final TypeAdapter<JsonElement> OooOoo0 = TypeAdapters.JSON_ELEMENT;

    private Oooo000_2() {
    }
}
