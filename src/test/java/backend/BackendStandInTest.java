package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sy.lib_secretkey.SecretKeyEntity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's base URLs (fixed example hosts, https) reach the backend stand-in through the JVM setting
 * alone: an OkHttp client as the app builds it, under Robolectric, gets the stand-in's answers. The
 * app's own SecretKeyEntity parses the key list; its reading and account clients are not in the build
 * yet, so their answers are read as JSON here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendStandInTest {
  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
  private final OkHttpClient client = new OkHttpClient();

  private JsonObject call(String method, String url, String token, String body) throws Exception {
    Request.Builder b = new Request.Builder().url(url);
    if (token != null) b.header("token", token).header("Authorization", "Bearer " + token);
    b.method(method, body == null ? null : RequestBody.create(body, JSON));
    try (Response r = client.newCall(b.build()).execute()) {
      return JsonParser.parseString(r.body().string()).getAsJsonObject();
    }
  }

  @Test
  public void appHostsReachTheStandIn() throws Exception {
    BackendStandIn server = BackendStandIn.startShared();
    // reading: home and a paged, level-filtered list on the reading host
    JsonObject home = call("GET", "https://api.reading.example/v10/v2/home?include_feed=true", null, null).getAsJsonObject("data");
    assertNotNull(home.getAsJsonObject("daily_feature").get("title_en"));
    JsonObject page = call("GET", "https://api.reading.example/v10/v2/articles?limit=1&level=B1", null, null).getAsJsonObject("data");
    assertEquals("B1", page.getAsJsonArray("items").get(0).getAsJsonObject().get("level").getAsString());
    assertEquals("1", page.get("next_cursor").getAsString());

    // key list, parsed by the app's own class as SecretkeyUtils does
    String keys;
    try (Response r = client.newCall(new Request.Builder().url("https://api.example/api/variable-list?app_id=a&timestamp=1&nonce=n").build()).execute()) {
      keys = r.body().string();
    }
    SecretKeyEntity entity = new Gson().fromJson(keys, SecretKeyEntity.class);
    assertEquals(10000, entity.getCode());
    assertEquals(entity.getData().getTotal(), entity.getData().getList().size());

    // account: SMS code, register, user info on the account host (plain http through the same setting)
    String phone = "13900000001";
    call("POST", "http://api-host.example/sendCode", null, "{\"phone\":\"" + phone + "\",\"tid\":\"4\"}");
    String code = server.lastSmsCode(phone);
    JsonObject wrong = call("POST", "http://api-host.example/users/signUp", null,
        "{\"type\":1,\"phone\":\"" + phone + "\",\"password\":\"pw12\",\"code\":\"x\"}");
    assertTrue(wrong.get("code").getAsInt() != 200);
    JsonObject signUp = call("POST", "http://api-host.example/users/signUp", null,
        "{\"type\":1,\"phone\":\"" + phone + "\",\"password\":\"pw12\",\"code\":\"" + code + "\"}");
    assertEquals(200, signUp.get("code").getAsInt());
    String token = call("POST", "http://api-host.example/users/signIn", null,
        "{\"phone\":\"" + phone + "\",\"password\":\"pw12\"}").getAsJsonObject("data").get("token").getAsString();
    assertEquals(phone, call("GET", "http://api-host.example/users/getUserInfo", token, null).getAsJsonObject("data").get("phone").getAsString());

    // learning data: a pushed change comes back in the pull and marks the article as favourite
    call("POST", "https://api.reading.example/v10/v2/me/sync/push", token,
        "{\"operations\":[{\"op_id\":\"o1\",\"entity_type\":\"favorite_article\",\"entity_key\":\"art-002\",\"action\":\"upsert\",\"payload\":{},\"base_version\":0,\"generation\":1}]}");
    JsonObject changes = call("GET", "https://api.reading.example/v10/v2/me/sync/changes?cursor=0&limit=100", token, null).getAsJsonObject("data");
    assertEquals("art-002", changes.getAsJsonArray("items").get(0).getAsJsonObject().get("entity_key").getAsString());
    JsonObject reading = call("GET", "https://api.reading.example/v10/v2/articles/art-002/reading", token, null).getAsJsonObject("data");
    assertTrue(reading.getAsJsonObject("viewer").get("is_favorited").getAsBoolean());
  }
}
