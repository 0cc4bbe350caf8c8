/*
 * Single-method callback that reports a row position to its implementer.
 */
package app.feedback.adapter;

public interface OnTypeSelectedListener {
    void onTypeSelected(int position);
}
