/*
 * Callable over the GDT SDK, chosen by type. Type 0 asks the SDK manager to show its
 * open-or-install-app dialog and returns the int result. Any other type returns the integration
 * SDK version.
 */
package ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkInfoTask implements Callable {
    public final int type;
    public final ActionHandler handler;

    public SdkInfoTask(ActionHandler actionHandler, int i) {
        this.type = i;
        this.handler = actionHandler;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                ActionHandler actionHandler = this.handler;
                // Any Throwable, including one from getting the manager, is printed and turned
                // into 0, so type 0 always yields an Integer.
                try {
                    return Integer.valueOf(GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new OooOOO0_2(actionHandler, 16)));
                } catch (Throwable th) {
                    th.printStackTrace();
                    return Integer.valueOf(0);
                }
            default:
                return SDKStatus.getIntegrationSDKVersion();
        }
    }
}
