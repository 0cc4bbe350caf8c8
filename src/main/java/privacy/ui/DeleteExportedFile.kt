/*
 * Deletes an exported file by content uri from Android Q on, or by file path before that; a null
 * destination returns null, and a thrown error becomes a failed Result.
 */
package privacy.ui

import android.app.Application
import android.os.Build
import java.io.File

internal fun deleteExportedFile(
	destination: PersonalInfoExportDestination?, app: Application,
): Result<Unit>? = destination?.runCatching {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		app.contentResolver.delete(uri, null, null)
	else File(path).delete()
	Unit
}
