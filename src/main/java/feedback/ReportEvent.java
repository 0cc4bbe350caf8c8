/*
 * Marker type for every user action ContentReportViewModel.onEvent accepts.
 */
package feedback;

public interface ReportEvent {
}
