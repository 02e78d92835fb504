/*
 * Registers injection for information_fragment: a fragment-scoped subcomponent with no modules of
 * its own, whose Builder is bound into the fragment injector map under information_fragment's
 * class.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.information_fragment;

@dagger.Module(subcomponents = FragmentModule_Information_fragment.information_fragmentSubcomponent.class)
public abstract class FragmentModule_Information_fragment {

    @Binds
    @IntoMap
    @FragmentKey(information_fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(information_fragmentSubcomponent.Builder builder);

    /**
     * Private constructor: the module is used only through its annotations and is never
     * instantiated.
     */
    private FragmentModule_Information_fragment() {}

    @FragmentScoped
    @Subcomponent
    public interface information_fragmentSubcomponent extends AndroidInjector<information_fragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<information_fragment> {}
    }
}
