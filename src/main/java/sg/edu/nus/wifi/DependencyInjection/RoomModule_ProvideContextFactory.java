package sg.edu.nus.wifi.DependencyInjection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks RoomModule for the application Context on every get().
 */
public final class RoomModule_ProvideContextFactory implements Factory<Context> {
  private final RoomModule module;

  public RoomModule_ProvideContextFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null Context from the module fails here with an exception.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(RoomModule module) {
    return new RoomModule_ProvideContextFactory(module);
  }

  /** Proxies {@link RoomModule#provideContext()}. */
  public static Context proxyProvideContext(RoomModule instance) {
    return instance.provideContext();
  }
}
