/*
 * Turns a click into one fixed event object sent to the stored callback, which lets one class
 * serve many buttons. The id given at construction is the only thing that picks the event. Each
 * call sends exactly one event, and the callback's result is dropped in favour of Unit.
 */
package feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reading.model.CloseAction;
import app.reading.model.ContinueLearningEvent;
import app.reading.model.FinishAndReturn;
import app.reading.model.GoReadArticles;
import app.reading.model.LoadMoreFeatured;
import app.reading.model.MarkMasteredEvent;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import app.reading.model.RetryCategory;
import app.reading.model.RetryHome;
import app.reading.model.RetryMoreCategory;
import app.reading.model.StartReview;
import app.reading.model.ToggleSearchAction;
import app.reading.model.ViewMoreClicked;

import app.config.AgreementType;

/* Click handler that sends a fixed event to the callback; classId selects the event. */
public final class OptionSelectLambda implements Function0 {
    /**
     * Event selector in the range 0 to 28. Any other value, including negatives, falls to the
     * default and sends AgreementType.BUY_PROTOCOL.
     */
    public final int classId;
    /**
     * Receives events of unrelated types (singleton objects, audio accent and gender enums, an
     * agreement type), so it must accept any of them.
     */
    public final Function1 action;

    /**
     * The callback comes first here but is stored second; the id is the last argument.
     */
    public OptionSelectLambda(Function1 function1, int i) {
        this.classId = i;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Singletons that several ids send are read once into locals; the others are read inline
        // in their own case.
        LoadMoreFeatured loadMoreFeatured = LoadMoreFeatured.INSTANCE;
        RetryCategory retryCategory = RetryCategory.INSTANCE;
        FinishAndReturn finishAndReturn = FinishAndReturn.INSTANCE;
        ContinueLearningEvent continueLearningEvent = ContinueLearningEvent.INSTANCE;
        GoReadArticles goReadArticles = GoReadArticles.INSTANCE;
        StartReview startReview = StartReview.INSTANCE;
        // Several ids share an event: 3 and 6 send LoadMoreFeatured, 4 and 7 RetryCategory, 14 and
        // 18 ContinueLearningEvent, 16 and 17 FinishAndReturn, 19, 21, 23, 25 and 27 StartReview,
        // and 20, 22, 26 and 28 GoReadArticles.
        switch (this.classId) {
            case 0:
                // Ids 0 and 1 send two different submit objects, SubmitEvent and SubmitAction, not
                // the same one.
                this.action.invoke(SubmitEvent.INSTANCE);
                break;
            case 1:
                this.action.invoke(SubmitAction.INSTANCE);
                break;
            case 2:
                this.action.invoke(RetryHome.INSTANCE);
                break;
            case 3:
                this.action.invoke(loadMoreFeatured);
                break;
            case 4:
                this.action.invoke(retryCategory);
                break;
            case 5:
                this.action.invoke(ViewMoreClicked.INSTANCE);
                break;
            case 6:
                this.action.invoke(loadMoreFeatured);
                break;
            case 7:
                this.action.invoke(retryCategory);
                break;
            case 8:
                this.action.invoke(RetryMoreCategory.INSTANCE);
                break;
            case 9:
                // Ids 9 and 10 pick the US and UK accents, and 11 and 12 the female and male voice
                // genders.
                this.action.invoke(ReadingAudioAccent.US);
                break;
            case 10:
                this.action.invoke(ReadingAudioAccent.UK);
                break;
            case 11:
                this.action.invoke(ReadingAudioGender.FEMALE);
                break;
            case 12:
                this.action.invoke(ReadingAudioGender.MALE);
                break;
            case 13:
                this.action.invoke(CloseAction.INSTANCE);
                break;
            case 14:
                this.action.invoke(continueLearningEvent);
                break;
            case 15:
                this.action.invoke(MarkMasteredEvent.INSTANCE);
                break;
            case 16:
                this.action.invoke(finishAndReturn);
                break;
            case 17:
                this.action.invoke(finishAndReturn);
                break;
            case 18:
                this.action.invoke(continueLearningEvent);
                break;
            case 19:
                this.action.invoke(startReview);
                break;
            case 20:
                this.action.invoke(goReadArticles);
                break;
            case 21:
                this.action.invoke(startReview);
                break;
            case 22:
                this.action.invoke(goReadArticles);
                break;
            case 23:
                this.action.invoke(startReview);
                break;
            case 24:
                this.action.invoke(ToggleSearchAction.INSTANCE);
                break;
            case 25:
                this.action.invoke(startReview);
                break;
            case 26:
                this.action.invoke(goReadArticles);
                break;
            case 27:
                this.action.invoke(startReview);
                break;
            case 28:
                this.action.invoke(goReadArticles);
                break;
            // For example, id 29 or -1 sends the agreement type rather than failing.
            default:
                this.action.invoke(AgreementType.BUY_PROTOCOL);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
