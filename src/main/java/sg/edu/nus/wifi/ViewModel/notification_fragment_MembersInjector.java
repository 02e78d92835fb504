/*
 * Sets the presenter field of a notification_fragment from a Presenter provider. injectMembers
 * draws a value from the provider on each call. The static injectPresenter writes a given
 * Presenter directly, so other generated code can call it without a provider.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class notification_fragment_MembersInjector implements MembersInjector<notification_fragment> {

    private final Provider<Presenter> presenterProvider;

    public notification_fragment_MembersInjector(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<notification_fragment> create(Provider<Presenter> presenterProvider) {
        return new notification_fragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(notification_fragment instance) {
        injectPresenter(instance,presenterProvider.get());
    }

    public static void injectPresenter(notification_fragment instance, Presenter presenter) {
        instance.presenter = presenter;
    }
}
