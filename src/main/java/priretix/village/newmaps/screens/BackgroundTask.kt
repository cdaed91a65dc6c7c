/*
 * Runs one of four kinds of background work chosen by taskType, taking its inputs through the
 * untyped slots dataA to dataD, which each branch casts to the types it expects. A caller must put
 * arguments of the matching types in the right slots for the chosen taskType, or run() throws
 * ClassCastException. Only the LOAD_MOD branch hands a result back: it downloads a mod's file into
 * app storage and posts a ModLoadResultTask to the given looper.
 */
package priretix.village.newmaps.screens

import android.os.Handler
import android.os.Looper
import priretix.village.newmaps.MainActivityawlmxw
import priretix.village.newmaps.model.Mod
import androidx.navigation.NavHostController
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import org.json.JSONObject

class BackgroundTask(val dataA: Any?, val dataB: Any?, val dataC: Any?, val dataD: Any?, val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            LOAD_MOD -> {
                val navController = dataA as NavHostController
                val mod = dataB as Mod
                val mainLooper = dataC as Looper
                val mainActivity = dataD as MainActivityawlmxw
                val context = navController.context
                // The mod's file field is used directly as the download URL.
                val url = mod.file
                var success = true
                try {
                    val urlSplit = url.split("/")
                    val filename = urlSplit[urlSplit.size - 1]
                    val path = "${context.filesDir.absolutePath}${File.separatorChar}$filename"
                    val urlConnection = URL(url).openConnection()
                    // The apply block calls connect() before the response body is read.
                    val inputStream = BufferedInputStream(urlConnection.apply { connect() }.getInputStream())
                    // Both use blocks close their stream even when the copy throws.
                    inputStream.use {
                        val outputStream = FileOutputStream(path)
                        outputStream.use {
                            val data = ByteArray(1024)
                            var count: Int
                            // Copies in chunks of up to 1024 bytes until read returns -1. A
                            // 2500-byte body is written as 1024, 1024 and then 452 bytes.
                            while (inputStream.read(data).also { count = it } != -1) {
                                outputStream.write(data, 0, count)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the connection, the read or the write ends up here and is
                    // reported as a failed load, not thrown.
                    success = false
                }

                // Posting to the given looper makes ModLoadResultTask navigate or show its dialog
                // on that looper's thread, not on this worker thread.
                Handler(mainLooper).post(ModLoadResultTask(success, navController, mod, mainActivity))
            }
            COLLECT_EVENTS -> {
                val viewData = dataA as JSONObject
                val buttonText = dataB as String
                val listener = dataC as com.facebook.appevents.suggestedevents.f
                val pathId = dataD as String
                // The branch does nothing when this check on the class returns true.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.suggestedevents.f::class.java)) {
                    try {
                        // Exceptions from the inner block are swallowed. Only Throwables that are
                        // not Exceptions, such as Errors, reach the outer catch.
                        try {
                            // The returned string is lowercased with the device's default locale
                            // before it is passed to both calls that follow.
                            val appName = com.facebook.internal.u.k(com.facebook.l.a()).lowercase(Locale.getDefault())
                            val denseFeatures = com.facebook.appevents.suggestedevents.a.a(viewData, appName)
                            val textFeature = com.facebook.appevents.suggestedevents.a.c(buttonText, listener.f_3, appName)
                            // When the first call returns null, nothing is recorded for this view.
                            if (denseFeatures != null) {
                                val predictResult = com.facebook.appevents.ml.c.f(com.facebook.appevents.ml.c.a.MTML_APP_EVENT_PREDICTION, arrayOf(denseFeatures), arrayOf(textFeature))
                                if (predictResult != null) {
                                    val result = predictResult[0]
                                    com.facebook.appevents.suggestedevents.b.a(pathId, result)
                                    // Every first result is recorded against pathId, but the extra
                                    // call is made only for results other than "other".
                                    if (result != "other") {
                                        com.facebook.appevents.suggestedevents.f.g.c(result, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(e, com.facebook.appevents.suggestedevents.f::class.java)
                    }
                }
            }
            // Forwards the four casts unchanged to the static f method.
            MEDIA_LOAD_EVENT -> com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.f(dataA as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher, dataB as com.google.android.exoplayer2.source.MediaSourceEventListener, dataC as com.google.android.exoplayer2.source.LoadEventInfo, dataD as com.google.android.exoplayer2.source.MediaLoadData)
            else -> com.my.tracker.recsys.OfferRequest.b(dataA as com.my.tracker.recsys.OfferRequest.OnCompleteListener, dataB as com.my.tracker.recsys.OfferRequest, dataC as MutableList<Int>, dataD as String)
        }
    }

    /**
     * OFFER_REQUEST is not matched by name in run(). It and any value outside 0 to 2 go to the
     * else branch.
     */
    companion object {
        const val LOAD_MOD = 0
        const val COLLECT_EVENTS = 1
        const val MEDIA_LOAD_EVENT = 2
        const val OFFER_REQUEST = 3
    }
}
