/*
 * Marker type for one-shot outcomes the report view model emits.
 */
package feedback;

public interface ReportEffect {
}
