/*
 * Declares Retrofit endpoints that post attribution, monitoring and conversion data. Each is a
 * Kotlin suspend function, so it takes a Continuation and returns Object. Paths have no leading
 * slash, so they resolve against whatever base URL the Retrofit instance was built with. Most
 * bodies are prebuilt OkHttp RequestBody objects. reportAttribution alone sends an
 * AttributionLogRequest, which Retrofit's converter serializes, and it adds a JSON content type
 * and an ingest-token header.
 */
package app.attribution;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Headers;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface AttributionApi {
    @POST("convert_data")
    Object reportConversion(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("user_monitor_oppo")
    Object monitorOppo(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("v1/attribution/report")
    @Headers("Content-Type: application/json")
    Object reportAttribution(@Header("X-Ingest-Token") String str, @Body AttributionLogRequest attributionLogRequest, Continuation<Object> continuation);

    /**
     * The vivo, Xiaomi and Honor monitors take a caller-supplied token header; the OPPO and Huawei
     * monitors send none.
     */
    @POST("user_monitor_vivo_v2")
    Object monitorVivo(@Body RequestBody requestBody, @Header("token") String str, Continuation<Object> continuation);

    @POST("user_monitor_xm_v4")
    Object monitorXiaomi(@Body RequestBody requestBody, @Header("token") String str, Continuation<Object> continuation);

    @POST("user_monitor_hw")
    Object monitorHuawei(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("user_monitor_honor")
    Object monitorHonor(@Body RequestBody requestBody, @Header("token") String str, Continuation<Object> continuation);

    @POST("xm_convert_data_v4")
    Object reportXiaomiConversion(@Body RequestBody requestBody, Continuation<Object> continuation);

    @POST("vivo_convert_data")
    Object reportVivoConversion(@Body RequestBody requestBody, Continuation<Object> continuation);
}
