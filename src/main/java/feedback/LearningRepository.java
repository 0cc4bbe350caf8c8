package feedback;

/**
 * Marker for the problem-feedback screen's one-off effects (SubmitSuccess, ShowMessageEffect),
 * sent through FeedbackViewModel.eventChannel and handled by FeedbackEffectCollector.
 */
public interface LearningRepository {
}
