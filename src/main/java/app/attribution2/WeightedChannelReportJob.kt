/*
 * Reports a XIAOMI payment, and its callback forwards the value it receives as an APP_PAY weight.
 */
package app.attribution2

import android.app.Application
import app.attribution.Channel

suspend fun runWeightedChannelReport(repo: AttributionReporter, app: Application, weight: Long) {
    repo.reportPayment(app, Channel.XIAOMI, weight) {
        repo.reportConversion(app, AppEventType.APP_PAY, it)
    }
}
