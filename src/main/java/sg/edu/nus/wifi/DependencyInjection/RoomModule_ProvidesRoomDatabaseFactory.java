/*
 * Hands out the DBHelper built by RoomModule.providesRoomDatabase(). The module is the only
 * dependency. get() fails on a null result, while the static proxy calls the module method without
 * that check.
 */
package sg.edu.nus.wifi.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sg.edu.nus.wifi.Helper.DBHelper;

public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<DBHelper> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public DBHelper get() {
    // Each get() calls the module method again.
    return Preconditions.checkNotNull(
        module.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBHelper> create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module);
  }

  /** Proxies {@link RoomModule#providesRoomDatabase()}. */
  public static DBHelper proxyProvidesRoomDatabase(RoomModule instance) {
    return instance.providesRoomDatabase();
  }
}
