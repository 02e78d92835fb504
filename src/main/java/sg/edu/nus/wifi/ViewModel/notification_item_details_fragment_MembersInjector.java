/*
 * Writes a Presenter into the presenter field of a notification_item_details_fragment. It does
 * this either from the held provider via injectMembers, or directly via the static
 * injectPresenter, which the matching factory also calls.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class notification_item_details_fragment_MembersInjector implements MembersInjector<notification_item_details_fragment> {

    private final Provider<Presenter> presenterProvider;

    public notification_item_details_fragment_MembersInjector(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<notification_item_details_fragment> create(Provider<Presenter> presenterProvider) {
        return new notification_item_details_fragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(notification_item_details_fragment instance) {
        // The provider is asked on every call, so whether callers share one Presenter depends on
        // how it is bound.
        injectPresenter(instance,presenterProvider.get());
    }

    public static void injectPresenter(notification_item_details_fragment instance, Presenter presenter) {
        instance.presenter = presenter;
    }
}
