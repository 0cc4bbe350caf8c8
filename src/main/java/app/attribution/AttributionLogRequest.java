/*
 * Immutable payload for one attribution event, which Gson writes under the snake_case keys given
 * in the SerializedName annotations. The constructor sets all sixteen fields. Only channel,
 * eventType and rawPayload are null-checked, so the other reference fields may be null. equals and
 * hashCode cover every field, so two requests built from the same values match. toString labels
 * each field with its JSON key. EventListType supplies the Gson type for reading a list of these
 * requests.
 */
package app.attribution;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.material3.OooO0OO_2;
import androidx.fragment.app.OooO_2;

import com.google.gson.annotations.SerializedName;

public final class AttributionLogRequest {

    @SerializedName("model")
    private final String model;

    @SerializedName("app_id")
    private final String appId;

    @SerializedName("pay_order")
    private final String payOrder;

    @SerializedName("manufacturer")
    private final String manufacturer;

    @SerializedName("module_version")
    private final String moduleVersion;

    @SerializedName("pkg")
    private final String pkg;

    @SerializedName("event_type")
    private final String eventType;

    @SerializedName("brand")
    private final String brand;

    /**
     * Required map of extra event data, written as a nested JSON object.
     */
    @SerializedName("raw_payload")
    private final Map<String, Object> rawPayload;

    @SerializedName("oaid")
    private final String oaid;

    /**
     * Boxed so that an event without a payment can carry null; hashCode counts null as 0.
     */
    @SerializedName("pay_amount")
    private final Long payAmount;

    @SerializedName("channel")
    private final String channel;

    /**
     * Boxed and may be null; hashCode counts null as 0.
     */
    @SerializedName("user_id")
    private final Integer userId;

    @SerializedName("event_id")
    private final String eventId;

    /**
     * Primitive, so it always has a value; the caller chooses its unit.
     */
    @SerializedName("event_time")
    private final long eventTime;

    @SerializedName("pay_method")
    private final String payMethod;

    /**
     * Arguments come in a different order than the field declarations: eventId, appId, pkg,
     * channel, eventType, oaid, userId, eventTime, payAmount, brand, manufacturer, model,
     * moduleVersion, payMethod, payOrder, rawPayload. A null channel, eventType or map throws
     * before any field is assigned.
     */
    public AttributionLogRequest(String str, String str2, String str3, String str4, String str5, String str6, Integer num, long j, Long l, String str7, String str8, String str9, String str10, String str11, String str12, Map map) {
        Intrinsics.checkNotNullParameter(str4, "channel");
        Intrinsics.checkNotNullParameter(str5, "event_type");
        Intrinsics.checkNotNullParameter(map, "raw_payload");
        this.eventId = str;
        this.appId = str2;
        this.pkg = str3;
        this.channel = str4;
        this.eventType = str5;
        this.oaid = str6;
        this.userId = num;
        this.eventTime = j;
        this.payAmount = l;
        this.brand = str7;
        this.manufacturer = str8;
        this.model = str9;
        this.moduleVersion = str10;
        this.payMethod = str11;
        this.payOrder = str12;
        this.rawPayload = map;
    }

    public final String getEventId() {
        return this.eventId;
    }

    /**
     * Compares field by field; Intrinsics.areEqual treats two nulls as equal, and eventTime is
     * compared with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributionLogRequest)) {
            return false;
        }
        AttributionLogRequest attributionLogRequest = (AttributionLogRequest) obj;
        return Intrinsics.areEqual(this.eventId, attributionLogRequest.eventId) && Intrinsics.areEqual(this.appId, attributionLogRequest.appId) && Intrinsics.areEqual(this.pkg, attributionLogRequest.pkg) && Intrinsics.areEqual(this.channel, attributionLogRequest.channel) && Intrinsics.areEqual(this.eventType, attributionLogRequest.eventType) && Intrinsics.areEqual(this.oaid, attributionLogRequest.oaid) && Intrinsics.areEqual(this.userId, attributionLogRequest.userId) && this.eventTime == attributionLogRequest.eventTime && Intrinsics.areEqual(this.payAmount, attributionLogRequest.payAmount) && Intrinsics.areEqual(this.brand, attributionLogRequest.brand) && Intrinsics.areEqual(this.manufacturer, attributionLogRequest.manufacturer) && Intrinsics.areEqual(this.model, attributionLogRequest.model) && Intrinsics.areEqual(this.moduleVersion, attributionLogRequest.moduleVersion) && Intrinsics.areEqual(this.payMethod, attributionLogRequest.payMethod) && Intrinsics.areEqual(this.payOrder, attributionLogRequest.payOrder) && Intrinsics.areEqual(this.rawPayload, attributionLogRequest.rawPayload);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor-argument order, starting from eventId's hash times 31.
        int iHashString = OooO00o_2.OooO(this.oaid, OooO00o_2.OooO(this.eventType, OooO00o_2.OooO(this.channel, OooO00o_2.OooO(this.pkg, OooO00o_2.OooO(this.appId, this.eventId.hashCode() * 31, 31), 31), 31), 31), 31);
        Integer num = this.userId;
        // A null userId adds 0 before the running value is multiplied by 31 and eventTime is
        // folded in.
        int iEventTime = OooO0OO_2.OooO0Oo(this.eventTime, (iHashString + (num == null ? 0 : num.hashCode())) * 31, 31);
        Long l = this.payAmount;
        // A null payAmount adds 0. The rawPayload hash is added last, outside the chained calls,
        // with no further multiply.
        return this.rawPayload.hashCode() + OooO00o_2.OooO(this.payOrder, OooO00o_2.OooO(this.payMethod, OooO00o_2.OooO(this.moduleVersion, OooO00o_2.OooO(this.model, OooO00o_2.OooO(this.manufacturer, OooO00o_2.OooO(this.brand, (iEventTime + (l != null ? l.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.eventId;
        String str2 = this.appId;
        String str3 = this.pkg;
        String str4 = this.channel;
        String str5 = this.eventType;
        String str6 = this.oaid;
        Integer num = this.userId;
        long j = this.eventTime;
        Long l = this.payAmount;
        String str7 = this.brand;
        String str8 = this.manufacturer;
        String str9 = this.model;
        String str10 = this.moduleVersion;
        String str11 = this.payMethod;
        String str12 = this.payOrder;
        Map<String, Object> map = this.rawPayload;
        // Labels use the JSON key names rather than the Java field names, so logged text matches
        // the wire format.
        StringBuilder builder = OooO0OO_2.OooOo0o("AttributionLogRequest(event_id=", str, ", app_id=", str2, ", pkg=");
        OooO_2.OooOoO0(builder, str3, ", channel=", str4, ", event_type=");
        OooO_2.OooOoO0(builder, str5, ", oaid=", str6, ", user_id=");
        builder.append(num);
        builder.append(", event_time=");
        builder.append(j);
        builder.append(", pay_amount=");
        builder.append(l);
        builder.append(", brand=");
        builder.append(str7);
        OooO_2.OooOoO0(builder, ", manufacturer=", str8, ", model=", str9);
        OooO_2.OooOoO0(builder, ", module_version=", str10, ", pay_method=", str11);
        builder.append(", pay_order=");
        builder.append(str12);
        builder.append(", raw_payload=");
        builder.append(map);
        builder.append(")");
        return builder.toString();
    }
}
