/*
 * Static helpers for a reading module: a Compose sync-confirmation dialog, `Set` equality and hash
 * helpers, kotlinx.serialization helpers, a persisted counter, a package-derived key, a check for
 * `su` binaries, history-item mapping and an HTTP method check. The largest part assigns start and
 * end times in milliseconds to each token of a sentence. `alignSentences` tokenizes the sentence
 * and pairs each token with cached word timings, matched through `isSameSentence`, which in turn
 * uses `stripWhitespace`. When no cached timing can be used, `alignSentences` hands the sentence
 * to `distributeTimes`, which splits the sentence span by letter count. After matching, a repair
 * pass fills missing times and keeps each token starting no earlier than the previous token's end.
 */
package app.util;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bumptech.glide.OooO0o_2;
import com.bytedance.sdk.openadsdk.o00000O_2;
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity;
import com.zaltabex.module_reading.ui.article.reader.Token;
import com.zaltabex.module_reading.ui.article.reader.WordTokenizer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.init.BaseApplication;

import app.draft.AppDraftWord;

import app.reading.sync.SyncDirection;

import ui.mine.SyncConfirmDialogContent;

import app.reading.article.DispatchLambda2;

import app.reading.model.ReaderWordUiModel;
import app.reading.model.ReadingHistoryItemUiModel;

import prefs.Logger2;



import app.callback.dispatch.DispatchCallback;

import kotlin.collections.EmptyList;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;


import kotlin.text.StringsKt;





import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;

public abstract class ReadingSyncKt {
    public static DispatchCallback syncStore = null;
    public static boolean isOfflineMode = false;
    public static boolean isDebugMode = false;

