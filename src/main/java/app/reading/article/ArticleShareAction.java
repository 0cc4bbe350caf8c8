/*
 * Turns a loaded article into one of three screen launches, chosen by caseId when invoke runs.
 * Case 0 builds a share poster and opens ArticleShareActivity. Case 1 opens the
 * ProblemFeedbackActivity launcher, and any other value opens the ContentReportActivity launcher;
 * both pass an item built by MiscUtils.buildProgressItem. Each case uses the fragment's context,
 * does nothing when the article is null and returns Unit.
 */
package app.reading.article;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;
import app.reading.model.ArticleDetailUiModel;
import app.reading.model.ArticleParagraphUiModel;
import app.reading.model.ArticleSentenceUiModel;
import app.util.MiscUtils;
import kotlin.text.StringsKt;

import com.zaltabex.module_reading.ui.feedback.ContentReportActivity;
import com.zaltabex.module_reading.ui.feedback.ProblemFeedbackActivity;
import com.zaltabex.module_reading.ui.share.ArticleShareActivity;
import com.zaltabex.module_reading.ui.share.ArticleSharePosterParcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import launcher.ArticleShareLauncher;

/**
 * Implemented as a Function0 so it can be handed to UI code as a no-argument callback; all three
 * fields are fixed at construction.
 */
public final class ArticleShareAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 opens share, 1 opens problem feedback, and anything else
     * opens content report.
     */
    public final int caseId;
    /**
     * May be null; every branch checks it first and then does nothing.
     */
    public final ArticleDetailUiModel article;
    public final ArticleReadingFragment fragment;

    public ArticleShareAction(ArticleDetailUiModel articleDetailUiModel, ArticleReadingFragment readingFragment, int i) {
        this.caseId = i;
        this.article = articleDetailUiModel;
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Pair colorOption;
        String str;
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Fragment fragment = this.fragment;
        final ArticleDetailUiModel articleDetailUiModel = this.article;
        switch (i) {
            case 0:
                if (articleDetailUiModel != null) {
                    int i2 = ArticleShareActivity.DEFAULT_VALUE;
                    // requireContext throws if the fragment is not attached, so the action must
                    // run while the fragment is on screen.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    List<ArticleSentenceUiModel> list = articleDetailUiModel.sentences;
                    // The labelled block picks the English and Chinese excerpt pair; breaking out
                    // of it on a match skips the fallbacks below.
                    excerpt:
                    {
                        // Prefer two adjacent sentences of one paragraph, 40 to 200 characters long.
                        if (list.size() >= 2) {
                            // Overlapping pairs with step 1 and no partial window: sentences s0,
                            // s1, s2 give [s0,s1] then [s1,s2], and the first pair that passes
                            // wins.
                            Iterator it = CollectionsKt.windowed(list, 2, 1, false).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                List list2 = (List) it.next();
                                String trim = StringsKt.trim(((ArticleSentenceUiModel) list2.get(0)).textEn + " " + ((ArticleSentenceUiModel) list2.get(1)).textEn).toString();
                                int length = trim.length();
                                // Length is counted after trimming the joined text, so 40 and 200
                                // are both allowed and 201 is not. A 30-character pair is skipped,
                                // while a 120-character pair whose two sentences share a
                                // paragraphId is taken.
                                if (40 <= length && length < 201 && Intrinsics.areEqual(((ArticleSentenceUiModel) list2.get(0)).paragraphId, ((ArticleSentenceUiModel) list2.get(1)).paragraphId)) {
                                    // The Chinese side is built by passing both sentences' textZh
                                    // to OooOOOO.
                                    colorOption = new Pair(trim, androidx.compose.material3.OooO0OO_2.OooOOOO(((ArticleSentenceUiModel) list2.get(0)).textZh, ((ArticleSentenceUiModel) list2.get(1)).textZh));
                                    break excerpt;
                                }
                            }
                        }
                        // This fallback runs when no pair qualifies, including lists shorter than
                        // two, and uses the first sentence alone whatever its length.
                        ArticleSentenceUiModel articleSentenceUiModel = (ArticleSentenceUiModel) CollectionsKt.firstOrNull(list);
                        if (articleSentenceUiModel != null) {
                            colorOption = new Pair(articleSentenceUiModel.textEn, articleSentenceUiModel.textZh);
                        } else {
                            // With no sentences at all, the first paragraph is used. A missing
                            // paragraph or missing text becomes an empty string, so an article
                            // with neither sentences nor paragraphs shares an empty excerpt.
                            ArticleParagraphUiModel articleParagraphUiModel = (ArticleParagraphUiModel) CollectionsKt.firstOrNull(articleDetailUiModel.paragraphs);
                            String str2 = articleParagraphUiModel != null ? articleParagraphUiModel.textEn : null;
                            if (str2 == null) {
                                str2 = "";
                            }
                            str = articleParagraphUiModel != null ? articleParagraphUiModel.textZh : null;
                            if (str == null) {
                                str = "";
                            }
                            colorOption = new Pair(str2, str);
                        }
                    }
                    String str3 = (String) colorOption.getFirst();
                    String str4 = (String) colorOption.getSecond();
                    String str5 = articleDetailUiModel.id;
                    // The share link is a fixed base with the article id appended.
                    String str6 = "https://share.example/articles/" + str5;
                    // Each value the poster carries is checked non-null here; a null field throws
                    // before any Intent is created.
                    Intrinsics.checkNotNullParameter(str5, "articleId");
                    String str7 = articleDetailUiModel.titleEn;
                    Intrinsics.checkNotNullParameter(str7, "titleEn");
                    String str8 = articleDetailUiModel.titleZh;
                    Intrinsics.checkNotNullParameter(str8, "titleZh");
                    String str9 = articleDetailUiModel.primaryCategory;
                    Intrinsics.checkNotNullParameter(str9, "categoryTag");
                    String str10 = articleDetailUiModel.level;
                    Intrinsics.checkNotNullParameter(str10, "levelTag");
                    String str11 = articleDetailUiModel.coverUrl;
                    Intrinsics.checkNotNullParameter(str11, "coverUrl");
                    Intrinsics.checkNotNullParameter(str3, "excerptEn");
                    Intrinsics.checkNotNullParameter(str4, "excerptZh");
                    Intrinsics.checkNotNullParameter(str6, "shareUrl");
                    Intent intent = new Intent(requireContext, (Class<?>) ArticleShareActivity.class);
                    // The whole poster goes into a single Parcelable extra under the
                    // extra_share_poster key.
                    intent.putExtra("extra_share_poster", new ArticleSharePosterParcelable(str5, str7, str8, str9, str10, str11, str3, str4, str6));
                    requireContext.startActivity(intent);
                }
                return unit;
            case 1:
                if (articleDetailUiModel != null) {
                    // Case 1 and the default case differ only in which companion launcher they
                    // use; both send the same progress item built from the article.
                    ArticleShareLauncher articleShareLauncher = ProblemFeedbackActivity.Companion;
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    articleShareLauncher.start(requireContext2, MiscUtils.buildProgressItem(articleDetailUiModel));
                }
                return unit;
            default:
                if (articleDetailUiModel != null) {
                    ArticleShareLauncher articleShareLauncher2 = ContentReportActivity.Companion;
                    Context requireContext3 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    articleShareLauncher2.start(requireContext3, MiscUtils.buildProgressItem(articleDetailUiModel));
                }
                return unit;
        }
    }
}
