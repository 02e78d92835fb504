/*
 * Produces service_rating_fragment instances for Dagger. get constructs one with the no-argument
 * constructor, then sets its presenter from the provider through the members injector's static
 * helper.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class service_rating_fragment_Factory implements Factory<service_rating_fragment> {

    private final Provider<Presenter> presenterProvider;

    public service_rating_fragment_Factory(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public service_rating_fragment get() {
        service_rating_fragment service_rating_fragment = newservice_rating_fragment();
        // presenter is null until this line, including inside the constructor.
        service_rating_fragment_MembersInjector.injectPresenter(service_rating_fragment,presenterProvider.get());
        return service_rating_fragment;
    }

    public static Factory<service_rating_fragment> create(Provider<Presenter> presenterProvider) {
        return new service_rating_fragment_Factory(presenterProvider);
    }

    public static service_rating_fragment newservice_rating_fragment() {
        return new service_rating_fragment();
    }
}
