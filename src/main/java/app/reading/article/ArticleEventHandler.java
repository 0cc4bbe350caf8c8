/*
 * Adapts values from UI callbacks into the events or values a downstream callback expects, so one
 * class serves many call sites. The switchingField fixed at construction picks a single branch in
 * invoke. Each branch casts the incoming value, null-checks it, wraps it in an event such as
 * SelectDate, OpenArticle, ToggleReasonEvent or RemoveImage, hands it to the stored callback and
 * returns Unit. A few branches filter or gate instead of only mapping: 1 forwards just the first
 * id, 8 drops long input and 25 requires a logged-in session.
 */
package app.reading.article;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import app.account.AccountSessionManager;
import kotlin.Unit;
import feedback.DescriptionChanged;
import feedback.DescriptionChangedEvent;
import feedback.FeedbackType;
import feedback.RemoveImage;
import feedback.RemoveImageEvent;
import feedback.ReportReason;
import feedback.ToggleReasonEvent;
import feedback.ToggleType;
import app.reading.model.ArticleClicked;
import app.reading.model.CategorySelected;
import app.reading.model.OpenArticle;
import app.reading.model.ReadingCategory;
import app.reading.model.SearchQueryChanged;
import app.reading.model.SelectDate;
import app.reading.model.SpeakUk;
import app.reading.model.SpeakUs;
import app.reading.model.StartFeaturedReading;
import app.reading.model.ToggleArticleFavorite;
import app.util.MiscUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArticleEventHandler implements Function1 {
    // Selects which value is mapped and passed on to the callback
    public final int switchingField;

    /**
     * Receives the mapped value at most once per invoke, and its return value is ignored.
     */
    public final Function1 callback;

    /**
     * switchingField is not range-checked. Any value outside 0 to 27 falls to the default branch,
     * which casts the value to String.
     */
    public ArticleEventHandler(Function1 callback, int switchingField) {
        this.switchingField = switchingField;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.switchingField) {
            case 0: {
                // Each time coordinates arrive, the element's bounds relative to the layout root
                // are reported as a Rect.
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                this.callback.invoke(LayoutCoordinatesKt.boundsInRoot(coordinates));
                return Unit.INSTANCE;
            }
            case 1: {
                List ids = (List) value;
                Intrinsics.checkNotNullParameter(ids, "ids");
                // Only the first id is forwarded. firstOrNull gives null both for an empty list
                // and for a null first element, and in either case the callback is not called.
                String firstId = (String) CollectionsKt.firstOrNull(ids);
                if (firstId != null) {
                    this.callback.invoke(firstId);
                }
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 behave identically, and so do 4 and 6: the string is wrapped in
            // SelectDate or SearchQueryChanged respectively.
            case 2: {
                String date = (String) value;
                Intrinsics.checkNotNullParameter(date, "it");
                this.callback.invoke(new SelectDate(date));
                return Unit.INSTANCE;
            }
            case 3: {
                String date = (String) value;
                Intrinsics.checkNotNullParameter(date, "it");
                this.callback.invoke(new SelectDate(date));
                return Unit.INSTANCE;
            }
            case 4: {
                String query = (String) value;
                Intrinsics.checkNotNullParameter(query, "it");
                this.callback.invoke(new SearchQueryChanged(query));
                return Unit.INSTANCE;
            }
            case 5: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "it");
                this.callback.invoke(new OpenArticle(articleId));
                return Unit.INSTANCE;
            }
            case 6: {
                String query = (String) value;
                Intrinsics.checkNotNullParameter(query, "it");
                this.callback.invoke(new SearchQueryChanged(query));
                return Unit.INSTANCE;
            }
            case 7: {
                // Only the history item's articleId is used, so the item opens the same way as a
                // plain id in case 5.
                app.reading.model.ReadingHistoryItemUiModel item = (app.reading.model.ReadingHistoryItemUiModel) value;
                Intrinsics.checkNotNullParameter(item, "it");
                this.callback.invoke(new OpenArticle(item.articleId));
                return Unit.INSTANCE;
            }
            case 8: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "input");
                // Input of up to 500 UTF-16 chars is forwarded unchanged. For example, 500 chars
                // pass, but 501 chars are dropped with no callback, so the caller sees no change
                // for that keystroke.
                if (input.length() <= 500) {
                    this.callback.invoke(input);
                }
                return Unit.INSTANCE;
            }
            // Cases 9 to 11 and 15 to 17 map the same inputs to the same ToggleReasonEvent,
            // DescriptionChangedEvent and RemoveImageEvent types.
            case 9: {
                ReportReason reportReason = (ReportReason) value;
                Intrinsics.checkNotNullParameter(reportReason, "it");
                this.callback.invoke(new ToggleReasonEvent(reportReason));
                return Unit.INSTANCE;
            }
            case 10: {
                String description = (String) value;
                Intrinsics.checkNotNullParameter(description, "it");
                this.callback.invoke(new DescriptionChangedEvent(description));
                return Unit.INSTANCE;
            }
            case 11: {
                // Unboxing throws NullPointerException for a null value. Unlike the other
                // branches, there is no explicit null check with a parameter name.
                int index = (Integer) value;
                this.callback.invoke(new RemoveImageEvent(index));
                return Unit.INSTANCE;
            }
            // Cases 12 to 14 and 18 to 20 form the other feedback event family: ToggleType,
            // DescriptionChanged and RemoveImage.
            case 12: {
                FeedbackType feedbackType = (FeedbackType) value;
                Intrinsics.checkNotNullParameter(feedbackType, "it");
                this.callback.invoke(new ToggleType(feedbackType));
                return Unit.INSTANCE;
            }
            case 13: {
                String description = (String) value;
                Intrinsics.checkNotNullParameter(description, "it");
                this.callback.invoke(new DescriptionChanged(description));
                return Unit.INSTANCE;
            }
            case 14: {
                int index = (Integer) value;
                this.callback.invoke(new RemoveImage(index));
                return Unit.INSTANCE;
            }
            case 15: {
                ReportReason reportReason = (ReportReason) value;
                Intrinsics.checkNotNullParameter(reportReason, "it");
                this.callback.invoke(new ToggleReasonEvent(reportReason));
                return Unit.INSTANCE;
            }
            case 16: {
                String description = (String) value;
                Intrinsics.checkNotNullParameter(description, "it");
                this.callback.invoke(new DescriptionChangedEvent(description));
                return Unit.INSTANCE;
            }
            case 17: {
                int index = (Integer) value;
                this.callback.invoke(new RemoveImageEvent(index));
                return Unit.INSTANCE;
            }
            case 18: {
                FeedbackType feedbackType = (FeedbackType) value;
                Intrinsics.checkNotNullParameter(feedbackType, "it");
                this.callback.invoke(new ToggleType(feedbackType));
                return Unit.INSTANCE;
            }
            case 19: {
                String description = (String) value;
                Intrinsics.checkNotNullParameter(description, "it");
                this.callback.invoke(new DescriptionChanged(description));
                return Unit.INSTANCE;
            }
            case 20: {
                int index = (Integer) value;
                this.callback.invoke(new RemoveImage(index));
                return Unit.INSTANCE;
            }
            // Cases 21 and 24 both send StartFeaturedReading. They differ only in the parameter
            // name reported if the id is null.
            case 21: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "articleId");
                this.callback.invoke(new StartFeaturedReading(articleId));
                return Unit.INSTANCE;
            }
            case 22: {
                ReadingCategory readingCategory = (ReadingCategory) value;
                Intrinsics.checkNotNullParameter(readingCategory, "it");
                this.callback.invoke(new CategorySelected(readingCategory));
                return Unit.INSTANCE;
            }
            case 23: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "it");
                this.callback.invoke(new ArticleClicked(articleId));
                return Unit.INSTANCE;
            }
            case 24: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "it");
                this.callback.invoke(new StartFeaturedReading(articleId));
                return Unit.INSTANCE;
            }
            case 25: {
                String articleId = (String) value;
                Intrinsics.checkNotNullParameter(articleId, "it");
                // The favorite toggle reaches the callback only for a logged-in session. Otherwise
                // nothing is sent and the login screen is opened instead.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    this.callback.invoke(new ToggleArticleFavorite(articleId));
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
            }
            // The string is only null-checked, and the event sent is the fixed SpeakUk or SpeakUs
            // singleton whatever the text is.
            case 26:
                Intrinsics.checkNotNullParameter((String) value, "it");
                this.callback.invoke(SpeakUk.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((String) value, "it");
                this.callback.invoke(SpeakUs.INSTANCE);
                return Unit.INSTANCE;
            // Every other switchingField, including negative ones, lands here and sends SpeakUk,
            // the same as case 26.
            default:
                Intrinsics.checkNotNullParameter((String) value, "it");
                this.callback.invoke(SpeakUk.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
