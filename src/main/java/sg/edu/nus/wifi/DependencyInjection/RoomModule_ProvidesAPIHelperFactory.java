/*
 * Wraps RoomModule.providesAPIHelper as a Factory: each get() calls the module again, which builds
 * a new APIHelper, and throws NullPointerException with the given message if the result is null.
 */
package sg.edu.nus.wifi.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sg.edu.nus.wifi.Helper.APIHelper;

public final class RoomModule_ProvidesAPIHelperFactory implements Factory<APIHelper> {
  private final RoomModule module;

  public RoomModule_ProvidesAPIHelperFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public APIHelper get() {
    return Preconditions.checkNotNull(
        module.providesAPIHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<APIHelper> create(RoomModule module) {
    return new RoomModule_ProvidesAPIHelperFactory(module);
  }

  /** Proxies {@link RoomModule#providesAPIHelper()}. */
  public static APIHelper proxyProvidesAPIHelper(RoomModule instance) {
    // Calls the module directly, with no null check.
    return instance.providesAPIHelper();
  }
}
