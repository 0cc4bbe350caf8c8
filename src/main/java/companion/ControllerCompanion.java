package companion;

import android.content.Context;

import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController;

/**
 * Companion of ReadingAudioController: hands out the one controller of the process, built on the
 * application context the first time it is asked for.
 */
public final class ControllerCompanion {
    public ControllerCompanion(int flags, int marker) {
    }

    public final ReadingAudioController getInstance(Context context) {
        ReadingAudioController instance = ReadingAudioController.INSTANCE;
        if (instance == null) {
            synchronized (this) {
                instance = ReadingAudioController.INSTANCE;
                if (instance == null) {
                    instance = new ReadingAudioController(context.getApplicationContext());
                    ReadingAudioController.INSTANCE = instance;
                }
            }
        }
        return instance;
    }
}
