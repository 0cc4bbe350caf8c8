/*
 * Click handler that opens the photo picker. It builds a PictureHelper for photos backed by a
 * VocabRepository made from the activity, turns on debug mode, sets a limit of nine with single
 * selection, and starts selection. The PhotoPickCallback it starts with gets mode 0 when its own
 * mode is 0 and 1 for any other value. It returns Unit, so it can serve directly as a Compose
 * click lambda.
 */
package app.refund.ui;

import app.image.VocabRepository;

import com.zaltabex.module_user.ui.refund.RefundActivity;

import kotlin.jvm.functions.Function0;

import pictureselect.config.SelectMimeType;

import kotlin.Unit;

import worker.PictureHelper;

public final class PhotoPickerLauncher implements Function0 {
    public final int mode;

    public final RefundActivity activity;

    public PhotoPickerLauncher(RefundActivity refundActivity, int i) {
        this.mode = i;
        this.activity = refundActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                VocabRepository repository = new VocabRepository(activity);
                SelectMimeType selectMimeType = SelectMimeType.PHOTO;
                PictureHelper pictureHelper = new PictureHelper(selectMimeType, repository);
                pictureHelper.setDebugMode(true);
                pictureHelper.setMaxSelect(9);
                pictureHelper.enableSingle();
                // The callback holds the same activity, so the picked paths reach that activity's
                // view model.
                pictureHelper.startSelect(new PhotoPickCallback(activity, 0));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                VocabRepository repository2 = new VocabRepository(activity);
                SelectMimeType selectMimeType2 = SelectMimeType.PHOTO;
                PictureHelper pictureHelper2 = new PictureHelper(selectMimeType2, repository2);
                pictureHelper2.setDebugMode(true);
                pictureHelper2.setMaxSelect(9);
                pictureHelper2.enableSingle();
                pictureHelper2.startSelect(new PhotoPickCallback(activity, 1));
                return unit2;
        }
    }
}
