/*
 * Fills APIHelper's two package-visible @Inject fields. injectMembers pulls one value from each
 * provider per call, presenter first and then retrofitService. The static setters let callers such
 * as APIHelper_Factory assign a value they already hold.
 */
package sg.edu.nus.wifi.Helper;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Interfaces.RetrofitDataService;
import sg.edu.nus.wifi.Presenter.Presenter;

public final class APIHelper_MembersInjector implements MembersInjector<APIHelper> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<RetrofitDataService> retrofitServiceProvider;

  public APIHelper_MembersInjector(
      Provider<Presenter> presenterProvider, Provider<RetrofitDataService> retrofitServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static MembersInjector<APIHelper> create(
      Provider<Presenter> presenterProvider, Provider<RetrofitDataService> retrofitServiceProvider) {
    return new APIHelper_MembersInjector(presenterProvider, retrofitServiceProvider);
  }

  @Override
  public void injectMembers(APIHelper instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRetrofitService(instance, retrofitServiceProvider.get());
  }

  public static void injectPresenter(APIHelper instance, Presenter presenter) {
    // A direct field write, which works only while the field is non-private and this class stays
    // in APIHelper's package.
    instance.presenter = presenter;
  }

  public static void injectRetrofitService(
      APIHelper instance, RetrofitDataService retrofitService) {
    instance.retrofitService = retrofitService;
  }
}
