/*
 * Supplies an API client on demand: invoke calls ChannelReporter.createApi with a base URL chosen
 * by mode. Mode 0 builds the URL from AppConfig.serverHost plus /api/v1/public/. Any other mode
 * uses the fixed reporting host.
 */
package app.attribution;

import app.config.AppConfig;

import kotlin.jvm.functions.Function0;

public final class BaseUrlProvider implements Function0 {

    public final int mode;

    public final ChannelReporter reporter;

    public BaseUrlProvider(ChannelReporter channelReporter, int i) {
        this.mode = i;
        this.reporter = channelReporter;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ChannelReporter channelReporter = this.reporter;
                // serverHost is read on each call, so a later change affects clients built
                // afterwards.
                String str = "https://" + AppConfig.serverHost + "/api/v1/public/";
                // getClass only forces a null check on reporter, because createApi is called
                // statically.
                channelReporter.getClass();
                return ChannelReporter.createApi(str);
            default:
                this.reporter.getClass();
                return ChannelReporter.createApi("https://api.reporting.example/");
        }
    }
}
