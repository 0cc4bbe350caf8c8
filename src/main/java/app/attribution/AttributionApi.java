package app.attribution;

import app.http.HeaderValue;
import app.http.PostPath;
import app.http.RequestPayload;
import app.http.StaticHeaders;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface AttributionApi {
    /**
     * Paths are relative to the base URL chosen by BaseUrlProvider. Vendor methods take an already
     * encoded RequestBody.
     */
    @PostPath("convert_data")
    Object reportConversion(@RequestPayload RequestBody requestBody, Continuation<Object> continuation);

    @PostPath("user_monitor_oppo")
    Object monitorOppo(@RequestPayload RequestBody requestBody, Continuation<Object> continuation);

    @PostPath("v1/attribution/report")
    @StaticHeaders("Content-Type: application/json")
    Object reportAttribution(@HeaderValue("X-Ingest-Token") String str, @RequestPayload AttributionLogRequest attributionLogRequest, Continuation<Object> continuation);

    @PostPath("user_monitor_vivo_v2")
    Object monitorVivo(@RequestPayload RequestBody requestBody, @HeaderValue("token") String str, Continuation<Object> continuation);

    @PostPath("user_monitor_xm_v4")
    Object monitorXiaomi(@RequestPayload RequestBody requestBody, @HeaderValue("token") String str, Continuation<Object> continuation);

    @PostPath("user_monitor_hw")
    Object monitorHuawei(@RequestPayload RequestBody requestBody, Continuation<Object> continuation);

    @PostPath("user_monitor_honor")
    Object monitorHonor(@RequestPayload RequestBody requestBody, @HeaderValue("token") String str, Continuation<Object> continuation);

    @PostPath("xm_convert_data_v4")
    Object reportXiaomiConversion(@RequestPayload RequestBody requestBody, Continuation<Object> continuation);

    @PostPath("vivo_convert_data")
    Object reportVivoConversion(@RequestPayload RequestBody requestBody, Continuation<Object> continuation);
}
