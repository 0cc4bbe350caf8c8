/*
 * Builds the VIP benefit comparison from remote custom switch entries, falling back to the fixed
 * defaultConfig for anything missing. Entries are matched by title. Names are taken as trimmed
 * text, while daily limits are parsed into a count plus display text. The first build is cached in
 * a volatile static and reused.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.OooO0OO_2;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.baseswitch.data.CustomDataEntity;

import java.util.List;


import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

/**
 * VIP 配置管理
 */
public abstract class VipConfigs {

    /**
     * buildVipConfig does not read these limit fields; it passes its own defaults 1, 5 and 3 to
     * parseVipLimit.
     */
    public static final VipBenefitSnapshot defaultConfig = new VipBenefitSnapshot(
            "持续更新，全部文章自由阅读", // articleName
            "每天解锁1篇\n解锁后不限次", // articleFreeText
            "全部文章", // articleVipText
            1, // articleLimit

            "划词解析", // wordName
            "5次/天", // wordFreeText
            "不限次数", // wordVipText
            5, // wordLimit

            "划句解析", // sentenceName
            "3次/天", // sentenceFreeText
            "不限次数", // sentenceVipText
            3, // sentenceLimit

            "完整英文朗读", // audioName
            "支持", // audioFreeText
            "支持"  // audioVipText
    );

    // 缓存解析结果
    public static volatile VipBenefitSnapshot cachedConfig;

    /**
     * Concurrent first calls may each build a snapshot, and the last write is kept. After that,
     * this method returns the cache without reading the custom list again.
     */
    public static VipBenefitSnapshot getVipConfig() {
        if (cachedConfig == null) {
            cachedConfig = buildVipConfig();
        }
        return cachedConfig;
    }

    public static VipBenefitSnapshot buildVipConfig() {
        List customList = SwitchKeyUtils.getCustomList();
        // A null list is treated as empty, so every lookup falls back to its default.
        if (customList == null) {
            customList = CollectionsKt.emptyList();
        }

        // 解析各个配置项
        QuotaValue articleQuota = parseVipLimit(1, "vip_article_num", "篇/天", customList);

        QuotaValue wordQuota = parseVipLimit(5, "vip_word_num", "次/天", customList);

        QuotaValue sentenceQuota = parseVipLimit(3, "vip_sentence_num", "次/天", customList);

        return new VipBenefitSnapshot(
                // 文章
                findCustomText("vip_article_name", defaultConfig.articleName, customList),
                "每天解锁" + articleQuota.count + "篇\n解锁后不限次",
                defaultConfig.articleVipText,
                articleQuota.count,

                // 划词解析
                findCustomText("vip_word_name", defaultConfig.wordName, customList),
                wordQuota.display,
                defaultConfig.wordVipText,
                wordQuota.count,

                // 划句解析
                findCustomText("vip_sentence_name", defaultConfig.sentenceName, customList),
                sentenceQuota.display,
                defaultConfig.sentenceVipText,
                sentenceQuota.count,

                // 完整朗读
                findCustomText("vip_audio_name", defaultConfig.audioName, customList),
                defaultConfig.audioFreeText,
                defaultConfig.audioVipText
        );
    }

    /**
     * 查找自定义配置内容
     */
    public static String findCustomContent(String key, List<CustomDataEntity> customList) {
        // Takes the first entry whose title equals key and whose content is non-empty, or returns
        // null. Whitespace-only content still matches and is left for callers to reject.
        CustomDataEntity entity = null;
        for (CustomDataEntity dataEntity : customList) {
            if (Intrinsics.areEqual(dataEntity.getTitle(), key) && dataEntity.getContent() != null && !dataEntity.getContent().isEmpty()) {
                entity = dataEntity;
                break;
            }
        }
        return entity != null ? entity.getContent() : null;
    }

    /**
     * 查找自定义配置，未找到时使用默认值
     */
    public static String findCustomText(String key, String defaultValue, List<CustomDataEntity> customList) {
        String content = findCustomContent(key, customList);
        // Blank or missing content falls back to defaultValue; otherwise surrounding whitespace is
        // trimmed.
        return (content != null && !StringsKt.isBlank(content))
                ? StringsKt.trim(content).toString()
                : defaultValue;
    }

    /**
     * 解析 VIP 限量配置
     */
    public static QuotaValue parseVipLimit(int defaultValue, String key, String unitSuffix, List<CustomDataEntity> customList) {
        String content = findCustomContent(key, customList);
        if (content == null || content.isEmpty()) {
            content = "";
        }

        content = StringsKt.trim(content).toString();

        // Missing content yields the default count, with the display built by OooO0OO_2.OooOO0
        // from that count and unitSuffix.
        if (content.length() == 0) {
            return new QuotaValue(OooO0OO_2.OooOO0(defaultValue, unitSuffix), defaultValue);
        }

        // 提取开头数字
        String numberStr = content;
        // numberStr keeps only the leading digits: "10次/天" gives "10" and "abc" gives an empty
        // string whose parse fails. All-digit text is kept whole.
        for (int i = 0; i < content.length(); i++) {
            if (!Character.isDigit(content.charAt(i))) {
                numberStr = content.substring(0, i);
                break;
            }
        }

        Integer number = StringsKt.toIntOrNull(numberStr);
        // A digit run too long for an int also fails to parse. So "99999999999" falls back to
        // defaultValue, and because it is all digits, its display is built from that default too.
        int count = number != null ? number : defaultValue;

        // 判断是否为纯数字
        boolean isAllNum = true;
        for (int i = 0; i < content.length(); i++) {
            if (!Character.isDigit(content.charAt(i))) {
                isAllNum = false;
                break;
            }
        }

        // Pure digits get the display built from count and unitSuffix. Any other text, such as
        // "10次/天", is shown as entered while count still becomes 10.
        String display = isAllNum ? OooO0OO_2.OooOO0(count, unitSuffix) : content;
        return new QuotaValue(display, count);
    }
}
