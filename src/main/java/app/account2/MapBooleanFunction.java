/*
 * Turns an incoming Boolean into an Observable. When the value equals flag, it calls
 * AccountApi.sendCode with params and maps the reply to true; otherwise it emits false without
 * sending a request.
 */
package app.account2;

import com.zaltabex.module_user.network.retrofit.AccountApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public final class MapBooleanFunction implements Function {
    public final boolean flag;
    public final AccountApi api;
    public final Map params;

    public MapBooleanFunction(boolean z, AccountApi accountApi, HashMap hashMap) {
        this.flag = z;
        this.api = accountApi;
        this.params = hashMap;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // For example, with flag false, an input of false sends the code, while true
        // short-circuits to false.
        if (bool.booleanValue() != flag) {
            return Observable.just(false);
        }
        return api.sendCode(params).map(new ToTrueFunction());
    }
}
