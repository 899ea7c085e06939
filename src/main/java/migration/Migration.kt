package migration

/** One change of stored data that the splash screen runs at start, when it is still due. */
interface Migration {
    fun shouldMigrate(): Boolean

    fun migrate()
}
