/*
 * Builds a find_hotspot_fragment for dependency injection. get creates it with the no-argument
 * constructor and then sets its presenter through
 * find_hotspot_fragment_MembersInjector.injectPresenter, so the instance it returns already has a
 * presenter. The fragment's own onAttach also calls AndroidSupportInjection.inject.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class find_hotspot_fragment_Factory implements Factory<find_hotspot_fragment> {
  private final Provider<Presenter> presenterProvider;

  public find_hotspot_fragment_Factory(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public find_hotspot_fragment get() {
    // presenterProvider.get is called once per get, so each new fragment receives whatever that
    // provider hands out at that moment.
    find_hotspot_fragment instance = newfind_hotspot_fragment();
    find_hotspot_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static Factory<find_hotspot_fragment> create(Provider<Presenter> presenterProvider) {
    return new find_hotspot_fragment_Factory(presenterProvider);
  }

  /** Proxies {@link find_hotspot_fragment#find_hotspot_fragment()}. */
  public static find_hotspot_fragment newfind_hotspot_fragment() {
    return new find_hotspot_fragment();
  }
}
