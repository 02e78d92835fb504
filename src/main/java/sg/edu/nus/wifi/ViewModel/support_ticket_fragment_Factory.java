/*
 * Builds support_ticket_fragment instances for Dagger: get() calls the no-argument constructor,
 * then passes a presenter from the provider to the members injector, so each instance it returns
 * already has presenter set. Every get() call asks the provider again.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class support_ticket_fragment_Factory implements Factory<support_ticket_fragment> {
  private final Provider<Presenter> presenterProvider;

  public support_ticket_fragment_Factory(Provider<Presenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public support_ticket_fragment get() {  
    support_ticket_fragment instance = newsupport_ticket_fragment();
    support_ticket_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static Factory<support_ticket_fragment> create(Provider<Presenter> presenterProvider) {  
    return new support_ticket_fragment_Factory(presenterProvider);
  }

  public static support_ticket_fragment newsupport_ticket_fragment() {  
    return new support_ticket_fragment();
  }
}
