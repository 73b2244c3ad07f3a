/*
 * Builds one of seven data-access objects over a shared WorkDatabase_Impl, picked by a type code.
 * Each invoke constructs a new instance.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements ThunkSupplier {
    public final byte type;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl database, byte type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        WorkDatabase_Impl database = this.database;
        switch (this.type) {
            case 0: return new EventDao(database);

            case 1: return new SearchRepository(database);

            case 2: return new ItemRegistry(database);

            case 3: return new MetricsDao(database);

            case 4: return new SessionDao(database);

            case 5: return new CacheDao(database);

            // Type 6 and every code outside 0 to 5 yield a SettingsDao.
            default: return new SettingsDao(database);
        }
    }
}
