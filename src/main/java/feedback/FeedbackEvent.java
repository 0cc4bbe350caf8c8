/*
 * Marker interface with no members, shared by the feedback form's event types.
 */
package feedback;

public interface FeedbackEvent {
}
