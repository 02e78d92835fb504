/*
 * Produces notification_item_details_fragment instances for Dagger. get builds a new fragment with
 * the no-argument constructor, then sets its presenter through the members injector's static
 * helper using a fresh value from the provider. create wraps a provider in a new factory.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class notification_item_details_fragment_Factory implements Factory<notification_item_details_fragment> {

    private final Provider<Presenter> presenterProvider;

    public notification_item_details_fragment_Factory(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public notification_item_details_fragment get() {
        notification_item_details_fragment notification_item_details_fragment = newnotification_item_details_fragment();
        // The presenter is set only after construction, so it is still null inside the fragment's
        // constructor.
        notification_item_details_fragment_MembersInjector.injectPresenter(notification_item_details_fragment,presenterProvider.get());
        return notification_item_details_fragment;
    }

    public static Factory<notification_item_details_fragment> create(Provider<Presenter> presenterProvider) {
        return new notification_item_details_fragment_Factory(presenterProvider);
    }

    public static notification_item_details_fragment newnotification_item_details_fragment() {
        return new notification_item_details_fragment();
    }
}
