/*
 * Lists eight fragments that receive members injection. Each ContributesAndroidInjector method
 * makes Dagger build a fragment-scoped subcomponent for that fragment and bind its builder into
 * the fragment injector map, keyed by the fragment class. Because MainActivity's subcomponent
 * installs this module, those fragment subcomponents are its children and can use its bindings.
 * The abstract methods are never called; only their return types and annotations matter.
 */
package sg.edu.nus.wifi.DependencyInjection;

import dagger.android.ContributesAndroidInjector;

import sg.edu.nus.wifi.ViewModel.find_hotspot_fragment;
import sg.edu.nus.wifi.ViewModel.guide_fragment;
import sg.edu.nus.wifi.ViewModel.guide_wireless_faq_answer_tab;
import sg.edu.nus.wifi.ViewModel.information_fragment;
import sg.edu.nus.wifi.ViewModel.notification_fragment;
import sg.edu.nus.wifi.ViewModel.notification_item_details_fragment;
import sg.edu.nus.wifi.ViewModel.service_rating_fragment;
import sg.edu.nus.wifi.ViewModel.support_ticket_fragment;

@dagger.Module
public abstract class FragmentModule {

        /**
         * FragmentScoped gives the subcomponent this scope, so a FragmentScoped binding lives as
         * long as one subcomponent, which is built for one injection of one fragment.
         */
        @FragmentScoped
        @ContributesAndroidInjector
        abstract find_hotspot_fragment find_hotspot_fragment();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract guide_wireless_faq_answer_tab guide_wireless_faq_answer_tab();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract guide_fragment guide_fragment();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract information_fragment information_fragment();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract notification_fragment notification_fragment();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract notification_item_details_fragment notification_item_details_fragment();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract service_rating_fragment service_rating_fragment();

        @FragmentScoped
        @ContributesAndroidInjector
        abstract support_ticket_fragment support_ticket_fragment();
}
