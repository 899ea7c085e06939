package refresh

/**
 * Process-wide request that the identification base screen (app.identification.IdentificationFragment)
 * processes its pending result again on its next resume; the screen clears it when it does.
 */
object RefreshFlags {
    @JvmField
    var needsRefresh: Boolean = false
}
