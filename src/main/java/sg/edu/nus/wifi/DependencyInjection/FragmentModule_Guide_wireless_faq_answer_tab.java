/*
 * Registers injection for guide_wireless_faq_answer_tab: its fragment-scoped subcomponent Builder
 * goes into the fragment injector map under that class, from which a dispatching injector picks
 * it.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import sg.edu.nus.wifi.ViewModel.guide_wireless_faq_answer_tab;

@dagger.Module(subcomponents = FragmentModule_Guide_wireless_faq_answer_tab.guide_wireless_faq_answer_tabSubcomponent.class)
public abstract class FragmentModule_Guide_wireless_faq_answer_tab{

    /**
     * The binding works because AndroidInjector.Builder implements AndroidInjector.Factory, so the
     * builder can stand in for the factory type the map holds.
     */
    @Binds
    @IntoMap
    @FragmentKey(guide_wireless_faq_answer_tab.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(guide_wireless_faq_answer_tabSubcomponent.Builder builder);

    private FragmentModule_Guide_wireless_faq_answer_tab() {}

    @FragmentScoped
    @Subcomponent
    public interface guide_wireless_faq_answer_tabSubcomponent extends AndroidInjector<guide_wireless_faq_answer_tab> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<guide_wireless_faq_answer_tab> {}
    }
}
