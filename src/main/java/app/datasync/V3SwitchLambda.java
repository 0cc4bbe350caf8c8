/*
 * Issues a switch request for LauncherViewModel through SwitchKeyUtils and hands over the given
 * ResultCallback, so the outcome arrives there; the return value is always Unit. Mode 0 calls
 * getSwitchKey, while any other mode calls getV3SwitchKey and also sends AppConfig.versionCode.
 * Both read switchId, appId, channel and version from the owner at call time.
 */
package app.datasync;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.config.AppConfig;


import callback.ResultCallback;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;

import kotlin.jvm.functions.Function1;

public final class V3SwitchLambda implements Function1<ResultCallback, Unit> {
    public final int mode;
    public final LauncherViewModel owner;

    public V3SwitchLambda(LauncherViewModel owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(ResultCallback it) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        LauncherViewModel owner = this.owner;
        switch (mode) {
            case 0:
                {
                    ResultCallback callback = (ResultCallback) it;
                    Intrinsics.checkNotNullParameter(callback, "it");
                    // switchId is read as a Number and converted with longValue, so a stored
                    // Integer or Long both work.
                    long switchId = ((Number) owner.switchId.getValue()).longValue();
                    Object appId = owner.appId.getValue();
                    // Intrinsics.checkNotNullExpressionValue throws at once if appId is null,
                    // before any request is sent; channel and version are checked the same way.
                    Intrinsics.checkNotNullExpressionValue(appId, "getValue(...)");
                    String appIdText = (String) appId;
                    Object channel = owner.channel.getValue();
                    Intrinsics.checkNotNullExpressionValue(channel, "getValue(...)");
                    String channelText = (String) channel;
                    Object version = owner.version.getValue();
                    Intrinsics.checkNotNullExpressionValue(version, "getValue(...)");
                    SwitchKeyUtils.getSwitchKey(switchId, appIdText, channelText, (String) version, callback);
                    return unit;
                }
            default:
                {
                    ResultCallback callback = (ResultCallback) it;
                    Intrinsics.checkNotNullParameter(callback, "it");
                    // AppConfig.versionCode is read anew on each call; it is the only argument not
                    // taken from the view model.
                    int versionCode = AppConfig.versionCode;
                    Long switchId = ((Number) owner.switchId.getValue()).longValue();
                    Object appId = owner.appId.getValue();
                    Intrinsics.checkNotNullExpressionValue(appId, "getValue(...)");
                    String appIdText = (String) appId;
                    Object channel = owner.channel.getValue();
                    Intrinsics.checkNotNullExpressionValue(channel, "getValue(...)");
                    String channelText = (String) channel;
                    Object version = owner.version.getValue();
                    Intrinsics.checkNotNullExpressionValue(version, "getValue(...)");
                    SwitchKeyUtils.getV3SwitchKey(versionCode, switchId, appIdText, channelText, (String) version, callback);
                    return unit;
                }
        }
    }
}
