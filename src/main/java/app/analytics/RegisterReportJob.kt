/*
 * Uploads a REGISTER step event through the repository, with no conversion value.
 */
package app.analytics

import android.app.Application

class RegisterReportJob(
    private val repository: ReportRepository,
    private val application: Application,
) {
    suspend fun run() {
        repository.uploadEvent(application, StepType.REGISTER, null)
    }
}