    /**
     * Composable that shows the manual sync confirmation; `mode` decides whether the content is
     * built for upload. `i` carries the caller's change bits, three bits per parameter. The method
     * re-registers itself so the runtime can recompose it with the same arguments.
     */
    public static final void ManualSyncConfirmDialog(final SyncDirection mode, final Function0<Unit> onDismiss, final Function0<Unit> onConfirm, Composer composer, final int i) {
        ReadingUtilsKt.checkNotNullParameter(mode, "mode");
        ReadingUtilsKt.checkNotNullParameter(onDismiss, "onDismiss");
        ReadingUtilsKt.checkNotNullParameter(onConfirm, "onConfirm");
        Composer composerStartRestartGroup = composer.startRestartGroup(-799170540);
        // For each parameter whose slot in `i` is still undecided, the composer is asked whether
        // it changed: `mode` writes 4 for changed or 2 for same into bits 1–2, `onDismiss` writes
        // 32 or 16, and `onConfirm` writes 256 or 128.
        int i2 = (i & 6) == 0 ? i | (composerStartRestartGroup.changed(mode) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onConfirm) ? 256 : 128;
        }
        // Masking with 147 keeps the low bit plus each parameter's "same" bit, so 146 means all
        // three arguments are unchanged; the body is skipped only then and only while the composer
        // allows skipping.
        if ((i2 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-799170540, i2, -1, "com.zaltabex.module_reading.ui.mine.ManualSyncConfirmDialog (ManualSyncConfirmDialog.kt:30)");
            }
            boolean z = mode == SyncDirection.UPLOAD;
            // The content lambda is remembered under a fixed key, so the dialog body is not
            // rebuilt on every recomposition. Shifting `i2` right by 3 and masking with 14 moves
            // `onDismiss`'s change bits into the first parameter slot of `showSyncDialog`.
            ReadingUtilsKt.showSyncDialog(onDismiss, (Function3) ComposableLambdaKt.rememberComposableLambda(211029508, true, new SyncConfirmDialogContent(onDismiss, onConfirm, z), composerStartRestartGroup, 54), composerStartRestartGroup, ((i2 >> 3) & 14) | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // `endRestartGroup` returns null when nothing read during this call can trigger
        // recomposition, so the restart lambda is registered only when a scope exists.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new DispatchLambda2(i, 10, mode, onDismiss, onConfirm));
        }
    }

    /**
     * Follows the `Set.equals` contract: the same instance is equal, any non-`Set` is not, and two
     * sets are equal when their sizes match and one contains all of the other.
     */
    public static <T> boolean equalsImpl(Set<T> set2, Object obj) {
        if (set2 == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set<?> set3 = (Set) obj;
            try {
                // With equal sizes, `containsAll` in one direction is enough. A set that rejects
                // the other's element type or nulls throws here, and that is reported as "not
                // equal".
                return set2.size() == set3.size() && set2.containsAll(set3);
            } catch (ClassCastException unused) {
                return false;
            } catch (NullPointerException unused2) {
                return false;
            }
        }
        return false;
    }

    public static final KSerializer generateDefaultNullableSerializer(KSerializer kSerializer) {
        ReadingUtilsKt.checkNotNullParameter(kSerializer, "<this>");
        // The serializer is wrapped only when its descriptor is not nullable.
        return !kSerializer.getDescriptor().isNullable() ? new NullableSerializer(kSerializer) : kSerializer;
    }

    /**
     * Sums the element hash codes, with 0 for null, as the `Set.hashCode` contract requires, so
     * the result does not depend on iteration order.
     */
    public static <T> int hashCodeImpl(Set<T> set2) {
        Iterator<T> it = set2.iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            T next = it.next();
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }
    /**
     * Builds a hash from four parts: the descriptor's serial name, the type-parameter array, the
     * element serial names and the element kinds. The last two are each folded with the usual
     * 31-multiplier starting at 1; with no elements both stay 1 and the result is
     * `((base*31)+1)*31+1`.
     */
    public static final int genericDescriptorHash(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        ReadingUtilsKt.checkNotNullParameter(typeParams, "typeParams");
        int iHashCode = (descriptor.getSerialName().hashCode() * 31) + Arrays.hashCode(typeParams);
        Iterator collectContinuation = kotlinx.serialization.descriptors.SerialDescriptorKt.getElementDescriptors(descriptor).iterator();
        int i = 1;
        while (collectContinuation.hasNext()) {
            Object next = collectContinuation.next();
            String serialName = ((SerialDescriptor) next).getSerialName();
            i = (i * 31) + (serialName != null ? serialName.hashCode() : 0);
        }
        Iterator collectContinuation2 = kotlinx.serialization.descriptors.SerialDescriptorKt.getElementDescriptors(descriptor).iterator();
        int i2 = 1;
        while (collectContinuation2.hasNext()) {
            Object next2 = collectContinuation2.next();
            kotlinx.serialization.descriptors.SerialKind kind = ((SerialDescriptor) next2).getKind();
            i2 = (i2 * 31) + (kind != null ? kind.hashCode() : 0);
        }
        return (((iHashCode * 31) + i) * 31) + i2;
    }

    /**
     * Creates a map serializer backed by `LinkedHashMap`, so decoded maps keep the entry order of
     * the input.
     */
    public static final LinkedHashMapSerializer mapSerializer(KSerializer kSerializer, KSerializer kSerializer2) {
        ReadingUtilsKt.checkNotNullParameter(kSerializer, "keySerializer");
        ReadingUtilsKt.checkNotNullParameter(kSerializer2, "valueSerializer");
        return new LinkedHashMapSerializer(kSerializer, kSerializer2);
    }

    /**
     * Reads the stored value for `key`, increments it and writes it back. The first call for a key
     * returns 1. `synchronized` on the class stops concurrent callers in this process from reading
     * the same value.
     */
    public static synchronized long nextCounter(Context ctx, String key) {
        long j = 0;
        try {
            String string = Logger2.getString(ctx, null, key, null);
            // A missing, empty or unparsable value leaves the count at 0, because every failure is
            // swallowed.
            if (!TextUtils.isEmpty(string)) {
                j = Long.parseLong(string);
            }
        } catch (Throwable unused) {
        }
        long j2 = j + 1;
        try {
            // A failed write is ignored, so the returned number may not be persisted and a later
            // call can return it again.
            Logger2.putString(ctx, null, key, Long.toString(j2));
        } catch (Throwable unused2) {
        }
        return j2;
    }

    public static String getPackageKey() {
        String packageName;
        try {
            Context context = BaseApplication.application.getApplicationContext();
            packageName = context.getPackageName();
        } catch (Throwable th) {
            OooO0o_2.OooO0OO(th);
            packageName = "";
        }
        // Appending 28 zeros guarantees at least 24 characters, so `substring` never fails. For
        // example, package `a.b.c` (5 characters) yields `a.b.c` followed by 19 zeros, and any
        // name of 24 or more characters is cut to its first 24.
        String strJoin = packageName + "0000000000000000000000000000";
        return strJoin.substring(0, 24);
    }

    /**
     * Returns true as soon as a file named `su` exists in one of the five listed directories. An
     * exception while checking ends the loop and yields false.
     */
    public static boolean isRooted() {
        String[] strArr = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        int i = 0;
        while (i < 5) {
            try {
                String str = strArr[i] + "su";
                if (new File(str).exists()) {
                    return true;
                }
                i++;
            } catch (Exception unused) {
                break;
            }
        }
        return false;
    }

    /**
     * Returns one `ReaderWordUiModel` per token of `sentenceText`, timed in milliseconds. `j` is
     * the sentence start and `j2` feeds the sentence end. Cached timings are used directly when
     * they line up one to one, matched in order otherwise, and spread evenly by `distributeTimes`
     * when none are usable.
     */
    public static List<ReaderWordUiModel> alignSentences(ArrayList<AppDraftWord> cachedWords, String sentenceText, long j, long j2) {
        ReadingUtilsKt.checkNotNullParameter(sentenceText, "sentenceText");
        List<Token> listTokenize = WordTokenizer.tokenize(sentenceText);
        if (listTokenize.isEmpty()) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList<ReaderWordUiModel> arrayList = new ArrayList<>();
        // A cached word is kept only if it has both a start and an end and its trimmed text is not
        // blank; the others are dropped.
        for (AppDraftWord appDraftWord : cachedWords) {
            ReaderWordUiModel cachedWord = null;
            String str = appDraftWord.text;
            String strTrim = str != null ? StringsKt.trim(str).toString() : null;
            if (strTrim == null) {
                strTrim = "";
            }
            Long l = appDraftWord.startMs;
            if (l != null) {
                long jLongValue = l.longValue();
                Long l2 = appDraftWord.endMs;
                if (l2 != null) {
                    long jLongValue2 = l2.longValue();
                    if (!StringsKt.isBlank(strTrim)) {
                        // An end that is not after the start is replaced by start plus 40: a
                        // cached word at 1200–1100 becomes 1200–1240.
                        cachedWord = new ReaderWordUiModel(strTrim, jLongValue, jLongValue2 > jLongValue ? jLongValue2 : 40 + jLongValue);
                    }
                }
            }
            if (cachedWord != null) {
                arrayList.add(cachedWord);
            }
        }
        // Without a single usable cached word, the whole sentence is timed by weight between `j`
        // and `j2`.
        if (arrayList.isEmpty()) {
            return distributeTimes(listTokenize, sentenceText, j, j2);
        }
        List<ReaderWordUiModel> listDistributeTimes = null;
        if (arrayList.size() == listTokenize.size() && listTokenize.size() == arrayList.size()) {
            // Tokens and cached words are paired by index only when every pair matches.
            boolean allMatch = true;
            kotlin.ranges.IntRange indices = o00000O_2.OooOoOO(listTokenize);
            if (!indices.isEmpty()) {
                kotlin.collections.IntIterator it = indices.iterator();
                while (it.hasNext()) {
                    int iNextInt = it.nextInt();
                    if (!isSameSentence(listTokenize.get(iNextInt).text, arrayList.get(iNextInt).text)) {
                        allMatch = false;
                        break;
                    }
                }
            }
            if (allMatch) {
                listDistributeTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listTokenize, 10));
                int i = 0;
                for (Token token : listTokenize) {
                    int i2 = i + 1;
                    if (i < 0) {
                        o00000O_2.OoooOo0();
                        throw null;
                    }
                    ReaderWordUiModel readerWordUiModel = arrayList.get(i);
                    long startMs = readerWordUiModel.startMs;
                    listDistributeTimes.add(new ReaderWordUiModel(token.text, startMs, OooO0o_2.OooOOOO(readerWordUiModel.endMs, startMs + 1)));
                    i = i2;
                }
            }
        }
        List<ReaderWordUiModel> listDistributeTimes2 = listDistributeTimes;
        if (listDistributeTimes == null) {
            // Match tokens to cached words in order; punctuation never skips past a real word.
            listDistributeTimes2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listTokenize, 10));
            int i3 = 0;
            for (Token token2 : listTokenize) {
                String str2 = token2.text;
                // A token counts as punctuation when normalizing it leaves nothing but it still
                // has characters after `stripWhitespace`, for example a lone comma.
                boolean isPunctuation = StringsKt.isBlank(WordTokenizer.normalizeWord(str2)) && stripWhitespace(str2).length() > 0;
                int i4 = i3;
                ReaderWordUiModel readerWordUiModel2 = null;
                while (i4 < arrayList.size()) {
                    ReaderWordUiModel candidate = arrayList.get(i4);
                    if (isSameSentence(token2.text, candidate.text)) {
                        readerWordUiModel2 = candidate;
                        i3 = i4 + 1;
                        break;
                    }
                    String str3 = candidate.text;
                    boolean candidateIsPunctuation = StringsKt.isBlank(WordTokenizer.normalizeWord(str3)) && stripWhitespace(str3).length() > 0;
                    // Stopping here keeps a punctuation token from claiming a cached entry beyond
                    // the next real word, which would move the cursor past that word.
                    if (isPunctuation && !candidateIsPunctuation) {
                        break;
                    }
                    i4++;
                }
                // An unmatched token, word or punctuation, leaves the cursor where it was, so the
                // tokens after it can still find their cached times.
                if (readerWordUiModel2 != null) {
                    long startMs = readerWordUiModel2.startMs;
                    listDistributeTimes2.add(new ReaderWordUiModel(token2.text, startMs, OooO0o_2.OooOOOO(readerWordUiModel2.endMs, startMs + 1)));
                } else {
                    listDistributeTimes2.add(new ReaderWordUiModel(token2.text, 0L, 0L));
                }
            }
        }
        // The matched timings are returned unchanged only if every token has a non-negative start
        // and an end after its start. A single unmatched token, timed 0–0, sends the list to the
        // repair steps below.
        if (!listDistributeTimes2.isEmpty()) {
            boolean allValid = true;
            for (ReaderWordUiModel readerWordUiModel3 : listDistributeTimes2) {
                if (readerWordUiModel3.startMs < 0 || readerWordUiModel3.endMs <= readerWordUiModel3.startMs) {
                    allValid = false;
                    break;
                }
            }
            if (allValid) {
                return listDistributeTimes2;
            }
        }
        if (listDistributeTimes2.isEmpty()) {
            return listDistributeTimes2;
        }
        // The sentence end for repair comes from `j2` and a budget of 40 ms per token after `j`.
        // For example, 6 tokens with `j` = 1000 give a budget of 1240.
        long jMin = OooO0o_2.OooOOOO(j2, listDistributeTimes2.size() * 40L + j);
        int validCount = 0;
        for (ReaderWordUiModel readerWordUiModel4 : listDistributeTimes2) {
            // This count is stricter than the check above: a start of exactly 0 is not counted as
            // valid, so unmatched 0–0 tokens never count.
            if (readerWordUiModel4.startMs > 0 && readerWordUiModel4.endMs > readerWordUiModel4.startMs && ++validCount < 0) {
                o00000O_2.OoooOOo();
                throw null;
            }
        }
        // With no valid token at all, matched times carry no information, and the sentence is
        // retimed from scratch by weight.
        if (validCount == 0) {
            return distributeTimes(WordTokenizer.tokenize(sentenceText), sentenceText, j, jMin);
        }
        List listMutableList = CollectionsKt.toMutableList(listDistributeTimes2);
        int size = listMutableList.size();
        for (int i5 = 0; i5 < size; i5++) {
            ReaderWordUiModel readerWordUiModel5 = (ReaderWordUiModel) listMutableList.get(i5);
            if (readerWordUiModel5.startMs <= 0 || readerWordUiModel5.endMs <= readerWordUiModel5.startMs) {
                // Fill the gap between the previous valid end and the next known start.
                List listTake = CollectionsKt.take(listMutableList, i5);
                ListIterator it3 = listTake.listIterator(listTake.size());
                ReaderWordUiModel previousWord = null;
                while (it3.hasPrevious()) {
                    ReaderWordUiModel candidate = (ReaderWordUiModel) it3.previous();
                    if (candidate.endMs > candidate.startMs) {
                        previousWord = candidate;
                        break;
                    }
                }
                // A token to fill starts where the nearest earlier token with a positive span
                // ends, or at `j` when there is none.
                long j3 = previousWord != null ? previousWord.endMs : j;
                Iterator it4 = CollectionsKt.drop(listMutableList, i5 + 1).iterator();
                ReaderWordUiModel nextWord = null;
                while (it4.hasNext()) {
                    ReaderWordUiModel candidate = (ReaderWordUiModel) it4.next();
                    if (candidate.startMs > 0) {
                        nextWord = candidate;
                        break;
                    }
                }
                // The end comes from the gap up to the next token with a positive start, or up to
                // `jMin` when there is none. That gap is passed with 40 to `OooOOOO`, added back
                // to the start, and combined with `jMin` through `OooOOoo`.
                long jMax = OooO0o_2.OooOOoo(OooO0o_2.OooOOOO((nextWord != null ? nextWord.startMs : jMin) - j3, 40L) + j3, jMin);
                listMutableList.set(i5, ReaderWordUiModel.copy(readerWordUiModel5, j3, jMax, 1));
            }
        }
        int size2 = listMutableList.size();
        // Forward pass in order: a token starting before the previous token's end is moved to that
        // end. If this leaves its end not after its start, the end becomes start plus 40. Example:
        // previous end 1500 and current 1400–1450 become 1500–1540.
        for (int i6 = 1; i6 < size2; i6++) {
            ReaderWordUiModel readerWordUiModel6 = (ReaderWordUiModel) listMutableList.get(i6 - 1);
            ReaderWordUiModel readerWordUiModel7 = (ReaderWordUiModel) listMutableList.get(i6);
            long j5 = readerWordUiModel7.startMs;
            long j6 = readerWordUiModel6.endMs;
            if (j5 < j6) {
                listMutableList.set(i6, ReaderWordUiModel.copy(readerWordUiModel7, j6, 0L, 5));
            }
            ReaderWordUiModel readerWordUiModel8 = (ReaderWordUiModel) listMutableList.get(i6);
            long j7 = readerWordUiModel8.endMs;
            long j8 = readerWordUiModel8.startMs;
            if (j7 <= j8) {
                listMutableList.set(i6, ReaderWordUiModel.copy((ReaderWordUiModel) listMutableList.get(i6), 0L, j8 + 40, 3));
            }
        }
        int iLastIndexOf = o00000O_2.OooOoo0(listMutableList);
        ReaderWordUiModel readerWordUiModel9 = (ReaderWordUiModel) listMutableList.get(iLastIndexOf);
        // The last token is stretched to the sentence end when it stops short of it, so
        // highlighting lasts to the end of the sentence.
        if (readerWordUiModel9.endMs < jMin) {
            listMutableList.set(iLastIndexOf, ReaderWordUiModel.copy(readerWordUiModel9, 0L, jMin, 3));
        }
        return listMutableList;
    }

    /**
     * Times `cachedWords` in sequence from `j`, each token starting where the previous one ended
     * and the last ending at `jMin`. A token's share of the span follows its weight. An empty
     * token list is replaced by tokenizing `sentenceText`.
     */
    public static List<ReaderWordUiModel> distributeTimes(List<Token> cachedWords, String sentenceText, long j, long j2) {
        List<Token> list = cachedWords;
        if (list.isEmpty()) {
            list = WordTokenizer.tokenize(sentenceText);
        }
        if (list.isEmpty()) {
            return (List) EmptyList.INSTANCE;
        }
        long jMin = OooO0o_2.OooOOOO(j2, list.size() * 40L + j);
        long jMin2 = OooO0o_2.OooOOOO(jMin - j, list.size() * 40L);
        // Each token is weighted by its letter and digit count, at least 1.
        ArrayList<Integer> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Token token : list) {
            String text = token.text;
            int i = 0;
            for (int i2 = 0; i2 < text.length(); i2++) {
                if (Character.isLetterOrDigit(text.charAt(i2))) {
                    i++;
                }
            }
            // Tokens without any letter or digit still get weight 1, so punctuation receives a
            // small slice. `Hi`, `there`, `!` weigh 2, 5 and 1, for a total of 8.
            arrayList2.add(Integer.valueOf(i >= 1 ? i : 1));
        }
        int iIntValue = 0;
        for (Integer weight : arrayList2) {
            iIntValue += weight.intValue();
        }
        // Because each weight is at least 1, the total is already at least 1 for a non-empty list;
        // the clamp keeps the division below away from zero.
        if (iIntValue < 1) {
            iIntValue = 1;
        }
        ArrayList<ReaderWordUiModel> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i3 = 0;
        long j3 = j;
        for (Token token : list) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                o00000O_2.OoooOo0();
                throw null;
            }
            boolean z = i3 == o00000O_2.OooOoo0(list);
            // Non-last tokens take weight × span / total: with a span of 800 and weights 2, 5, 1,
            // `Hi` gets 2*800/8 = 200 before `OooOOOO` is applied with 40. The last token takes
            // whatever remains up to `jMin`, which absorbs rounding.
            long jMax = z ? jMin - j3 : OooO0o_2.OooOOOO(arrayList2.get(i3).longValue() * jMin2 / iIntValue, 40L);
            long jMin3 = z ? jMin : OooO0o_2.OooOOoo(j3 + jMax, jMin);
            // The stored end goes through `OooOOOO` with start + 1.
            arrayList3.add(new ReaderWordUiModel(token.text, j3, OooO0o_2.OooOOOO(jMin3, j3 + 1)));
            j3 = jMin3;
            i3 = i4;
        }
        return arrayList3;
    }

    /**
     * Decides whether a token and a cached word refer to the same word. Normalized forms that are
     * equal, or where one contains the other, match case-sensitively: `run` matches `running`. A
     * blank normalized form on only one side never matches.
     */
    public static boolean isSameSentence(String str, String str2) {
        String str3 = str;
        String strNormalizeWord = WordTokenizer.normalizeWord(str3);
        String strNormalizeWord2 = WordTokenizer.normalizeWord(str2);
        if (!StringsKt.isBlank(strNormalizeWord) || !StringsKt.isBlank(strNormalizeWord2)) {
            if (StringsKt.isBlank(strNormalizeWord) || StringsKt.isBlank(strNormalizeWord2)) {
                return false;
            }
            return Intrinsics.areEqual(strNormalizeWord, strNormalizeWord2) || StringsKt.contains((CharSequence) strNormalizeWord, (CharSequence) strNormalizeWord2, false) || StringsKt.contains((CharSequence) strNormalizeWord2, (CharSequence) strNormalizeWord, false);
        }
        // When both sides normalize to nothing, they are compared raw after `stripWhitespace`.
        // They must be non-empty and identical, so `,` matches `,` but not `.`.
        String strStripWhitespace = stripWhitespace(str3);
        String strStripWhitespace2 = stripWhitespace(str2);
        return strStripWhitespace.length() > 0 && Intrinsics.areEqual(strStripWhitespace, strStripWhitespace2);
    }

    /**
     * Copies `str`, keeping only characters for which `o00000O_2.Oooo0O0` returns false.
     */
    public static String stripWhitespace(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char cCharAt = str.charAt(i);
                if (!o00000O_2.Oooo0O0(cCharAt)) {
                    sb.append(cCharAt);
                }
            }
            String string = sb.toString();
            ReadingUtilsKt.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps a stored history row to the list item shown in the UI, copying the view time, ids, tags
     * and cover URL.
     */
    public static final ReadingHistoryItemUiModel toRecord(BrowsingHistoryEntity browsingHistoryEntity) {
        ReadingUtilsKt.checkNotNullParameter(browsingHistoryEntity, "<this>");
        String articleId = browsingHistoryEntity.getArticleId();
        String articleTitle = browsingHistoryEntity.getArticleTitle();
        // A blank title falls back to the article id, so the item always has a text to display.
        if (StringsKt.isBlank(articleTitle)) {
            articleTitle = browsingHistoryEntity.getArticleId();
        }
        return new ReadingHistoryItemUiModel(browsingHistoryEntity.getViewedAtEpochMs(), articleId, articleTitle, browsingHistoryEntity.getCategoryTag(), browsingHistoryEntity.getLevelTag(), browsingHistoryEntity.getCoverUrl());
    }

    public static final boolean requiresBody(String str) {
        ReadingUtilsKt.checkNotNullParameter(str, "method");
        // The comparison is exact and case-sensitive: only `GET` and `HEAD` return false, while
        // `get` or any other method name returns true.
        return (Intrinsics.areEqual(str, "GET") || Intrinsics.areEqual(str, "HEAD")) ? false : true;
    }
}
