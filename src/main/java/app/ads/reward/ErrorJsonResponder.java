/*
 * Ignores the input JSON and returns a new object that holds only the errorCode given at
 * construction.
 */
package app.ads.reward;

import com.lorradex.ji.v;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorJsonResponder implements v {
    public final int errorCode;

    public ErrorJsonResponder(final int errorcode) {
        this.errorCode = errorcode;
    }

    @Override
    public final JSONObject v(JSONObject input) throws JSONException {
        JSONObject result = new JSONObject();
        // For errorCode 5 the result is always {"errorCode":5}, whatever input was passed.
        result.put("errorCode", this.errorCode);
        return result;
    }
}
