/*
 * Account and service side of the backend stand-in: SMS codes (issued, logged, checked), register,
 * password or code login, reset password, bind/replace phone, user info, logout, delete account,
 * guest token (the Retrofit interfaces AppApi, AccountApi, UserAccountApi); VIP goods and pay
 * templates from data/goods.json, orders that stay unpaid, refund requests stored with their state
 * (PayRefundClient, TemplateRefundApi, OrderHelpApi); help centre pages and feedback types from
 * data/help.json, feedback and content reports stored; attribution records stored by event id; a health
 * answer whose Date header gives the network date; remote switches and the key list from
 * data/settings.json, served as they stand there (the key list's values are the app's own encoded
 * form and are never decoded or replaced here). Third-party sign-in answers unavailable.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import backend.BackendStandIn.Reply;
import backend.BackendStandIn.Req;

final class AccountService {
    /** A code is good for five minutes. */
    private static final long CODE_TTL_MS = 5 * 60_000L;
    private final BackendStandIn server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountService(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // accounts
        server.route("POST", "sendCode", this::sendCode);
        // The app sends a register code only on true and a reset code only on false
        // (MapBooleanFunction; false on reset tells "该手机号尚未注册"): true means the phone is still free.
        server.route("POST", "users/accountExists", r -> user200(store.byPhone(param(r, "account", "phone")) == null));
        server.route("POST", "users/signUp", this::signUp);
        server.route("POST", "users/signIn", this::signIn);
        server.route("PUT", "users/resetPassword", this::resetPassword);
        server.route("PUT", "users/activePhone", this::changePhone);
        // Replacing a phone: editVerifiedPhone checks the old phone, editPhone then sets the new one
        // only while that check is fresh (10 minutes); after that the old phone is asked again.
        server.route("POST", "users/editVerifiedPhone", r -> verified(r, changePhone(r)));
        server.route("PUT", "users/editPhone", this::editPhone);
        server.route("PUT", "users/bindPhone", this::changePhone);
        server.route("GET", "users/getUserInfo", this::userInfo);
        server.route("*", "users/signOut", this::logout);
        server.route("*", "users/logout", this::logout);
        server.route("*", "users/thirdSignOut", this::logout);
        server.route("*", "users/bindThirdAccount", r -> fail200(1008, "第三方账号服务暂不可用"));
        server.route("*", "users/delThirdAccount", r -> fail200(1008, "第三方账号服务暂不可用"));
        server.route("DELETE", "users/{userid}", this::deleteAccount);
        server.route("PUT", "users/{userid}", this::updateUser);
        server.route("PATCH", "users/{userid}", this::updateUser);
        server.route("GET", "earn/getVisitorInfo", this::visitorInfo);
        server.route("POST", "earn/SignIn", this::guest);
        // VIP goods, orders, refund
        server.route("GET", "goods", this::goods);
        server.route("POST", "pay/preOrder", this::order);
        server.route("POST", "pay/preSubscribe", this::order);
        server.route("GET", "selectOrderStarus", this::orderStatus);
        // network date for the daily reading quota (app/pay3/ServerTimeFetcher reads the Date header of this answer)
        server.route("GET", "health", r -> ReadingService.ok(obj("status", "ok")));
        server.route("GET", "pay/isSubscribe", r -> user200(obj("status", 0, "is_subscribe", 0)));
        server.route("GET", "{environment}/pay-template", this::payTemplate);
        server.route("POST", "{environment}/user-refund", this::submitRefund);
        server.route("GET", "api/{environment}/order/user-refund", this::refunds);
        // attribution log ingest (app/attribution/AttributionApi.reportAttribution, drained by IngestJob)
        server.route("POST", "v1/attribution/report", this::ingestAttribution);
        // help centre and feedback
        server.route("GET", "api/{environment}/cms/helpCenter", this::helpCenter);
        server.route("GET", "cms/helpCenter", this::helpCenter);
        server.route("GET", "cms/feedbackType", this::feedbackTypes);
        server.route("POST", "cms/feedback", r -> keep(store.feedback, r));
        server.route("POST", "feedback", r -> keep(store.feedback, r));
        server.route("POST", "cms/report", r -> keep(store.reports, r));
        server.route("POST", "v2/reports", r -> keep(store.reports, r));
        server.route("GET", "v2/support/wecom/accounts", r -> ReadingService.ok(data("settings.json").get("wecom_accounts")));
        // remote switches and the key list
        server.route("GET", "api/variable-list", r -> background(10000, data("settings.json").get("variable_list")));
        server.route("*", "switch/{name}", this::switches);
    }

    // ---- envelopes ---------------------------------------------------------------------------

    static JsonObject obj(Object... kv) {
        return ReadingService.obj(kv);
    }

    /** The envelope of the account, help and refund services: {code: 200, msg, data}. */
    static Reply user200(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("data", data);
        return Reply.json(200, m);
    }

    static Reply fail200(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("data", null);
        return Reply.json(200, m);
    }

    /** The envelope of the switch, key-list and template services: {request_id, code, msg, data}. */
    static Reply background(int code, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("request_id", UUID.randomUUID().toString());
        m.put("code", code);
        m.put("msg", "success");
        m.put("data", data);
        return Reply.json(200, m);
    }

    private JsonObject data(String file) throws Exception {
        return server.readData(file).getAsJsonObject();
    }

    private static String param(Req r, String... names) {
        for (String n : names) {
            String v = r.param(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    // ---- accounts ----------------------------------------------------------------------------

    private Reply sendCode(Req r) {
        String phone = param(r, "phone", "account");
        if (phone == null || !phone.matches("1[0-9]{10}")) return fail200(1001, "请输入正确的手机号");
        Store.Code c = new Store.Code();
        // Unlike the app's real SMS service, nothing is sent to the phone here: the code is only
        // kept in store.smsCodes (read back through lastSmsCode) and printed by BackendStandIn.log
        // below. When the system property backend.smsCode is set to a non-empty value, every phone
        // gets that same code; otherwise a random number below 1,000,000 is zero-padded to six
        // digits, so 4217 becomes "004217". Each new send for a phone replaces its earlier code
        // and restarts the five-minute limit that checkCode applies.
        String fixed = System.getProperty("backend.smsCode");
        c.code = fixed != null && !fixed.isEmpty() ? fixed : String.format("%06d", random.nextInt(1_000_000));
        c.issuedAt = System.currentTimeMillis();
        synchronized (store) {
            store.smsCodes.put(phone, c);
        }
        BackendStandIn.log("SMS to " + phone + ": code " + c.code);
        return user200("验证码已发送");
    }

    /** Checks and uses up the code sent to a phone; null when it holds, else the reason. */
    private String checkCode(String phone, String code) {
        synchronized (store) {
            Store.Code c = store.smsCodes.get(phone);
            if (c == null || code == null) return "请先获取验证码";
            if (System.currentTimeMillis() - c.issuedAt > CODE_TTL_MS) return "验证码已过期";
            if (!c.code.equals(code.trim())) return "验证码错误";
            store.smsCodes.remove(phone);
            return null;
        }
    }

    private String newToken(Store.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            store.tokens.put(token, u.id);
        }
        return token;
    }

    static JsonObject bean(Store.User u, String token) {
        // the shape of the app's UserInfoEntity.UserInfoBean; nobody is VIP here: orders stay unpaid
        return obj("user_id", u.id, "phone", u.phone, "user_name", u.name, "share_id", String.valueOf(u.id),
                "create_time", String.valueOf(u.createdAt / 1000), "login_list", new JsonArray(),
                "vip_info", obj("vip_type", 0, "status", 0, "days", 0, "expire_date", null));
    }

    private static JsonObject entity(Store.User u, String token) {
        return obj("token", token, "userInfo", bean(u, token));
    }

    private Reply signUp(Req r) {
        String phone = param(r, "phone");
        String password = param(r, "password");
        if (phone == null || !phone.matches("1[0-9]{10}")) return fail200(1001, "请输入正确的手机号");
        if (password == null || password.length() < 2) return fail200(1001, "请输入2-32位密码");
        if (store.byPhone(phone) != null) return fail200(1002, "该手机号已注册");
        String bad = checkCode(phone, param(r, "code"));
        if (bad != null) return fail200(1003, bad);
        Store.User u = new Store.User();
        u.id = store.ids.incrementAndGet();
        u.phone = phone;
        u.name = param(r, "user_name") != null ? param(r, "user_name") : phone;
        u.password = password;
        synchronized (store) {
            store.users.put(u.id, u);
        }
        return user200(entity(u, newToken(u)));
    }

    private Reply signIn(Req r) {
        if (param(r, "third_token", "oauth_token", "type_uid") != null) return fail200(1008, "第三方登录暂不可用，请使用手机号登录");
        String phone = param(r, "phone", "account", "user_name");
        Store.User u = store.byPhone(phone);
        String password = param(r, "password");
        if (password != null) {
            if (u == null || !password.equals(u.password)) return fail200(1004, "手机号或密码错误");
        } else {
            String bad = checkCode(phone, param(r, "code"));
            if (bad != null) return fail200(1003, bad);
            if (u == null) {
                // A code login of a new phone opens its account.
                u = new Store.User();
                u.id = store.ids.incrementAndGet();
                u.phone = phone;
                u.name = phone;
                synchronized (store) {
                    store.users.put(u.id, u);
                }
            }
        }
        return user200(entity(u, newToken(u)));
    }

    private Reply resetPassword(Req r) {
        String phone = param(r, "phone");
        Store.User u = store.byPhone(phone);
        if (u == null) return fail200(1005, "该手机号未注册");
        String bad = checkCode(phone, param(r, "code"));
        if (bad != null) return fail200(1003, bad);
        String password = param(r, "password", "new_password");
        if (password == null || password.length() < 2) return fail200(1001, "请输入2-32位密码");
        u.password = password;
        return user200(entity(u, newToken(u)));
    }

    private Reply changePhone(Req r) {
        Store.User u = store.byToken(r.token());
        if (u == null) return fail200(401, "登录已失效，请重新登录");
        String phone = param(r, "new_phone", "phone");
        if (phone == null || !phone.matches("1[0-9]{10}")) return fail200(1001, "请输入正确的手机号");
        Store.User other = store.byPhone(phone);
        if (other != null && other != u) return fail200(1002, "该手机号已被其他账号绑定");
        String bad = checkCode(phone, param(r, "code"));
        if (bad != null) return fail200(1003, bad);
        u.phone = phone;
        u.guest = false;
        return user200(bean(u, r.token()));
    }

    private Reply verified(Req r, Reply reply) {
        Store.User u = store.byToken(r.token());
        if (u != null && new String(reply.body, java.nio.charset.StandardCharsets.UTF_8).startsWith("{\"code\":200")) u.phoneVerifiedAt = System.currentTimeMillis();
        return reply;
    }

    private Reply editPhone(Req r) {
        Store.User u = store.byToken(r.token());
        if (u != null && System.currentTimeMillis() - u.phoneVerifiedAt > 10 * 60_000L) return fail200(1004, "原手机校验已过期，请重新验证");
        Reply reply = changePhone(r);
        if (u != null) u.phoneVerifiedAt = 0;
        return reply;
    }

    private Reply userInfo(Req r) {
        Store.User u = store.byToken(r.token());
        if (u == null) return fail200(401, "登录已失效，请重新登录");
        return user200(bean(u, r.token()));
    }

    private Reply logout(Req r) {
        synchronized (store) {
            if (r.token() != null) store.tokens.remove(r.token());
        }
        return user200(null);
    }

    private Reply deleteAccount(Req r) {
        Store.User u = store.byToken(r.token());
        if (u == null) return fail200(401, "登录已失效，请重新登录");
        if (!String.valueOf(u.id).equals(r.vars.get("userid"))) return fail200(1007, "无权操作该账号");
        String bad = checkCode(u.phone, param(r, "code"));
        if (bad != null) return fail200(1003, bad);
        synchronized (store) {
            store.users.remove(u.id);
            store.tokens.values().removeIf(id -> id == u.id);
        }
        return user200("账号已注销");
    }

    private Reply updateUser(Req r) {
        Store.User u = store.byToken(r.token());
        if (u == null) return fail200(401, "登录已失效，请重新登录");
        String phone = param(r, "phone");
        String bad = checkCode(phone != null ? phone : u.phone, param(r, "code"));
        if (bad != null) return fail200(1003, bad);
        if (phone != null) u.phone = phone;
        if (param(r, "password") != null) u.password = param(r, "password");
        return user200("修改成功");
    }

    private Reply guest(Req r) {
        Store.User u = new Store.User();
        u.id = store.ids.incrementAndGet();
        u.guest = true;
        u.name = "游客" + u.id;
        synchronized (store) {
            store.users.put(u.id, u);
        }
        String token = newToken(u);
        return user200(obj("token", token, "userInfo", bean(u, token)));
    }

    /** The user token a guest token is bound to: the same token once its phone is bound, else empty. */
    private Reply visitorInfo(Req r) {
        Store.User u = store.byToken(r.token());
        if (u == null) return fail200(401, "登录已失效，请重新登录");
        return user200(obj("share_id", String.valueOf(u.id), "user_token", u.guest ? "" : r.token()));
    }

    // ---- goods, orders, refund ---------------------------------------------------------------

    private Reply goods(Req r) throws Exception {
        JsonArray list = data("goods.json").getAsJsonArray("goods");
        return user200(obj("list", list, "data_list", list, "count", list.size()));
    }

    private Reply order(Req r) throws Exception {
        Store.User u = store.byToken(r.token());
        if (u == null) return fail200(401, "请先登录");
        String goodsId = param(r, "goods_id");
        JsonObject goods = null;
        for (JsonElement e : data("goods.json").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(goodsId)) goods = e.getAsJsonObject();
        }
        if (goods == null) return fail200(1009, "商品不存在");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("order_no", "SO" + System.currentTimeMillis() + u.id);
        o.put("user_id", u.id);
        o.put("goods_id", goodsId);
        o.put("goods_name", goods.get("goods_name").getAsString());
        o.put("amount", goods.get("goods_price").getAsString());
        o.put("pay_type", param(r, "pay_type", "channel"));
        o.put("status", 0);
        o.put("pay_status", 0);
        o.put("create_time", System.currentTimeMillis() / 1000);
        // What the pay SDKs are handed (ZfbPayInfoEntity, ZfbSubscribeVipEntity, WeChatPayInfoEntity):
        // the order's own terms, unsigned, since no merchant key stands behind the stand-in.
        String terms = "out_trade_no=" + o.get("order_no") + "&total_amount=" + o.get("amount") + "&goods_id=" + goodsId;
        o.put("order_string", terms);
        o.put("page_url", "https://openapi.alipay.example/gateway.do?" + terms);
        o.put("prepayid", o.get("order_no"));
        o.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        o.put("timestamp", System.currentTimeMillis() / 1000);
        o.put("partnerid", "");
        o.put("appid", "");
        o.put("sign", "");
        synchronized (store) {
            store.orders.put((String) o.get("order_no"), o);
        }
        // The order stays unpaid: no payment channel stands behind it.
        return user200(o);
    }

    private Reply orderStatus(Req r) {
        synchronized (store) {
            Map<String, Object> o = store.orders.get(r.q("order_no"));
            if (o == null) return fail200(1009, "订单不存在");
            return user200(obj("order_no", o.get("order_no"), "status", 0, "pay_status", 0, "is_pay", 0));
        }
    }

    private Reply payTemplate(Req r) throws Exception {
        String type = r.q("template_type");
        for (JsonElement e : data("goods.json").getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (type == null || t.get("template_type").getAsString().equals(type)) {
                JsonObject out = t.deepCopy();
                // NetworkTemplate reads app_id as a number: a package-name app id has none.
                out.addProperty("app_id", r.q("app_id") == null ? 0 : toInt(r.q("app_id")));
                return background(10000, out);
            }
        }
        return background(10004, null);
    }

    private Reply submitRefund(Req r) {
        JsonObject in = r.json();
        Map<String, Object> m = new LinkedHashMap<>();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        synchronized (store) {
            int id = store.refunds.size() + 1;
            Store.User u = store.byToken(r.token());
            m.put("id", id);
            m.put("user_id", in.has("user_id") ? in.get("user_id").getAsInt() : u != null ? u.id : 0);
            m.put("app_id", in.has("app_id") ? toInt(in.get("app_id").getAsString()) : 0);
            m.put("refund_reason", in.has("refund_reason") ? in.get("refund_reason").getAsString() : "");
            m.put("payment_voucher", in.has("payment_voucher") && in.get("payment_voucher").isJsonArray() ? in.get("payment_voucher") : new JsonArray());
            m.put("amount", 0.0);
            m.put("goods_name", "");
            m.put("third_order_no", "");
            m.put("status", 0);
            m.put("create_time", now);
            m.put("update_time", now);
            Map<String, Object> statement = new LinkedHashMap<>();
            statement.put("create_time", now);
            statement.put("id", id);
            statement.put("notice", "");
            statement.put("status", 0);
            statement.put("update_time", now);
            statement.put("user_refund_id", id);
            m.put("user_refund_statement", statement);
            store.refunds.add(m);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("request_id", UUID.randomUUID().toString());
        reply.put("code", 200);
        reply.put("msg", "提交成功");
        return Reply.json(200, reply);
    }

    private Reply refunds(Req r) {
        Store.User u = store.byToken(r.token());
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Map<String, Object> m : store.refunds) {
                if (u == null || Integer.valueOf(u.id).equals(m.get("user_id"))) list.add(BackendStandIn.GSON.toJsonTree(m));
            }
        }
        return user200(obj("data_list", list));
    }

    /**
     * Stores one attribution record (AttributionLogRequest) under its event_id: a record sent again
     * replaces the earlier one, as the app's queue resends what it has not seen accepted.
     */
    private Reply ingestAttribution(Req r) {
        if (r.header("X-Ingest-Token") == null || r.header("X-Ingest-Token").isEmpty()) return fail200(401, "missing ingest token");
        JsonObject in = r.json();
        if (!in.has("event_id") || !in.has("event_type")) return Reply.json(400, BackendStandIn.error(400, "event_id and event_type are required"));
        String id = in.get("event_id").getAsString();
        synchronized (store) {
            store.attributions.put(id, BackendStandIn.GSON.fromJson(in, Map.class));
        }
        return user200(obj("event_id", id, "accepted", true));
    }

    // ---- help centre, feedback ---------------------------------------------------------------

    private Reply helpCenter(Req r) throws Exception {
        int page = r.q("page") == null ? 1 : Integer.parseInt(r.q("page"));
        int size = r.q("page_size") == null ? 20 : Integer.parseInt(r.q("page_size"));
        String type = r.q("type");
        JsonArray all = new JsonArray();
        for (JsonElement e : data("help.json").getAsJsonArray("help_center")) {
            JsonObject h = e.getAsJsonObject();
            if (type == null || type.equals("0") || h.get("type").getAsString().equals(type)) all.add(h);
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageItems.add(all.get(i));
        return user200(obj("count", all.size(), "data_list", pageItems));
    }

    /** The feedback types in the form the type picker reads (FeedbackNetworkCallback): data.list[].{id, feedback_type}. */
    private Reply feedbackTypes(Req r) throws Exception {
        JsonArray list = new JsonArray();
        for (JsonElement e : data("help.json").getAsJsonArray("feedback_types")) {
            JsonObject t = e.getAsJsonObject();
            list.add(obj("id", t.get("id").getAsInt(), "feedback_type", t.get("name").getAsString()));
        }
        return user200(obj("list", list));
    }

    private Reply keep(java.util.List<Map<String, Object>> into, Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (store) {
            m.put("id", into.size() + 1);
            Store.User u = store.byToken(r.token());
            m.put("user_id", u == null ? null : u.id);
            m.put("content", BackendStandIn.GSON.fromJson(r.json(), Map.class));
            m.put("create_time", System.currentTimeMillis() / 1000);
            into.add(m);
        }
        return user200(obj("id", m.get("id")));
    }

    // ---- switches ----------------------------------------------------------------------------

    private Reply switches(Req r) throws Exception {
        JsonObject all = data("settings.json").getAsJsonObject("switches");
        JsonElement s = all.get(r.vars.get("name"));
        if (s == null) return background(10004, null);
        if (s.isJsonArray()) {
            Map<String, String> set = new LinkedHashMap<>(server.switchValues);
            for (JsonElement e : s.getAsJsonArray()) {
                String v = set.remove(e.getAsJsonObject().get("key").getAsString());
                if (v != null) e.getAsJsonObject().addProperty("val", v);
            }
            for (Map.Entry<String, String> e : set.entrySet()) s.getAsJsonArray().add(obj("key", e.getKey(), "val", e.getValue()));
        }
        return background(10000, s);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
