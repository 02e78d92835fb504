/*
 * Dagger factory for information_fragment. Each get() builds a new fragment and sets its presenter
 * field, asking the provider once per call. newinformation_fragment() returns a fragment with no
 * presenter set.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class information_fragment_Factory implements Factory<information_fragment> {
  private final Provider<Presenter> presenterProvider;

  public information_fragment_Factory(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public information_fragment get() {
    information_fragment instance = new information_fragment();
    information_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Wraps the given provider in a new factory on each call.
   */
  public static Factory<information_fragment> create(Provider<Presenter> presenterProvider) {
    return new information_fragment_Factory(presenterProvider);
  }

  public static information_fragment newinformation_fragment() {
    return new information_fragment();
  }
}
