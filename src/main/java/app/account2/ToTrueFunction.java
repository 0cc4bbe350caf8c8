/*
 * Maps a JsonElement reply to true, so the stream carries only the fact that the request
 * completed; input of any other type fails the cast.
 */
package app.account2;

import com.google.gson.JsonElement;

import io.reactivex.functions.Function;

public final class ToTrueFunction implements Function {
    public ToTrueFunction() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        return true;
    }
}
