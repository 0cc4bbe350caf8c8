/*
 * Shows the result of an image save as a message through o000OOo_2: mode 0 reports success and any
 * other mode reports failure. Both calls pass the same second argument, 0.
 */
package app.ui.about;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;

public final class ImageSaveResultRunnable implements Runnable {
    public final int mode;

    public ImageSaveResultRunnable(int i) {
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = CustomerServiceActivity.FILE_CHOOSER_REQUEST_CODE;
        switch (i) {
            case 0:
                o000OOo_2.OooO00o("图片保存成功", 0);
                return;
            default:
                o000OOo_2.OooO00o("保存失败", 0);
                return;
        }
    }
}
