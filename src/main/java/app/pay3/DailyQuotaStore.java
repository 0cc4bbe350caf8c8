/*
 * Keeps the reader's daily paid-reading quota and the set of unlocked article ids in a private
 * SharedPreferences file. loadQuota decodes the JSON stored under "daily_quota". getCurrentQuota
 * checks that quota against the id from quotaIdProvider and hands back a fresh empty quota when
 * the stored one belongs to another id. getUnlockedArticleIds reads its own key and, on first use,
 * fills that key from the stored quota.
 */
package app.pay3;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.about.MultiCaseLambda;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_reading.pay.DailyReadingPayQuota;

import java.util.Set;

import kotlin.Result;
import kotlin.collections.SetsKt;
import kotlinx.serialization.json.Json;
import vip.ui.VipConfigs;

import kotlin.jvm.functions.Function0;

public final class DailyQuotaStore {
    public final SharedPreferences preferences;
    public final Function0 quotaIdProvider;
    public final Function0 unlockedIdsDefault;
    public final Json json;

    public DailyQuotaStore(Context context) {
        // The application context is used so the store does not hold on to an activity, and mode 0
        // keeps the file private to the app.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("reading_pay_quota_v1", 0);
        String str = "getSharedPreferences(...)";
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, str);
        // Supplies the key that a stored quota's date must equal in getCurrentQuota; when it
        // returns null, no quota is produced.
        DialogActionRef quotaIdProvider = new DialogActionRef(NetworkDateManager.INSTANCE, 3);
        // Free article unlocks per day, from the VIP benefit config.
        Function0<Integer> unlockedIdsDefault = () -> VipConfigs.getVipConfig().articlePerDay;
        this.preferences = sharedPreferences;
        this.quotaIdProvider = quotaIdProvider;
        this.unlockedIdsDefault = unlockedIdsDefault;
        this.json = OooO0O0_2.OooO00o(new MultiCaseLambda(19));
    }

    /**
     * Returns null when nothing is stored under the key. A decode exception is caught, and the
     * handler's result is kept only if it is not a Result.Failure.
     */
    public final DailyReadingPayQuota loadQuota() {
        Object obj = null;
        String str = this.preferences.getString("daily_quota", null);
        DailyReadingPayQuota dailyReadingPayQuota = null;
        if (str != null) {
            Object obj2;
            try {
                obj2 = (DailyReadingPayQuota) this.json.decodeFromString(DailyReadingPayQuota.Companion.serializer(), str);
            } catch (Throwable th) {
                obj2 = OooO0O0_2.OooO0oo(th);
            }
            // A stored value that fails to decode counts as no quota
            if (!(obj2 instanceof Result.Failure)) {
                obj = obj2;
            }
            dailyReadingPayQuota = (DailyReadingPayQuota) obj;
        }
        return dailyReadingPayQuota;
    }

    /**
     * A null id returns null before storage is read. A stored quota is reused only when its date
     * equals the id. Example: the stored date differs from the id, so a new quota is returned with
     * that id, no opened articles and both counters 0, and it is not saved here.
     */
    public final DailyReadingPayQuota getCurrentQuota() {
        String id = (String) this.quotaIdProvider.invoke();
        DailyReadingPayQuota stored_quota = null;
        if (id == null) {
            return null;
        }
        DailyReadingPayQuota stored = this.loadQuota();
        if (stored != null) {
            if (Intrinsics.areEqual(stored.date, id)) {
                stored_quota = stored;
            }
            if (stored_quota != null) {
                return stored_quota;
            }
        }
        return new DailyReadingPayQuota(id, SetsKt.emptySet(), 0, 0);
    }

    public final Set getUnlockedArticleIds() {
        Set unlockedIds = null;
        Set<String> unlocked = this.preferences.getStringSet("unlocked_article_ids", null);
        if (unlocked != null) {
            return unlocked;
        }
        // Fall back to the ids kept in the daily quota and store them under their own key
        DailyReadingPayQuota quota = this.loadQuota();
        if (quota != null) {
            unlockedIds = quota.openedArticleIds;
        }
        if (unlockedIds == null) {
            unlockedIds = SetsKt.emptySet();
        }
        // Writing the fallback, even an empty set, means later calls find the key and skip the
        // quota lookup; apply() writes to disk in the background.
        this.preferences.edit().putStringSet("unlocked_article_ids", unlockedIds).apply();
        return unlockedIds;
    }
}
