/*
 * Declares one Retrofit GET call to any full URL with caller-chosen headers, returning the
 * unparsed response body.
 */
package priretix.village.newmaps

import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

internal interface ApiService {
    @GET
    fun fetchWithHeaders(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>
    ): Call<ResponseBody>
}
