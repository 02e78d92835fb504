/*
 * Registers injection for find_hotspot_fragment: the subcomponent's Builder is bound as an
 * AndroidInjector.Factory into the fragment injector map under the fragment's class, so a
 * dispatching injector can choose it by the fragment's runtime class.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.find_hotspot_fragment;

@dagger.Module(subcomponents = FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent.class)
public abstract class FragmentModule_Find_hotspot_fragment {

    @Binds
    @IntoMap
    @FragmentKey(find_hotspot_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(find_hotspot_fragmentSubcomponent.Builder builder);

    private FragmentModule_Find_hotspot_fragment() {}

    /**
     * No modules: it injects members only with bindings inherited from its parent.
     */
    @FragmentScoped
    @Subcomponent
    public interface find_hotspot_fragmentSubcomponent extends AndroidInjector<find_hotspot_fragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<find_hotspot_fragment> {}
    }
}
