package unnamed

/**
 * One step of the app's data migrations. MainApplication runs, in version order, every migration
 * newer than the stored version whose preconditions hold.
 */
abstract class AppMigration(val version: Int, val description: String) {
    /** False when the preconditions do not hold; the migration is then skipped. */
    abstract fun canRun(): Boolean

    abstract fun migrate()
}
