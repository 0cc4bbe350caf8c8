/*
 * Kotlin copy with named arguments for the Java ReadingSettings, as its Kotlin callers use it
 * (settings.copy(audioAccent = it)); every field not named keeps its value, and the result is
 * built through the main constructor.
 */
package com.zaltabex.module_reading.model

import app.reading.model.ChineseFontSize
import app.reading.model.ContentDisplayMode
import app.reading.model.EnglishFontSize
import app.reading.model.LineSpacing
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.ReadingWordTag
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode

/**
 * Builds a new ReadingSettings from 22 parameters whose defaults read the receiver's own fields,
 * and the receiver is never changed. The values are passed to the constructor by position, so this
 * list must keep the constructor's parameter order. The two Float speeds, the Int colours and the
 * many Booleans sit near each other, so a swap among them would still compile but store values in
 * the wrong fields. For example, copy(lineSpacing = s, autoPlayAudio = false) returns settings
 * whose other 20 fields equal the receiver's. A field added to ReadingSettings needs a parameter
 * here and a matching slot in the call.
 */
fun ReadingSettings.copy(
    contentDisplayMode: ContentDisplayMode = this.contentDisplayMode,
    showAllParagraphTranslations: Boolean = this.showAllParagraphTranslations,
    englishFontSize: EnglishFontSize = this.englishFontSize,
    chineseFollowsEnglish: Boolean = this.chineseFollowsEnglish,
    chineseFontSize: ChineseFontSize = this.chineseFontSize,
    lineSpacing: LineSpacing = this.lineSpacing,
    autoScrollWhilePlaying: Boolean = this.autoScrollWhilePlaying,
    singleTapWordSelection: Boolean = this.singleTapWordSelection,
    keyWordTag: ReadingWordTag = this.keyWordTag,
    autoPlayAudio: Boolean = this.autoPlayAudio,
    audioPlaybackSpeed: Float = this.audioPlaybackSpeed,
    audioPlaybackMode: ReadingAudioPlaybackMode = this.audioPlaybackMode,
    audioAccent: ReadingAudioAccent = this.audioAccent,
    audioGender: ReadingAudioGender = this.audioGender,
    wordPronunciationSpeed: Float = this.wordPronunciationSpeed,
    autoPlayWordPronunciation: Boolean = this.autoPlayWordPronunciation,
    customHighlightColors: List<*> = this.customHighlightColors,
    selectedHighlightColor: Int = this.selectedHighlightColor,
    showKeyWordUnderline: Boolean = this.showKeyWordUnderline,
    keyWordHighlightColor: Int = this.keyWordHighlightColor,
    boldFavoriteWords: Boolean = this.boldFavoriteWords,
    favoriteWordColor: Int = this.favoriteWordColor,
): ReadingSettings = ReadingSettings(
    contentDisplayMode, showAllParagraphTranslations, englishFontSize, chineseFollowsEnglish, chineseFontSize, lineSpacing, autoScrollWhilePlaying, singleTapWordSelection, keyWordTag, autoPlayAudio, audioPlaybackSpeed, audioPlaybackMode, audioAccent, audioGender, wordPronunciationSpeed, autoPlayWordPronunciation, customHighlightColors, selectedHighlightColor, showKeyWordUnderline, keyWordHighlightColor, boldFavoriteWords, favoriteWordColor,
)
