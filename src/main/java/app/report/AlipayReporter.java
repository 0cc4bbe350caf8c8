/*
 * The constructor passes apiKey to a new ab through a(), builds an h on the context, and asks it
 * for a BugTrackMessageService and a DataReportService.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class AlipayReporter {
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static AlipayReporter instance;
    public static DataReportResult lastResult;

    public AlipayReporter(Context context, String apiKey) {
        ab rpcConfig = new ab();
        rpcConfig.a(apiKey);
        h rpcFactory = new h(context);
        // Both services are obtained with the same ab, so both use the apiKey given to it.
        this.bugTrackService = rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.dataReportService = rpcFactory.a(DataReportService.class, rpcConfig);
    }

}
