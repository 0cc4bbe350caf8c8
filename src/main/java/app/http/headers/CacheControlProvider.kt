/*
 * Parses the wrapped response's headers into an OkHttp CacheControl on every call.
 */
package app.http.headers

import okhttp3.CacheControl

class CacheControlProvider(private val response: okhttp3.Response) : Function0<CacheControl> {
    override fun invoke(): CacheControl = CacheControl.parse(response.headers)
}
