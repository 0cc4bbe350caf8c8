package feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onEvent of the two feedback screens: hands each screen event to its view model. Kind 0 serves
 * the content report screen, any other kind the problem feedback screen.
 */
public final class EventHandlerRef implements Function1 {
    public final Object viewModel;
    public final int kind;

    public EventHandlerRef(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        if (kind == 0) {
            ((ContentReportViewModel) viewModel).onEvent((ReportEvent) event);
        } else {
            ((FeedbackViewModel) viewModel).onEvent((FeedbackEvent) event);
        }
        return Unit.INSTANCE;
    }
}
