// Stand-in for the minified SavedStateRegistry.f: the registry's own flag isAllowingSavingState, reached through
// its accessors (internal to savedstate, public in bytecode).
package androidx.savedstate

var SavedStateRegistry.f: Boolean
    get() = javaClass.getMethod("isAllowingSavingState\$savedstate_release").invoke(this) as Boolean
    set(value) {
        javaClass.getMethod("setAllowingSavingState\$savedstate_release", Boolean::class.javaPrimitiveType).invoke(this, value)
    }
