/*
 * Writes a Presenter into service_rating_fragment's presenter field. It does this either from the
 * held provider in injectMembers, or directly via the static injectPresenter, which
 * service_rating_fragment_Factory also calls.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import sg.edu.nus.wifi.Presenter.Presenter;

public final class service_rating_fragment_MembersInjector implements MembersInjector<service_rating_fragment> {

    private final Provider<Presenter> presenterProvider;

    public service_rating_fragment_MembersInjector(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<service_rating_fragment> create(Provider<Presenter> presenterProvider) {
        return new service_rating_fragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(service_rating_fragment instance) {
        // A value is drawn from the provider on each call, so repeated injection can hand over a
        // different Presenter unless the binding is scoped.
        injectPresenter(instance,presenterProvider.get());
    }

    public static void injectPresenter(service_rating_fragment instance, Presenter presenter) {
        instance.presenter = presenter;
    }
}
