/*
 * Decides whether paid-reading rules apply and tracks a daily free allowance of article unlocks
 * and word and sentence selections kept in DailyQuotaStore. Rules apply only when the pay switch
 * is on and the user is not VIP; otherwise every check passes. An article is readable if its id is
 * in the local unlocked set or the remote access check allows it. tryUnlockArticle spends one
 * unlock by writing the id set and the updated quota JSON together. One process-wide instance is
 * created lazily from the application context.
 */
package app.pay3

import android.content.Context
import app.reading.sync.ArticleAccessService
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_reading.pay.DailyReadingPayQuota
import vip.ui.VipConfigs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class ReadingPayManager private constructor(private val context: Context) {

    internal val repository = DailyQuotaStore(context)

    /**
     * Null means readable; the remote check runs only when the local set lacks the id.
     */
    suspend fun checkUnlockRequired(articleId: String): UnlockError? {
        if (!isPayEnabled()) return null

        if (repository.getUnlockedArticleIds().contains(articleId)) {
            return null
        }
        val isRemotelyAccessed = ArticleAccessService.getInstance(context).checkArticleAccess(articleId)
        if (isRemotelyAccessed) return null

        return UnlockError.UNLOCK_REQUIRED
    }

    fun getReadingQuotaStatus(): UnlockError? {
        if (!isPayEnabled()) return null

        // A null network date returns NETWORK_TIME_UNAVAILABLE before the quota record is read.
        val now = NetworkDateManager.getTodayDate()
        if (now == null) {
            return UnlockError.NETWORK_TIME_UNAVAILABLE
        }
        
        // A missing quota record counts as exceeded
        val quota = repository.getCurrentQuota()
        // Example: with sentencePerDay 5, counts 0 to 4 pass and a count of 5 returns
        // QUOTA_EXCEEDED.
        if (quota != null && quota.sentenceSelectionCount < VipConfigs.getVipConfig().sentencePerDay) {
            return null
        }
        
        return UnlockError.QUOTA_EXCEEDED
    }

    fun getCountQuotaStatus(): UnlockError? {
        if (!isPayEnabled()) {
            return null
        }
        val now = NetworkDateManager.getTodayDate()
        if (now == null) {
            return UnlockError.NETWORK_TIME_UNAVAILABLE
        }
        // A missing quota record counts as exceeded
        val quota = repository.getCurrentQuota()
        // Same rule as the sentence check, but uses wordSelectionCount against wordPerDay.
        if (quota != null && quota.wordSelectionCount < VipConfigs.getVipConfig().wordPerDay) {
            return null
        }
        return UnlockError.QUOTA_EXCEEDED
    }

    /**
     * 查询剩余解锁额度，额度为空时抛出 IllegalStateException
     */
    suspend fun getRemainingQuota(): Int {
        NetworkDateManager.refreshCachedTime()
        
        val quota = repository.getCurrentQuota()
            ?: throw IllegalStateException("Required value was null.")
        
        val totalLimit = (repository.unlockedIdsDefault.invoke() as Number).toInt()
        val usedCount = quota.openedArticleIds.size
        
        // Example: a limit of 3 with 5 opened ids gives 0 rather than -2.
        return maxOf(0, totalLimit - usedCount)
    }

    /** Free article unlocks per day, the limit getRemainingQuota counts against. */
    fun getDailyFreeLimit(): Int = (repository.unlockedIdsDefault.invoke() as Number).toInt()

    suspend fun tryUnlockArticle(articleId: String): Boolean {
        // Articles that are already readable succeed without spending quota.
        if (checkUnlockRequired(articleId) == null) return true
        
        NetworkDateManager.refreshCachedTime()
        
        // Holding the repository lock across the read, the limit check and the write keeps two
        // concurrent calls to this method from both passing the limit.
        synchronized(repository) {
            val unlockedIds = repository.getUnlockedArticleIds()
            if (unlockedIds.contains(articleId)) return true
            
            val quota = repository.getCurrentQuota() ?: return false
            val totalLimit = (repository.unlockedIdsDefault.invoke() as Number).toInt()
            // Example: a limit of 3 with three opened ids returns false and adds nothing.
            if (quota.openedArticleIds.size >= totalLimit) return false
            
            // One editor writes both keys, so the id set and openedArticleIds gain the same id;
            // date and counts are copied unchanged.
            repository.preferences.edit()
                .putStringSet("unlocked_article_ids", (unlockedIds as Set<String>) + articleId)
                .putString(
                    "daily_quota",
                    Json.encodeToString(
                        DailyReadingPayQuota.Companion.serializer() as KSerializer<DailyReadingPayQuota>,
                        DailyReadingPayQuota(
                            quota.date, quota.openedArticleIds + articleId, quota.wordSelectionCount,
                            quota.sentenceSelectionCount,
                        )
                    )
                )
                .apply()
            
            return true
        }
    }

    companion object {
        @Volatile
        private var instance: ReadingPayManager? = null

        @JvmStatic
        fun getInstance(context: Context): ReadingPayManager =
            instance ?: synchronized(this) {
                instance ?: ReadingPayManager(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        internal fun isPayEnabled(): Boolean {
            return SwitchKeyUtils.getPayStatus() && !UserManager.getInstance().isVip()
        }

        /**
         * 检查访问并刷新网络时间
         */
        @JvmStatic
        suspend fun checkAccessSuspend() {
            if (!isPayEnabled()) return

            NetworkDateManager.refreshCachedTime()
        }


        @JvmStatic
        fun openVipPage(type: Int) {
            // Navigation is skipped when the pay switch is off or the user is already VIP.
            if (!SwitchKeyUtils.getPayStatus()) {
                return
            }
            if (UserManager.getInstance().isVip) {
                return
            }
            ARouter.getInstance()
                .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                .withInt("PARAMETER_FUN_TYPE", type)
                .navigation()
        }
    }
}
