/*
 * Supplies a RetrofitDataService by calling RoomModule.providesRetrofitDataService with a Context
 * taken from the injected provider. Each get() asks the provider for a Context and calls the
 * module method again. get() rejects a null result, while the static proxy calls the module method
 * directly without that check.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sg.edu.nus.wifi.Interfaces.RetrofitDataService;

public final class RoomModule_ProvidesRetrofitDataServiceFactory implements Factory<RetrofitDataService> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvidesRetrofitDataServiceFactory(
      RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitDataService get() {
    // checkNotNull throws with the given message if the module returns null. Otherwise it returns
    // the service unchanged.
    return Preconditions.checkNotNull(
        module.providesRetrofitDataService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitDataService> create(
      RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_ProvidesRetrofitDataServiceFactory(module, contextProvider);
  }

  /** Proxies {@link RoomModule#providesRetrofitDataService(Context)}. */
  public static RetrofitDataService proxyProvidesRetrofitDataService(
      RoomModule instance, Context apiContext) {
    return instance.providesRetrofitDataService(apiContext);
  }
}
