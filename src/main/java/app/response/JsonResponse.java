/*
 * Response variant whose payload is a parsed JSONObject in json.
 */
package app.response;

import org.json.JSONObject;

public final class JsonResponse extends BaseResponse {
    public JSONObject json;
}
