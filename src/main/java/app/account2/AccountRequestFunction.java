/*
 * RxJava Function that replaces each upstream value with a bindThirdAccount request built from the
 * api, string and map captured at construction.
 */
package app.account2;

import com.zaltabex.module_user.network.retrofit.UserAccountApi;
import com.google.gson.JsonElement;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
    AccountRequestFunction - 忽略上游的 JsonElement，转而请求 api.bindThirdAccount(str, map)
 */
public final class AccountRequestFunction implements Function {
    public final UserAccountApi api;
    public final String str;
    public final Map map;

    public AccountRequestFunction(UserAccountApi api, String str, HashMap map) {
        this.api = api;
        this.str = str;
        this.map = map;
    }

    @Override
    public Object apply(Object o) {
        // The cast only checks the type: a value that is not a JsonElement throws
        // ClassCastException, and the value plays no part in the request.
        JsonElement jsonElement = (JsonElement) o;
        return api.bindThirdAccount(str, map);
    }
}
