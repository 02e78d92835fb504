/*
 * Dagger factory for notification_fragment. Each get() builds a new fragment and sets its
 * presenter field, asking the provider once per call. newnotification_fragment() returns a
 * fragment with no presenter set.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class notification_fragment_Factory implements Factory<notification_fragment> {
  private final Provider<Presenter> presenterProvider;

  public notification_fragment_Factory(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public notification_fragment get() {
    notification_fragment instance = new notification_fragment();
    notification_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Wraps the given provider in a new factory each time; nothing is cached.
   */
  public static Factory<notification_fragment> create(Provider<Presenter> presenterProvider) {
    return new notification_fragment_Factory(presenterProvider);
  }

  public static notification_fragment newnotification_fragment() {
    return new notification_fragment();
  }
}
