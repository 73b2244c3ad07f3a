package unnamed

/**
 * The app's migrations and the preferences that keep the last version run.
 */
class AppMigrations(val preferences: AppPreferences, val allMigrations: List<AppMigration>)
