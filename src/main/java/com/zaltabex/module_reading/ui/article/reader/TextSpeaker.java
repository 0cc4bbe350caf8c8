/*
 * Entry point for speaking text in the reader. getInstance creates one shared speaker holding the
 * application context and a QwenTtsPlayer. Accent, gender and speed are read from the
 * ReadingRepository2 settings on each call, so a settings change applies to the next request.
 * Every speak method ends in speakWithRate, which trims the text, maps the accent to a male
 * variant when the gender setting asks for it, and either hands the text to the player or shows a
 * failure toast. prefetch instead fills the player's cache through ensureAudioFile.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.content.Context;
import android.widget.Toast;

import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import kotlin.text.StringsKt;

import app.reading.sync.ReadingRepository2;

/**
 * 朗读管理类
 * 归属模块：Article/Reader
 * 功能描述：启动语音合成并播放音频，按朗读设置选择英/美音、男/女声与语速；无法播放时给出失败提示。
 */
public final class TextSpeaker {

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built speaker once
     * another thread has published it.
     */
    public static volatile TextSpeaker instance;

    public final Context appContext;
    public final QwenTtsPlayer synthesizer;

    public TextSpeaker(Context context) {
        // Only the application context is kept, so the shared speaker does not hold on to a
        // screen's context.
        this.appContext = context.getApplicationContext();
        this.synthesizer = new QwenTtsPlayer(this.appContext);
    }

    /** The one shared speaker, created on first use and kept in {@link #instance}. */
    public static TextSpeaker getInstance(Context context) {
        TextSpeaker speaker = instance;
        if (speaker == null) {
            synchronized (TextSpeaker.class) {
                speaker = instance;
                // Checked again under the class lock, so two threads that both saw null still
                // build only one speaker.
                if (speaker == null) {
                    speaker = new TextSpeaker(context);
                    instance = speaker;
                }
            }
        }
        return speaker;
    }

    /**
     * 预合成到缓存（带默认参数的入口）。
     * mask 第 2 位：使用当前用户口音；第 3 位：启用用户语速；第 4 位：标记为用户口音版本。
     */
    public static Object prefetch(TextSpeaker speaker, String text, Accent accent, boolean useUserRate,
            boolean matchUserAccent, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            accent = speaker.getAccent();
        }
        boolean enabled = true;
        if ((mask & 4) != 0) {
            useUserRate = true;
        }
        // The last ensureAudioFile argument is true only when this flag is on and accent equals
        // the user's current accent; for example, mask 8 with UK requested while the user uses US
        // gives false.
        boolean userAccentFlag = (mask & 8) != 0 ? true : matchUserAccent;
        // The accent goes through resolveAccent, so the male setting prefetches the male variant;
        // the rate is the user's only when useUserRate is set, otherwise 1.0.
        Object result = speaker.synthesizer.ensureAudioFile(StringsKt.trim(text).toString(),
                speaker.resolveAccent(accent), useUserRate ? speaker.getSpeechRate() : 1.0F, useUserRate,
                !userAccentFlag || accent != speaker.getAccent() ? false : enabled, continuation);
        // A suspended result is passed through unchanged. Any completed result is replaced by
        // Unit.INSTANCE, so callers never receive the file.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // ── 公开语速方法 ──────────────────────────────────────────────────────────

    /**
     * 获取当前人声语速（0.6～2.0）。
     * <p>取 {@code speedIndex × 5} 四舍五入后限制在 3～10，再除以 5。
     */
    public float getSpeechRate() {
        // For example, a setting of 1.42 gives 7.1, rounded to 7, so the rate is 1.4; 0.2 gives 1,
        // raised to 3, so 0.6. Rates move in steps of 0.2.
        int sliderStep = com.blankj.utilcode.util.OooO0O0_2.OooOo(ReadingRepository2.Companion
                .getInstance(appContext).getSettingsStore().getSettings().wordPronunciationSpeed * 5);
        int clamped = com.bumptech.glide.OooO0o_2.OooOo0O(sliderStep, 3, 10);
        return clamped / 5.0f;
    }

