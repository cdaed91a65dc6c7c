/*
 * Builds the shared ApiService at application start from the scheme, host and optional port of a
 * backend URL held in string resources.
 */
package priretix.village.newmaps

import android.app.Application
import android.net.Uri
import retrofit2.Retrofit

internal class Appawlmxw: Application() {

    companion object {
        lateinit var api: ApiService
    }

    override fun onCreate() {
        super.onCreate()
        val uri: Uri = Uri.parse(getString(R.string.awlmxw_awlmxw_backend_url))
        var apiUrl = uri.scheme + "://" + uri.host
        val port = uri.port
        // Uri.getPort returns -1 when the URL names no port, so the port is appended only when one
        // is given.
        if (port > -1) {
            apiUrl += ":$port"
        }
        api = create(apiUrl)
    }

    fun create(apiUrl: String): ApiService {
        val retrofit = Retrofit.Builder().baseUrl(apiUrl).build()
        return retrofit.create(ApiService::class.java)
    }
}
