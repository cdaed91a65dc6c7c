package priretix.village.newmaps

/**
 * The index of the selected mod, a cache of the preference THIS_M_INDEX. -1 means it has not been read from the
 * preferences yet.
 */
object SelectedMod {
    @JvmField var index: Int = -1
}