    public Accent getAccent() {
        ReadingAudioAccent accent = ReadingRepository2.Companion
                .getInstance(appContext).getSettingsStore().getSettings().audioAccent;
        // Any setting other than UK, null included, maps to US, so this never returns a male
        // variant.
        return accent == ReadingAudioAccent.UK ? Accent.UK : Accent.US;
    }

    /** 若当前用户偏好男声，将目标强制映射为男声变体 */
    public Accent resolveAccent(Accent accent) {
        // Any other gender leaves the accent as given, and a male variant passed in comes back
        // unchanged.
        if (ReadingRepository2.Companion.getInstance(appContext).getSettingsStore().getSettings().audioGender
                != ReadingAudioGender.MALE) return accent;
        switch (accent) {
            case US: return Accent.US_MALE;
            case UK: return Accent.UK_MALE;
            default: return accent;
        }
    }

    // ── 公开朗读接口 ──────────────────────────────────────────────────────────

    /**
     * 按指定口音、用户语速朗读。
     */
    public void speakWithAccent(String text, Accent sourceAccent) {
        speakWithRate(text, sourceAccent, getSpeechRate(), true);
    }

    public void speakWithRate(String text, Accent accent, float rate, boolean autoFallback) {
        String trimmed = StringsKt.trim(text).toString();
        // Text that is empty after trimming is dropped without a toast.
        if (trimmed.isEmpty()) return;

        // Resolved before the cache lookup, so the lookup uses the same variant that speak will
        // receive.
        Accent resolved = resolveAccent(accent);

        // 文本不超过 600 字，且已有缓存或服务地址可用时合成并播放，否则提示失败
        if (trimmed.length() <= 600 && (
                synthesizer.findCachedFile(trimmed, resolved, rate) != null
                        || !StringsKt.isBlank("https://api.service.example/v10/"))) {
            // Reached for any text of at most 600 characters, since the address literal is never
            // blank; only longer text gets the toast below.
            QwenTtsPlayer player = synthesizer;
            // stop() runs first inside speak, so the job gets the generation current at its
            // start.
            player.speak(trimmed, resolved, rate, false);
            return;
        }

        Toast.makeText(appContext, "语音播放失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 以原速（1.0）和用户口音朗读，不受用户语速设置影响。
     */
    public static void speakWithTtsRate(TextSpeaker speaker, String text) {
        Accent accent = speaker.getAccent();
        speaker.speakWithRate(text, accent, 1.0f, false);
    }

    /**
     * 以用户口音和用户语速朗读。
     */
    public static void speakPlain(TextSpeaker speaker, String text) {
        speaker.speakWithAccent(text, speaker.getAccent());
    }

    /** 以用户口音和用户语速朗读（默认参数入口，同 {@link #speakPlain}）。 */
    public static void speakInferred(TextSpeaker speaker, String text) {
        speakPlain(speaker, text);
    }

    public void stop() {
        synthesizer.stop();
    }

    /** The word chosen in a word popup; null when no popup shows one. */
    public volatile String currentWord;

    /** 以用户口音和用户语速朗读（同 {@link #speakPlain}）。 */
    public void speak(String text) {
        speakPlain(this, text);
    }

    /** 以用户口音和用户语速朗读，autoFallback 交给 {@link #speakWithRate}。 */
    public void speak(String text, boolean autoFallback) {
        speakWithRate(text, getAccent(), getSpeechRate(), autoFallback);
    }

    /** 朗读单词：用户口音和用户语速。 */
    public void speakWord(String word) {
        speakPlain(this, word);
    }

    /** 朗读英文原文：用户口音、原速（1.0）。 */
    public void speakEn(String text) {
        speakWithTtsRate(this, text);
    }

    /** Marks the word a popup shows as the current word. */
    public void selectWord(String word) {
        currentWord = word;
    }

    /** Clears the current word when its popup closes. */
    public void clearWord() {
        currentWord = null;
    }

    /** 英音朗读：用户语速。 */
    public void speakUk(String text) {
        // resolveAccent still applies, so with the male setting this speaks UK_MALE.
        speakWithAccent(text, Accent.UK);
    }

    /** 美音朗读：用户语速。 */
    public void speakUs(String text) {
        speakWithAccent(text, Accent.US);
    }

}
