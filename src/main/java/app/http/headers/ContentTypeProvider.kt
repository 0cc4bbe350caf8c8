/*
 * Parses the wrapped response's Content-Type header into a MediaType, or null if it is absent or
 * malformed.
 */
package app.http.headers

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ContentTypeProvider(private val response: okhttp3.Response) : Function0<MediaType?> {
    override fun invoke(): MediaType? = response.headers["Content-Type"]?.let { it.toMediaTypeOrNull() }
}
