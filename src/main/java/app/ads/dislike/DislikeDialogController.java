/*
 * Two-method interface that registers a DislikeCallback and shows the dislike dialog.
 */
package app.ads.dislike;

public interface DislikeDialogController {

  void setDislikeCallback(DislikeCallback callback);

  void showDislikeDialog();
}
