/*
 * Hands firstInstallAction, for the XIAOMI channel, two lambdas: one reporting APP_ACTIVE_NEW and
 * one reporting APP_RETENTION.
 */
package app.attribution2

import android.app.Application
import app.attribution.Channel

suspend fun runChannelReport(repo: AttributionReporter, app: Application) {
    repo.firstInstallAction(
        app,
        Channel.XIAOMI,
        { repo.reportConversion(app, AppEventType.APP_ACTIVE_NEW) },
        { repo.reportConversion(app, AppEventType.APP_RETENTION) },
    )
}
