// Stand-in for Retrofit's minified internals that DispatchRunnable only forwards to and the app never constructs: the
// called members alone, so that file compiles; nothing here runs.
package retrofit2

/** DefaultCallAdapterFactory: its callback class (a.a) and the ExecutorCallbackCall (b), a Call around d */
class h {
    class a {
        class a(@JvmField val `this$0`: b)
    }

    class b(@JvmField val d: Call<Any?>) : Call<Any?> by d
}
