package app.vip.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The in-app 《订阅须知》 notice the VIP pages open from their renewal line: how an automatic
 * renewal runs and how it is cancelled, with one button that closes it.
 */
public class ProtocolDialog extends AlertDialog {

    public ProtocolDialog(Context context) {
        super(context);
        setTitle("订阅须知");
        setMessage("到期自动续费，可随时取消。\n\n在“支付宝”-“我的”-“右上角设置”-“支付设置”-“免密支付/自动扣款”-找到对应服务“关闭服务”即可取消订阅。");
        setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
