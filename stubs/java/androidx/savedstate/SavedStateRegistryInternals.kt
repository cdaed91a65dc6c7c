// Stand-in for SavedStateRegistry's own flag isAllowingSavingState, which is internal to savedstate: reached through
// its accessors (public in bytecode).
package androidx.savedstate

var SavedStateRegistry.isAllowingSavingState: Boolean
    get() = javaClass.getMethod("isAllowingSavingState\$savedstate_release").invoke(this) as Boolean
    set(value) {
        javaClass.getMethod("setAllowingSavingState\$savedstate_release", Boolean::class.javaPrimitiveType).invoke(this, value)
    }
