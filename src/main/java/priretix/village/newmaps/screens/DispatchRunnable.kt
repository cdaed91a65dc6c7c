/*
 * Bundles one of several unrelated deferred actions into a single Runnable, so a caller can post
 * work to a thread or executor and have it run later. The constructor stores an integer kind and
 * up to three untyped arguments, and run() uses kind to choose a branch, casts the arguments to
 * the types that branch needs and calls the matching routine. The object is immutable after
 * construction, so a queued instance always runs the branch it was built for. Kinds 0 to 8 each
 * have their own branch, and every other value falls through to delivering a retrofit response to
 * a callback.
 */
package priretix.village.newmaps.screens

import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.navigation.NavController
import priretix.village.newmaps.MainActivityawlmxw
import com.facebook.ads.AudienceNetworkAds
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.my.target.c9
import com.my.target.d3
import com.my.target.n3
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.u8
import com.yandex.mobile.ads.impl.hf0
import com.yandex.mobile.ads.impl.x91
import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError
import com.yandex.mobile.ads.video.playback.model.VideoAd
import java.io.IOException

/**
 * Each instance carries one action; a mismatched argument type surfaces only as a
 * ClassCastException when run() executes, not at construction.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(): for example kind 6 with (String, NativePromoBanner, Context)
     * reaches u8.a, while 9 or -1 reaches deliverResponse.
     */
    val kind: Int
    /**
     * The meaning and required type of first, second and third depend entirely on kind; nulls
     * survive only where the branch casts to a nullable type.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // Hands the response to the callback unless the underlying call was cancelled.
    private fun deliverResponse(
        callbackOwner: retrofit2.h.a.a,
        callback: retrofit2.Callback<Any?>,
        response: retrofit2.Response<Any?>
    ) {
        // The cancellation flag is read when this runs, not when the runnable was built, so a
        // cancel that lands in between still yields onFailure.
        val call = callbackOwner.`this$0`
        if (call.d.isCanceled) {
            callback.onFailure(call, IOException("Canceled"))
        } else {
            callback.onResponse(call, response)
        }
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // Order of arguments for kind 0 is looper, nav controller, activity; the activity
                // is cast but not used.
                val looper = this.first as Looper
                val navController = this.second as NavController
                val mainActivity = this.third as MainActivityawlmxw
                // The sleep blocks whichever thread runs this runnable for three seconds, so
                // running it on the looper's own thread would stall that thread too.
                Thread.sleep(3000L)
                val handler = Handler(looper)
                // The navigation to MainScr runs on the looper's thread, not on the thread that slept.
                handler.post { navController.navigate("MainScr", PopUpToStartLambda) }
            }
            1 -> {
                val initializer = this.first as com.appodeal.ads.adapters.meta.b
                val listeners = this.second as List<com.appodeal.ads.adapters.meta.b.a>
                val initResult = this.third as AudienceNetworkAds.InitResult
                // Every listener is told the same outcome, taken from the single init result's
                // success flag.
                for (listener in listeners) {
                    if (initResult.isSuccess) {
                        listener.a()
                    } else {
                        listener.b()
                    }
                }
                // Only the removal is done under the lock on the class object, so it excludes
                // other blocks locking that same class; the listener calls above run outside it.
                synchronized(com.appodeal.ads.adapters.meta.b::class.java) {
                    initializer.a.removeAll(listeners)
                }
            }
            2 -> {
                val dispatcher = this.first
                val format = this.second
                val evaluation = this.third
                VideoRendererEventListener.EventDispatcher.i(
                    dispatcher as VideoRendererEventListener.EventDispatcher,
                    format as Format,
                    evaluation as DecoderReuseEvaluation
                )
            }
            3 -> {
                val consumer = this.first
                val key = this.second
                val container = this.third
                // The consumer's type arguments are both nullable, so a null key or container is
                // passed through to accept rather than rejected by the casts.
                com.google.firebase.remoteconfig.internal.h.e
                (consumer as BiConsumer<String?, com.google.firebase.remoteconfig.internal.d?>)
                    .accept(key as String?, container as com.google.firebase.remoteconfig.internal.d?)
            }
            4 -> {
                val loader = this.first
                val section = this.second
                val context = this.third
                c9.b(loader as c9, section as d3, context as Context)
            }
            5 -> {
                val loader = this.first
                val section = this.second
                val context = this.third
                com.my.target.f.d(loader as com.my.target.f, section as n3, context as Context)
            }
            6 -> {
                val url = this.first
                val banner = this.second
                val context = this.third
                u8.a(url as String, banner as NativePromoBanner, context as Context)
            }
            7 -> {
                hf0.q(this.first as Set<*>, this.second as VideoAd, this.third as InstreamAdPlayerError)
            }
            8 -> {
                x91.b(this.first as x91, this.second as RectF, this.third as ImageView)
            }
            else -> {
                // Kind is not range-checked, so every value outside 0 to 8 lands here and its
                // arguments must match the retrofit types.
                deliverResponse(
                    this.first as retrofit2.h.a.a,
                    this.second as retrofit2.Callback<Any?>,
                    this.third as retrofit2.Response<Any?>
                )
            }
        }
    }
}
