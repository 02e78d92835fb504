/*
 * Sets the fragment's presenter field from a Provider, either through injectMembers on an existing
 * instance or through the static injectPresenter, which the factory also calls. The field is
 * written directly, so presenter must stay non-private in the fragment.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class support_ticket_fragment_MembersInjector implements MembersInjector<support_ticket_fragment> {
  private final Provider<Presenter> presenterProvider;

  public support_ticket_fragment_MembersInjector(Provider<Presenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<support_ticket_fragment> create(Provider<Presenter> presenterProvider) {  
      return new support_ticket_fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(support_ticket_fragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(support_ticket_fragment instance, Presenter presenter) {  
    instance.presenter = presenter;
  }
}
