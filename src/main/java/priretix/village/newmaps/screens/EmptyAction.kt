/*
 * No-op action object that can be passed wherever a click callback is required.
 */
package priretix.village.newmaps.screens

object EmptyAction: () -> Unit {
    override fun invoke() = Unit
}
