/*
 * Listener passed to DislikeDialogController.setDislikeCallback. onSelected reports a position
 * together with its string value.
 */
package app.ads.dislike;

public interface DislikeCallback {

  void onCancel();

  void onSelected(int position, String value);

  void onShow();
}
