/*
 * Registers injection for service_rating_fragment: a fragment-scoped subcomponent whose Builder
 * sits in the fragment injector map, keyed by service_rating_fragment's class.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.service_rating_fragment;

@dagger.Module(subcomponents = FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent.class)
public abstract class FragmentModule_Service_rating_fragment {

    @Binds
    @IntoMap
    @FragmentKey(service_rating_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(service_rating_fragmentSubcomponent.Builder builder);

    private FragmentModule_Service_rating_fragment() {}

    @FragmentScoped
    @Subcomponent
    public interface service_rating_fragmentSubcomponent extends AndroidInjector<service_rating_fragment> {
        /**
         * Building through AndroidInjector.Builder needs the fragment passed as seed first; the
         * built subcomponent then fills its members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<service_rating_fragment> {}
    }
}
