/*
 * A no-argument callback bound to a TextSpeaker that returns Unit whichever mode runs. In mode 0
 * it shows a short toast with a fixed message through the speaker's appContext. In any other mode
 * it has the speaker say the word test through speakPlain.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackErrorAction implements Function0 {
   // 0 shows the playback error toast, anything else speaks a test phrase
   public final int mode;
   public final TextSpeaker controller;

   public PlaybackErrorAction(TextSpeaker controller, int mode) {
      super();
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            Toast.makeText(this.controller.appContext, "\u8bed\u97f3\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            return unit;
         default:
            TextSpeaker.speakPlain(this.controller, "test");
            return unit;
      }
   }
}
