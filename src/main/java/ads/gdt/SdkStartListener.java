/*
 * Reports a GDT SDK start to GdtSdkManager as status 1 on success or 0 on failure. It passes the
 * start time given at construction and the callback's current time in milliseconds. The failure's
 * exception is not forwarded.
 */
package ads.gdt;

import com.qq.e.comm.managers.GDTAdSdk;

import adapter.gdt.GdtSdkManager;

public final class SdkStartListener implements GDTAdSdk.OnStartListener {

    public final GdtSdkManager reporter;
    public final long startTime;

    public SdkStartListener(GdtSdkManager reporter, long startTime) {
        this.reporter = reporter;
        this.startTime = startTime;
    }

    @Override
    public void onStartFailed(Exception e) {
        long endTime = System.currentTimeMillis();
        reporter.reportStatus(0, startTime, endTime);
    }

    @Override
    public void onStartSuccess() {
        long endTime = System.currentTimeMillis();
        reporter.reportStatus(1, startTime, endTime);
    }
}
