/*
 * Finds where each word hint occurs in the English text of article sentences, letting each hint
 * word also match its inflected forms. matchHints tokenizes every sentence and splits every hint
 * into normalized words with splitHint. It then slides a window as wide as the hint across the
 * tokens. A window matches when every token, once normalized, equals the hint word at the same
 * position or one of the forms built from it by the irregular table and the suffix rules. Each
 * match is recorded with the hint's list position, the sentence's global index and a character
 * range trimmed to letters.
 */
package app.article;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.OooO0OO_2;

import com.bumptech.glide.OooO0o_2;
import com.bytedance.sdk.openadsdk.o00000O_2;
import com.zaltabex.module_reading.ui.article.reader.Token;
import com.zaltabex.module_reading.ui.article.reader.WordTokenizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reading.model.WordHintUiModel;
import app.reading.model.ArticleSentenceUiModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;


/**
 * Holds only static members; the form table is built once when the class loads and is shared by
 * every call.
 */
public abstract class InflectionMatcher {
    // Irregular inflected forms, keyed by base word.
    public static final Map<String, Set<String>> irregularForms = MapsKt.mapOf(new Pair[]{
            new Pair("be", SetsKt.setOf(new String[]{"am", "is", "are", "was", "were", "been", "being"})),
            new Pair("go", SetsKt.setOf(new String[]{"goes", "went", "gone", "going"})),
            new Pair("do", SetsKt.setOf(new String[]{"does", "did", "done", "doing"})),
            new Pair("have", SetsKt.setOf(new String[]{"has", "had", "having"})),
            new Pair("say", SetsKt.setOf(new String[]{"says", "said", "saying"})),
            new Pair("make", SetsKt.setOf(new String[]{"makes", "made", "making"})),
            new Pair("take", SetsKt.setOf(new String[]{"takes", "took", "taken", "taking"})),
            new Pair("come", SetsKt.setOf(new String[]{"comes", "came", "coming"})),
            new Pair("see", SetsKt.setOf(new String[]{"sees", "saw", "seen", "seeing"})),
            new Pair("get", SetsKt.setOf(new String[]{"gets", "got", "gotten", "getting"})),
            new Pair("give", SetsKt.setOf(new String[]{"gives", "gave", "given", "giving"})),
            new Pair("find", SetsKt.setOf(new String[]{"finds", "found", "finding"})),
            new Pair("think", SetsKt.setOf(new String[]{"thinks", "thought", "thinking"})),
            new Pair("tell", SetsKt.setOf(new String[]{"tells", "told", "telling"})),
            new Pair("become", SetsKt.setOf(new String[]{"becomes", "became", "becoming"})),
            new Pair("leave", SetsKt.setOf(new String[]{"leaves", "left", "leaving"})),
            new Pair("feel", SetsKt.setOf(new String[]{"feels", "felt", "feeling"})),
            new Pair("bring", SetsKt.setOf(new String[]{"brings", "brought", "bringing"})),
            new Pair("begin", SetsKt.setOf(new String[]{"begins", "began", "begun", "beginning"})),
            new Pair("keep", SetsKt.setOf(new String[]{"keeps", "kept", "keeping"})),
            new Pair("hold", SetsKt.setOf(new String[]{"holds", "held", "holding"})),
            new Pair("write", SetsKt.setOf(new String[]{"writes", "wrote", "written", "writing"})),
            new Pair("stand", SetsKt.setOf(new String[]{"stands", "stood", "standing"})),
            new Pair("hear", SetsKt.setOf(new String[]{"hears", "heard", "hearing"})),
            new Pair("let", SetsKt.setOf(new String[]{"lets", "letting"})),
            new Pair("mean", SetsKt.setOf(new String[]{"means", "meant", "meaning"})),
            new Pair("set", SetsKt.setOf(new String[]{"sets", "setting"})),
            new Pair("meet", SetsKt.setOf(new String[]{"meets", "met", "meeting"})),
            new Pair("run", SetsKt.setOf(new String[]{"runs", "ran", "running"})),
            new Pair("pay", SetsKt.setOf(new String[]{"pays", "paid", "paying"})),
            new Pair("sit", SetsKt.setOf(new String[]{"sits", "sat", "sitting"})),
            new Pair("speak", SetsKt.setOf(new String[]{"speaks", "spoke", "spoken", "speaking"})),
            new Pair("lie", SetsKt.setOf(new String[]{"lies", "lay", "lain", "lying"})),
            new Pair("lead", SetsKt.setOf(new String[]{"leads", "led", "leading"})),
            new Pair("understand", SetsKt.setOf(new String[]{"understands", "understood", "understanding"})),
            new Pair("spend", SetsKt.setOf(new String[]{"spends", "spent", "spending"})),
            new Pair("grow", SetsKt.setOf(new String[]{"grows", "grew", "grown", "growing"})),
            new Pair("win", SetsKt.setOf(new String[]{"wins", "won", "winning"})),
            new Pair("teach", SetsKt.setOf(new String[]{"teaches", "taught", "teaching"})),
            new Pair("buy", SetsKt.setOf(new String[]{"buys", "bought", "buying"})),
            new Pair("send", SetsKt.setOf(new String[]{"sends", "sent", "sending"})),
            new Pair("build", SetsKt.setOf(new String[]{"builds", "built", "building"})),
            new Pair("fall", SetsKt.setOf(new String[]{"falls", "fell", "fallen", "falling"})),
            new Pair("cut", SetsKt.setOf(new String[]{"cuts", "cutting"})),
            new Pair("sell", SetsKt.setOf(new String[]{"sells", "sold", "selling"})),
            new Pair("sleep", SetsKt.setOf(new String[]{"sleeps", "slept", "sleeping"})),
            new Pair("child", SetsKt.setOf("children")),
            new Pair("man", SetsKt.setOf("men")),
            new Pair("woman", SetsKt.setOf("women")),
            new Pair("person", SetsKt.setOf("people")),
            new Pair("good", SetsKt.setOf(new String[]{"better", "best"})),
            new Pair("bad", SetsKt.setOf(new String[]{"worse", "worst"}))
    });

