/*
 * Wraps RoomModule.providesProductDao as a Factory: each get() first asks the DBHelper provider
 * for a database, passes it to the module, and throws NullPointerException if the DAOHelper that
 * comes back is null. Whether every call shares one DBHelper depends on how that provider is
 * scoped.
 */
package sg.edu.nus.wifi.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.Helper.DBHelper;

public final class RoomModule_ProvidesProductDaoFactory implements Factory<DAOHelper> {
  private final RoomModule module;

  private final Provider<DBHelper> dbHelperProvider;

  public RoomModule_ProvidesProductDaoFactory(
      RoomModule module, Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DAOHelper get() {
    // The provider is read inside get(), not in the constructor, so the database is resolved only
    // when a DAOHelper is asked for.
    return Preconditions.checkNotNull(
        module.providesProductDao(dbHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DAOHelper> create(RoomModule module, Provider<DBHelper> dbHelperProvider) {
    return new RoomModule_ProvidesProductDaoFactory(module, dbHelperProvider);
  }

  /** Proxies {@link RoomModule#providesProductDao(DBHelper)}. */
  public static DAOHelper proxyProvidesProductDao(RoomModule instance, DBHelper dbHelper) {
    return instance.providesProductDao(dbHelper);
  }
}
