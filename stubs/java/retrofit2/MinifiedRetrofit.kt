// Stand-in for Retrofit's minified internals that DispatchRunnable / BackgroundTask only forward to and the app never
// constructs: the called members alone, so those files compile; nothing here runs.
package retrofit2

/** DefaultCallAdapterFactory: its callback class (a.a) and the ExecutorCallbackCall (b) */
class h {
    class a {
        class a(@JvmField val `this$0`: b)
    }

    class b(@JvmField val d: Call<*>)
}

/** Callback */
interface d<T> {
    fun a(call: h.b, t: Throwable)
    fun b(call: h.b, response: y<T>)
}

/** Response */
class y<T>
