/*
 * Builds APIHelper objects. get() runs the no-arg constructor, then sets presenter and
 * retrofitService from this factory's providers through APIHelper_MembersInjector's static
 * setters, so each get() returns a new instance. newAPIHelper() only runs the constructor and
 * skips the two assignments made here.
 */
package sg.edu.nus.wifi.Helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Interfaces.RetrofitDataService;
import sg.edu.nus.wifi.Presenter.Presenter;

public final class APIHelper_Factory implements Factory<APIHelper> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<RetrofitDataService> retrofitServiceProvider;

  public APIHelper_Factory(
      Provider<Presenter> presenterProvider, Provider<RetrofitDataService> retrofitServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public APIHelper get() {
    // The constructor already requests injection from the app component. The next two lines then
    // overwrite both fields with values from this factory's providers.
    APIHelper instance = new APIHelper();
    APIHelper_MembersInjector.injectPresenter(instance, presenterProvider.get());
    APIHelper_MembersInjector.injectRetrofitService(instance, retrofitServiceProvider.get());
    return instance;
  }

  public static Factory<APIHelper> create(
      Provider<Presenter> presenterProvider, Provider<RetrofitDataService> retrofitServiceProvider) {
    return new APIHelper_Factory(presenterProvider, retrofitServiceProvider);
  }

  /** Proxies {@link APIHelper#APIHelper()}. */
  public static APIHelper newAPIHelper() {
    return new APIHelper();
  }
}
