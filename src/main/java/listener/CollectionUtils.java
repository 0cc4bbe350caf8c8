package listener;

import java.util.List;

/**
 * The picture selector's result callback: PictureHelper.startSelect stores it in
 * PictureSelectorConfig.imageEngine, and the selector hands it the chosen media list once
 * (app.feedback.permission.SelectResultObserver) before clearing it.
 */
public interface CollectionUtils {
    void onSelectResult(List list);
}
