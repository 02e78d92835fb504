/*
 * Sets the presenter field on an existing information_fragment. injectMembers draws one Presenter
 * from the provider and passes it to injectPresenter, which the factory also calls directly after
 * construction. The assignment works because the field is package-visible and this class is in the
 * same package.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class information_fragment_MembersInjector
    implements MembersInjector<information_fragment> {
  private final Provider<Presenter> presenterProvider;

  public information_fragment_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<information_fragment> create(
      Provider<Presenter> presenterProvider) {
    return new information_fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(information_fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(information_fragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
