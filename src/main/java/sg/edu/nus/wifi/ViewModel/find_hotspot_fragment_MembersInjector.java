/*
 * Sets the presenter field, the only field this injector fills, on an existing
 * find_hotspot_fragment. injectMembers reads the provider on every call. The static
 * injectPresenter is also used by find_hotspot_fragment_Factory to set a value it already holds.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class find_hotspot_fragment_MembersInjector
    implements MembersInjector<find_hotspot_fragment> {
  private final Provider<Presenter> presenterProvider;

  public find_hotspot_fragment_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<find_hotspot_fragment> create(
      Provider<Presenter> presenterProvider) {
    return new find_hotspot_fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(find_hotspot_fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(find_hotspot_fragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
