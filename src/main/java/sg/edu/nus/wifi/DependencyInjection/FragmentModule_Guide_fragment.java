/*
 * Registers injection for guide_fragment by binding its subcomponent Builder into the fragment
 * injector map, keyed by guide_fragment's class.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.guide_fragment;

@dagger.Module(subcomponents = FragmentModule_Guide_fragment.guide_fragmentSubcomponent.class)
public abstract class FragmentModule_Guide_fragment {

    @Binds
    @IntoMap
    @FragmentKey(guide_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(guide_fragmentSubcomponent.Builder builder);

    private FragmentModule_Guide_fragment() {}

    @FragmentScoped
    @Subcomponent
    public interface guide_fragmentSubcomponent extends AndroidInjector<guide_fragment> {
        /**
         * The inherited AndroidInjector.Builder takes the fragment through seedInstance before
         * build, so the fragment itself is available inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<guide_fragment> {}
    }
}
