/*
 * Supplies the BikeDao by asking the StromerDatabase provider for the database and taking its DAO,
 * with a null check on the result. The instance-based and static variants repeat the same two
 * steps, and get() is the one reached through the Factory interface.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.data.database.BikeDao;
import ch.obralix.stromerble_android.data.database.StromerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeDaoFactory implements Factory {
    private final AppModule module;
    private final Provider<StromerDatabase> stromerDatabaseProvider;

    public BikeDaoFactory(AppModule module, Provider<StromerDatabase> stromerDatabaseProvider) {
        this.module = module;
        this.stromerDatabaseProvider = stromerDatabaseProvider;
    }

    private BikeDao fetchBikeDao() {
        StromerDatabase stromerDatabase = this.stromerDatabaseProvider.get();
        return Preconditions.checkNotNull(stromerDatabase.bikeDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static BikeDaoFactory create(AppModule module, Provider<StromerDatabase> stromerDatabaseProvider) {
        return new BikeDaoFactory(module, stromerDatabaseProvider);
    }

    private static BikeDao provideBikeDao(StromerDatabase stromerDatabase) {
        return Preconditions.checkNotNull(stromerDatabase.bikeDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Fetches the database from its provider on each call, so any scoping of the database is
     * decided by that provider. A null from bikeDao() throws NullPointerException with the given
     * message instead of reaching callers.
     */
    @Override
    public final Object get() {
        StromerDatabase stromerDatabase = this.stromerDatabaseProvider.get();
        return Preconditions.checkNotNull(stromerDatabase.bikeDao(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