    /**
     * Returns matches ordered by sentence, then by hint, then by position in the sentence; if
     * either list is empty it returns the shared empty list at once.
     */
    public static List matchHints(List hints, List sentences) {
        List emptyList = EmptyList.INSTANCE;
        if (hints.isEmpty() || sentences.isEmpty()) {
            return emptyList;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = sentences.iterator();
        while (it.hasNext()) {
            ArticleSentenceUiModel articleSentenceUiModel = (ArticleSentenceUiModel) it.next();
            Pattern wordPattern = WordTokenizer.WORD_PATTERN;
            // A sentence whose text yields no tokens contributes nothing.
            List tokenize = WordTokenizer.tokenize(articleSentenceUiModel.textEn);
            if (!tokenize.isEmpty()) {
                int i2 = 0;
                // The counter advances for every hint, including hints that split into no words,
                // so each match's hint index always lines up with the caller's hints list.
                for (Object obj : hints) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        o00000O_2.OoooOo0();
                        throw null;
                    }
                    // A hint whose words all normalize to blank is skipped.
                    ArrayList arrayList2 = splitHint((WordHintUiModel) obj);
                    if (!arrayList2.isEmpty()) {
                        int size = arrayList2.size();
                        List list4;
                        // A sentence with fewer tokens than the hint has words cannot hold a
                        // window.
                        if (tokenize.size() < size) {
                            list4 = emptyList;
                        } else {
                            ArrayList arrayList3 = new ArrayList();
                            list4 = arrayList3;
                            int i4 = 0;
                            // Slide a window of the hint's word count over the sentence tokens.
                            windows:
                            while (i4 <= tokenize.size() - size) {
                                // The window starts at token i4; the loop below compares the token
                                // at each index with the hint word at that same index.
                                int windowEnd = i4 + size;
                                List subList = tokenize.subList(i4, windowEnd);
                                IntRange indices = o00000O_2.OooOoOO(subList);
                                if (!(((Object) indices) instanceof Collection) || !((Collection) (Object) indices).isEmpty()) {
                                    IntIterator it2 = indices.iterator();
                                    while (it2.hasNext()) {
                                        int nextInt = it2.nextInt();
                                        String str = ((Token) subList.get(nextInt)).text;
                                        String str2 = (String) arrayList2.get(nextInt);
                                        String normalizeWord = WordTokenizer.normalizeWord(str);
                                        // If either the normalized token or the hint word is
                                        // blank, the check is skipped and control falls to the
                                        // failure step below, so the window fails.
                                        if (!app.bridge.StringsKt.isNullOrBlank(normalizeWord) && !app.bridge.StringsKt.isNullOrBlank(str2)) {
                                            // An exact match needs no form set and goes straight
                                            // on to the next position.
                                            if (Intrinsics.areEqual(normalizeWord, str2)) {
                                                continue;
                                            }
                                            // Candidate forms are rebuilt for every comparison;
                                            // for hint "study" the set gains studys, studyes,
                                            // studies, studied, studyed, studyd and studying.
                                            Set<String> mutableSetOf = SetsKt.mutableSetOf(new String[]{str2});
                                            Set set = (Set) irregularForms.get(str2);
                                            if (set != null) {
                                                CollectionsKt.addAll(mutableSetOf, set);
                                            }
                                            // The plain "s" and "es" endings are added for every
                                            // word; extra strings that are not real words do no
                                            // harm, because they only matter if the token equals
                                            // them.
                                            mutableSetOf.add(str2 + 's');
                                            mutableSetOf.add(str2 + 'e' + 's');
                                            // The length check keeps the index before the final
                                            // "y" valid; "play" has a vowel before the "y", so it
                                            // gets no "ies" or "ied" form.
                                            if (StringsKt.endsWith(str2, "y", false) && (str2.length() > 1
                                                    && !StringsKt.contains("aeiou", str2.charAt(StringsKt.getLastIndex(str2) - 1), false))) {
                                                String dropLastChar = StringsKt.dropLast(str2, 1);
                                                mutableSetOf.add(dropLastChar + "ies");
                                                mutableSetOf.add(dropLastChar + "ied");
                                            }
                                            mutableSetOf.add(str2 + "ed");
                                            mutableSetOf.add(str2 + "d");
                                            mutableSetOf.add(str2 + "ing");
                                            // For "make" this adds "making"; the length check
                                            // stops a lone "e" from producing "ing".
                                            if (StringsKt.endsWith(str2, "e", false) && str2.length() > 1) {
                                                mutableSetOf.add(StringsKt.dropLast(str2, 1) + "ing");
                                                mutableSetOf.add(str2 + "d");
                                            }
                                            // Words shorter than three letters skip the doubling
                                            // rule, since it inspects letters near the end.
                                            if (str2.length() >= 3) {
                                                char lastChar = StringsKt.last(str2);
                                                char secondChar = OooO0OO_2.OooO00o(str2, 2);
                                                char thirdChar = OooO0OO_2.OooO00o(str2, 3);
                                                // Consonant-vowel-consonant endings double the last letter.
                                                if (!StringsKt.contains("aeiouwxy", lastChar, false) && StringsKt.contains("aeiou", secondChar, false) && !StringsKt.contains("aeiou", thirdChar, false)) {
                                                    // For "stop", when the condition holds, this adds
                                                    // "stopped" and "stopping".
                                                    String doubled = str2 + StringsKt.last(str2);
                                                    mutableSetOf.add(doubled + "ed");
                                                    mutableSetOf.add(doubled + "ing");
                                                }
                                            }
                                            // A token found among the forms passes this position;
                                            // otherwise control falls through to the failure step.
                                            if (mutableSetOf.contains(normalizeWord)) {
                                                continue;
                                            }
                                        }
                                        // A failed window moves on by one token, and the labelled
                                        // continue restarts the outer loop so the rest of this
                                        // window is not checked.
                                        i4++;
                                        continue windows;
                                    }
                                }
                                // All positions matched: the span runs from the first token's
                                // start to the last token's end, clamped to the bounds of the
                                // sentence text.
                                int i5 = ((Token) CollectionsKt.first(subList)).start;
                                int i6 = ((Token) CollectionsKt.last(subList)).end;
                                if (i5 < 0) {
                                    i5 = 0;
                                }
                                String str4 = articleSentenceUiModel.textEn;
                                int length = str4.length();
                                if (i6 > length) {
                                    i6 = length;
                                }
                                // Trim non-letters from both ends of the matched span.
                                while (i5 < i6 && !Character.isLetter(str4.charAt(i5))) {
                                    i5++;
                                }
                                while (i6 > i5 && !Character.isLetter(str4.charAt(i6 - 1))) {
                                    i6--;
                                }
                                IntRange rangeOf;
                                // A span with no letters left records nothing, but the window
                                // still jumps past it below.
                                if (i5 >= i6) {
                                    rangeOf = null;
                                } else {
                                    rangeOf = OooO0o_2.Oooo0oO(i5, i6);
                                }
                                if (rangeOf != null) {
                                    // The match stores the hint's position in the hints list, not
                                    // the hint itself.
                                    arrayList3.add(new KeyWordMatch(i2, articleSentenceUiModel.globalIndex, rangeOf));
                                }
                                // After a match the next window starts just past it, so matches of
                                // one hint in one sentence never overlap; for a two-word hint
                                // matched at tokens 3 and 4, the search resumes at token 5.
                                i4 = windowEnd;
                            }
                        }
                        // The matches for this hint and sentence are appended after all earlier
                        // ones.
                        CollectionsKt.addAll(arrayList, list4);
                    }
                    i2 = i3;
                }
            }
        }
        return arrayList;
    }

    /**
     * Turns a hint into its list of normalized, non-blank words, preferring orgWord and falling
     * back to word when orgWord is null or blank.
     */
    public static ArrayList splitHint(WordHintUiModel hint) {
        String str = hint.orgWord;
        if (app.bridge.StringsKt.isNullOrBlank(str)) {
            str = hint.word;
        }
        CharSequence trim = StringsKt.trim(str).toString();
        // The whitespace pattern is compiled anew on every call.
        Pattern compile = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(trim);
        Iterable parts;
        // Without any whitespace the trimmed text stays a single piece.
        if (!matcher.find()) {
            parts = o00000O_2.Oooo0OO(trim.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            // Collects the text between runs of whitespace, then adds the tail after the last run;
            // because the text was trimmed first, no empty piece appears at either end.
            do {
                arrayList.add(trim.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(trim.subSequence(i, trim.length()).toString());
            parts = arrayList;
        }
        // Each piece goes through the same normalization used on sentence tokens, so both sides
        // are compared in the same form.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList2.add(WordTokenizer.normalizeWord((String) it.next()));
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            // Pieces that normalize to blank are dropped, so a hint of only such words yields an
            // empty list, and matchHints then skips it.
            if (!app.bridge.StringsKt.isNullOrBlank((String) obj)) {
                arrayList3.add(obj);
            }
        }
        return arrayList3;
    }
}
