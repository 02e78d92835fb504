/*
 * Builds the app's object graph with Dagger. A Builder takes a required RoomModule, and initialize
 * turns module and factory methods into Provider fields, most wrapped in DoubleCheck so that each
 * one creates its object lazily and then keeps returning it for the component's life. The
 * application gets an activity dispatcher whose single entry maps MainActivity to a builder for a
 * per-activity subcomponent. That subcomponent fills MainActivity's fields and gives it a fragment
 * dispatcher covering eight fragment classes, each with its own small subcomponent. All presenter
 * fields are filled from the same outer presenterProvider, so the activity, its fragments and
 * APIHelper share one Presenter.
 */
package sg.edu.nus.wifi.DependencyInjection;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import sg.edu.nus.wifi.Helper.APIHelper;
import sg.edu.nus.wifi.Helper.APIHelper_MembersInjector;
import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.Helper.DBHelper;
import sg.edu.nus.wifi.Interfaces.RetrofitDataService;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.Presenter.Presenter_Factory;
import sg.edu.nus.wifi.ViewModel.MainActivity;
import sg.edu.nus.wifi.ViewModel.MainActivity_MembersInjector;
import sg.edu.nus.wifi.ViewModel.find_hotspot_fragment;
import sg.edu.nus.wifi.ViewModel.find_hotspot_fragment_Factory;
import sg.edu.nus.wifi.ViewModel.find_hotspot_fragment_MembersInjector;
import sg.edu.nus.wifi.ViewModel.guide_fragment;
import sg.edu.nus.wifi.ViewModel.guide_fragment_Factory;
import sg.edu.nus.wifi.ViewModel.guide_fragment_MembersInjector;
import sg.edu.nus.wifi.ViewModel.guide_wireless_faq_answer_tab;
import sg.edu.nus.wifi.ViewModel.guide_wireless_faq_answer_tab_Factory;
import sg.edu.nus.wifi.ViewModel.information_fragment;
import sg.edu.nus.wifi.ViewModel.information_fragment_Factory;
import sg.edu.nus.wifi.ViewModel.information_fragment_MembersInjector;
import sg.edu.nus.wifi.ViewModel.notification_fragment;
import sg.edu.nus.wifi.ViewModel.notification_fragment_Factory;
import sg.edu.nus.wifi.ViewModel.notification_fragment_MembersInjector;
import sg.edu.nus.wifi.ViewModel.notification_item_details_fragment;
import sg.edu.nus.wifi.ViewModel.notification_item_details_fragment_MembersInjector;
import sg.edu.nus.wifi.ViewModel.service_rating_fragment;
import sg.edu.nus.wifi.ViewModel.service_rating_fragment_Factory;
import sg.edu.nus.wifi.ViewModel.service_rating_fragment_MembersInjector;
import sg.edu.nus.wifi.ViewModel.support_ticket_fragment;
import sg.edu.nus.wifi.ViewModel.support_ticket_fragment_Factory;
import sg.edu.nus.wifi.ViewModel.support_ticket_fragment_MembersInjector;
import sg.edu.nus.wifi.myApplication;
import sg.edu.nus.wifi.myApplication_MembersInjector;

/**
 * Holds its providers in fields that are set once in initialize and never reassigned, so
 * inject(myApplication), inject(APIHelper) and daoHelper can be called in any order after build.
 * Building the component only creates providers. No presenter, DAO or fragment exists until some
 * provider's get is first called.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each get returns a new MainActivitySubcomponentBuilder rather than a cached one, because a
     * builder carries the single activity it was seeded with.
     */
    private Provider<AppModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    /**
     * DoubleCheck makes the first get build the Presenter through its factory; every later get,
     * from this component or from any nested subcomponent, returns that same object.
     */
    private Provider<Presenter> presenterProvider;
    /**
     * Not wrapped in DoubleCheck, so each get goes back to RoomModule. Here it is only passed into
     * the Retrofit service factory.
     */
    private Provider<Context> provideContextProvider;
    private Provider<RetrofitDataService> providesRetrofitDataServiceProvider;
    /**
     * Cached database helper. The DAO provider below is built on top of it rather than on the
     * module directly.
     */
    private Provider<DBHelper> providesRoomDatabaseProvider;
    private Provider<DAOHelper> providesProductDaoProvider;
    private Provider<APIHelper> providesAPIHelperProvider;
    /**
     * One FAQ answer tab, shared by MainActivity and by every guide_fragment that this component
     * injects.
     */
    private Provider<guide_wireless_faq_answer_tab> guide_wireless_faq_answer_tabProvider;
    /**
     * Cached at the top level, so every MainActivity injected during the app's life receives this
     * same information_fragment object, not a new one.
     */
    private Provider<information_fragment> information_fragmentProvider;
    /**
     * Cached at the top level like information_fragment, so the same notification_fragment
     * instance is handed to each MainActivity.
     */
    private Provider<notification_fragment> notification_fragmentProvider;

    /**
     * Private: the only way in is builder().build(), which has already checked that a RoomModule
     * was supplied before initialize reads it.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point. The returned Builder must be given roomModule before build is called, or build
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The map has exactly one entry, keyed by MainActivity.class. The raw Provider cast drops the
     * type arguments so the builder provider fits the factory-typed value.
     * Collections.singletonMap is unmodifiable, so no other activity can be added later.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        return Collections
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                        singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher over a new one-entry map is built on each call. The dispatcher looks up an
     * activity by its runtime class, so an Activity other than MainActivity finds no entry here.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return
                DispatchingAndroidInjector_Factory
                        .<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters. Each provider is assigned before any later factory that takes it:
     * providesRoomDatabaseProvider before providesProductDaoProvider, provideContextProvider
     * before the Retrofit provider, and presenterProvider before the two fragment providers.
     * Reordering would hand those factories a field that is still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.mainActivitySubcomponentBuilderProvider =
                new Provider<AppModule_MainActivity.MainActivitySubcomponent.Builder>() {
                    @Override
                    public AppModule_MainActivity.MainActivitySubcomponent.Builder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };
        this.presenterProvider =
                DoubleCheck.provider(Presenter_Factory.create());
        // Reads builder.roomModule, which Builder.build has already checked is non-null. The same
        // module object backs all five RoomModule factories below.
        this.provideContextProvider =
                RoomModule_ProvideContextFactory.create(builder.roomModule);
        // Cached and fed by the uncached Context provider, so the Retrofit service is created at
        // most once, the first time inject(APIHelper) asks for it.
        this.providesRetrofitDataServiceProvider =
                DoubleCheck.provider(
                        RoomModule_ProvidesRetrofitDataServiceFactory.create(
                                builder.roomModule, provideContextProvider));
        this.providesRoomDatabaseProvider =
                DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));
        // The DAO factory gets the cached database provider, so every DAO request is built on the
        // one database helper.
        this.providesProductDaoProvider =
                DoubleCheck.provider(
                        RoomModule_ProvidesProductDaoFactory.create(
                                builder.roomModule, providesRoomDatabaseProvider));
        // Made by the module with no inputs from other providers here. It is cached and handed to
        // each MainActivity.
        this.providesAPIHelperProvider =
                DoubleCheck.provider(RoomModule_ProvidesAPIHelperFactory.create(builder.roomModule));
        // Has no dependencies. The single instance it caches is read by both
        // MainActivity.injectGwfat and guide_fragment's injectGwfat.
        this.guide_wireless_faq_answer_tabProvider =
                DoubleCheck.provider(guide_wireless_faq_answer_tab_Factory.create());
        // These two fragments get the presenter through their factories and are cached at
        // application level. In contrast, find_hotspot_fragment is cached once per MainActivity
        // subcomponent.
        this.information_fragmentProvider =
                DoubleCheck.provider(information_fragment_Factory.create(presenterProvider));
        this.notification_fragmentProvider =
                DoubleCheck.provider(notification_fragment_Factory.create(presenterProvider));
    }

    /**
     * Gives the application its activity dispatcher. Each call installs a freshly built
     * dispatcher, but it maps to the same builder provider.
     */
    @Override
    public void inject(myApplication app) {
        injectmyApplication(app);
    }

    /**
     * Fills the presenter and Retrofit service fields of an APIHelper the caller already created;
     * it does not create the helper.
     */
    @Override
    public void inject(APIHelper apiHelper) {
        injectAPIHelper(apiHelper);
    }

    /**
     * The first call runs the DAO factory through its cached provider. Later calls return that
     * same DAO, so callers share one instance.
     */
    @Override
    public DAOHelper daoHelper() {
        return providesProductDaoProvider.get();
    }

    /**
     * Each call builds a new dispatcher and map. Their single entry points at the same
     * mainActivitySubcomponentBuilderProvider field, so repeated injections behave alike.
     */
    private myApplication injectmyApplication(myApplication instance) {
        myApplication_MembersInjector.injectDispatchingActivityInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    /**
     * The presenter is set before the Retrofit service. Both come from cached providers, so
     * injecting the same helper twice sets the same two objects again.
     */
    private APIHelper injectAPIHelper(APIHelper instance) {
        APIHelper_MembersInjector.injectPresenter(instance, presenterProvider.get());
        APIHelper_MembersInjector.injectRetrofitService(instance,
                providesRetrofitDataServiceProvider.get());
        return instance;
    }

    /**
     * Collects the one required module. build throws IllegalStateException naming RoomModule if
     * roomModule was never called. Passing null to roomModule fails earlier, inside checkNotNull.
     */
    public static final class Builder {
        private RoomModule roomModule;

        /**
         * Private so that callers must go through DaggerAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * The null check runs here, not in initialize, so a missing module is reported before any
         * provider is wired.
         */
        public AppComponent build() {
            if (roomModule == null) {
                throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Calling it twice keeps the last module. It returns this so calls can be chained before
         * build.
         */
        public Builder roomModule(RoomModule roomModule) {
            this.roomModule = Preconditions.checkNotNull(roomModule);
            return this;
        }
    }

    /**
     * Builds the MainActivity subcomponent once a MainActivity has been seeded.
     */
    private final class MainActivitySubcomponentBuilder
            extends AppModule_MainActivity.MainActivitySubcomponent.Builder {
        /**
         * Must be set by seedInstance before build. While it is still null, build throws
         * IllegalStateException with MainActivity's canonical name.
         */
        private MainActivity seedInstance;

        @Override
        public AppModule_MainActivity.MainActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // A null activity is rejected at once by checkNotNull instead of later in build.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for MainActivity; also provides the injectors of its fragments.
     */
    private final class MainActivitySubcomponentImpl
            implements AppModule_MainActivity.MainActivitySubcomponent {
        /**
         * Like the activity builder provider, each of these eight fields hands out a new builder
         * on every get. The fragment dispatcher looks them up by fragment class.
         */
        private Provider<FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent.Builder>
                find_hotspot_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Guide_fragment.guide_fragmentSubcomponent.Builder> guide_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Information_fragment.information_fragmentSubcomponent.Builder>
                information_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent.Builder>
                service_rating_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Notification_fragment.notification_fragmentSubcomponent.Builder>
                notification_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent.Builder>
                support_ticket_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Notification_item_details_fragment.notification_item_details_fragmentSubcomponent.Builder>
                notification_item_details_fragmentSubcomponentBuilderProvider;
        private Provider<FragmentModule_Guide_wireless_faq_answer_tab.guide_wireless_faq_answer_tabSubcomponent.Builder>
                guide_wireless_faq_answer_tabSubcomponentBuilderProvider;
        /**
         * Cached per subcomponent. Each activity the dispatcher injects gets a new
         * MainActivitySubcomponentImpl, and therefore its own find_hotspot_fragment.
         * information_fragment and notification_fragment, by contrast, are shared app-wide.
         */
        private Provider<find_hotspot_fragment> find_hotspot_fragmentProvider;
        /**
         * Only sets up the fragment providers. Shared objects such as the presenter are read
         * straight from the enclosing DaggerAppComponent, which this non-static inner class can
         * reach.
         */
        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Not cached: each call constructs a new guide_fragment and sets its presenter and FAQ tab
         * here before MainActivity receives it.
         */
        private guide_fragment getGuide_fragment() {
            return injectguide_fragment(guide_fragment_Factory.newguide_fragment());
        }

        /**
         * Not cached: each call makes a new service_rating_fragment and sets only its presenter
         * field.
         */
        private service_rating_fragment getService_rating_fragment() {
            return injectservice_rating_fragment(
                    service_rating_fragment_Factory.newservice_rating_fragment());
        }

        /**
         * Not cached: each call makes a new support_ticket_fragment and sets only its presenter
         * field.
         */
        private support_ticket_fragment getSupport_ticket_fragment() {
            return injectsupport_ticket_fragment(
                    support_ticket_fragment_Factory.newsupport_ticket_fragment());
        }

        /**
         * Eight entries, matching the expected size passed to newMapBuilder(8). Each key is a
         * fragment class and each value is that fragment's subcomponent builder provider, cast raw
         * to fit the factory-typed value.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return
                    MapBuilder
                            .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                                    newMapBuilder(8)
                            .put(find_hotspot_fragment.class, (Provider) find_hotspot_fragmentSubcomponentBuilderProvider)
                            .put(guide_fragment.class, (Provider) guide_fragmentSubcomponentBuilderProvider)
                            .put(information_fragment.class, (Provider) information_fragmentSubcomponentBuilderProvider)
                            .put(service_rating_fragment.class, (Provider) service_rating_fragmentSubcomponentBuilderProvider)
                            .put(notification_fragment.class, (Provider) notification_fragmentSubcomponentBuilderProvider)
                            .put(support_ticket_fragment.class, (Provider) support_ticket_fragmentSubcomponentBuilderProvider)
                            .put(notification_item_details_fragment.class,
                                    (Provider) notification_item_details_fragmentSubcomponentBuilderProvider)
                            .put(
                                    guide_wireless_faq_answer_tab.class,
                                    (Provider) guide_wireless_faq_answer_tabSubcomponentBuilderProvider)
                            .build();
        }

        /**
         * Builds a new dispatcher over a new map on each call. Given a fragment whose class is one
         * of the eight keys, it takes a fresh builder from that key's provider, seeds it with the
         * fragment and runs that subcomponent's inject. For example, a guide_fragment gets its
         * presenter and FAQ tab set again.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return
                    DispatchingAndroidInjector_Factory
                            .<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Only find_hotspot_fragmentProvider is cached. The eight builder providers are plain
         * anonymous classes with no memoisation, so every get yields a new builder.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MainActivitySubcomponentBuilder builder) {
            // Reads the outer presenterProvider. That field is already set, because the outer
            // initialize runs inside the DaggerAppComponent constructor, before any subcomponent
            // can exist.
            this.find_hotspot_fragmentProvider =
                    DoubleCheck.provider(find_hotspot_fragment_Factory.create(presenterProvider));
            // Each anonymous provider below follows the same pattern: get constructs the matching
            // inner builder class, which is bound to this subcomponent instance.
            this.find_hotspot_fragmentSubcomponentBuilderProvider =
                    new Provider<FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent.Builder get() {
                            return new find_hotspot_fragmentSubcomponentBuilder();
                        }
                    };
            this.guide_fragmentSubcomponentBuilderProvider =
                    new Provider<FragmentModule_Guide_fragment.guide_fragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Guide_fragment.guide_fragmentSubcomponent.Builder get() {
                            return new guide_fragmentSubcomponentBuilder();
                        }
                    };
            this.information_fragmentSubcomponentBuilderProvider =
                    new Provider<FragmentModule_Information_fragment.information_fragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Information_fragment.information_fragmentSubcomponent.Builder get() {
                            return new information_fragmentSubcomponentBuilder();
                        }
                    };
            this.service_rating_fragmentSubcomponentBuilderProvider =
                    new Provider<FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent.Builder
                        get() {
                            return new service_rating_fragmentSubcomponentBuilder();
                        }
                    };
            this.notification_fragmentSubcomponentBuilderProvider =
                    new Provider<FragmentModule_Notification_fragment.notification_fragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Notification_fragment.notification_fragmentSubcomponent.Builder
                        get() {
                            return new notification_fragmentSubcomponentBuilder();
                        }
                    };
            this.support_ticket_fragmentSubcomponentBuilderProvider =
                    new Provider<FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent
                            .Builder>() {
                        @Override
                        public FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent
                        .Builder get() {
                            return new support_ticket_fragmentSubcomponentBuilder();
                        }
                    };
            // The builder is seeded by the dispatcher with a notification_item_details_fragment.
            // No such fragment is created anywhere in this component.
            this.notification_item_details_fragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentModule_Notification_item_details_fragment
                                    .notification_item_details_fragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Notification_item_details_fragment
                                .notification_item_details_fragmentSubcomponent.Builder
                        get() {
                            return new notification_item_details_fragmentSubcomponentBuilder();
                        }
                    };
            this.guide_wireless_faq_answer_tabSubcomponentBuilderProvider =
                    new Provider<
                            FragmentModule_Guide_wireless_faq_answer_tab
                                    .guide_wireless_faq_answer_tabSubcomponent.Builder>() {
                        @Override
                        public FragmentModule_Guide_wireless_faq_answer_tab
                                .guide_wireless_faq_answer_tabSubcomponent.Builder
                        get() {
                            return new guide_wireless_faq_answer_tabSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Receives the activity that the dispatcher seeded into this subcomponent's builder.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Used only for the guide_fragment instances that getGuide_fragment creates. Fragments
         * that reach the fragment dispatcher use the copy in guide_fragmentSubcomponentImpl, which
         * sets the same two fields.
         */
        private guide_fragment injectguide_fragment(guide_fragment instance) {
            guide_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            guide_fragment_MembersInjector.injectGwfat(instance, guide_wireless_faq_answer_tabProvider.get());
            return instance;
        }

        /**
         * Fills only the presenter of an instance built by getService_rating_fragment. It mirrors
         * the dispatcher-side method of the same name further down.
         */
        private service_rating_fragment injectservice_rating_fragment(
                service_rating_fragment instance) {
            service_rating_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        /**
         * Fills only the presenter of an instance built by getSupport_ticket_fragment, in the same
         * way as the dispatcher-side copy below.
         */
        private support_ticket_fragment injectsupport_ticket_fragment(
                support_ticket_fragment instance) {
            support_ticket_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        /**
         * Injects the helpers, fragments, fragment injector and presenter into MainActivity.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // Fields are set in this order. Cached providers return shared objects, while the
            // guide, service rating and support ticket fragments are new objects on every call.
            MainActivity_MembersInjector.injectDaoHelper(instance, providesProductDaoProvider.get());
            MainActivity_MembersInjector.injectApiHelper(instance, providesAPIHelperProvider.get());
            // Cached per subcomponent, so this activity's find_hotspot_fragment is not shared with
            // any other MainActivity.
            MainActivity_MembersInjector.injectFhf(
                    instance, find_hotspot_fragmentProvider.get());
            // A fresh guide_fragment, already carrying the presenter and the shared FAQ tab.
            MainActivity_MembersInjector.injectGf(instance, getGuide_fragment());
            // Cached app-wide, so a second MainActivity gets this same information_fragment
            // object.
            MainActivity_MembersInjector.injectIff(
                    instance, information_fragmentProvider.get());
            MainActivity_MembersInjector.injectNf(
                    instance, notification_fragmentProvider.get());
            // New instances from these two helpers, unlike the cached fragments above.
            MainActivity_MembersInjector.injectSrf(instance, getService_rating_fragment());
            MainActivity_MembersInjector.injectStf(instance, getSupport_ticket_fragment());
            // The same FAQ tab object that getGuide_fragment already placed into the guide
            // fragment a few lines earlier.
            MainActivity_MembersInjector.injectGwfat(instance, guide_wireless_faq_answer_tabProvider.get());
            // A new fragment dispatcher over the eight fragment builders, so fragments hosted by
            // this activity can be injected by class.
            MainActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // Set last. It is the same Presenter already given to every fragment injected above.
            MainActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }

        /**
         * All eight fragment builders share one pattern: seedInstance stores a non-null fragment,
         * and build throws IllegalStateException naming the fragment class if none was seeded,
         * otherwise it returns a new subcomponent.
         */
        private final class find_hotspot_fragmentSubcomponentBuilder
                extends FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent.Builder {
            private find_hotspot_fragment seedInstance;

            @Override
            public FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(find_hotspot_fragment.class.getCanonicalName() + " must be set");
                }
                return new find_hotspot_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(find_hotspot_fragment instance) {
                // Null is rejected here by checkNotNull, so build's own null check only catches a
                // builder that was never seeded.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class guide_fragmentSubcomponentBuilder
                extends FragmentModule_Guide_fragment.guide_fragmentSubcomponent.Builder {
            private guide_fragment seedInstance;

            @Override
            public FragmentModule_Guide_fragment.guide_fragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(guide_fragment.class.getCanonicalName() + " must be set");
                }
                // The new subcomponent sets the presenter and the FAQ tab on the seeded
                // guide_fragment.
                return new guide_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(guide_fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class information_fragmentSubcomponentBuilder
                extends FragmentModule_Information_fragment.information_fragmentSubcomponent.Builder {
            private information_fragment seedInstance;

            @Override
            public FragmentModule_Information_fragment.information_fragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(information_fragment.class.getCanonicalName() + " must be set");
                }
                // Built for the app-wide information_fragment and for any other
                // information_fragment passed to the dispatcher.
                return new information_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(information_fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class service_rating_fragmentSubcomponentBuilder
                extends FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent.Builder {
            private service_rating_fragment seedInstance;

            @Override
            public FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(service_rating_fragment.class.getCanonicalName() + " must be set");
                }
                return new service_rating_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(service_rating_fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class notification_fragmentSubcomponentBuilder
                extends FragmentModule_Notification_fragment.notification_fragmentSubcomponent.Builder {
            private notification_fragment seedInstance;

            @Override
            public FragmentModule_Notification_fragment.notification_fragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(notification_fragment.class.getCanonicalName() + " must be set");
                }
                // The resulting subcomponent sets only the presenter, like most fragment
                // subcomponents here.
                return new notification_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(notification_fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class support_ticket_fragmentSubcomponentBuilder
                extends FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent.Builder {
            private support_ticket_fragment seedInstance;

            @Override
            public FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(support_ticket_fragment.class.getCanonicalName() + " must be set");
                }
                return new support_ticket_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(support_ticket_fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class notification_item_details_fragmentSubcomponentBuilder
                extends
                FragmentModule_Notification_item_details_fragment.notification_item_details_fragmentSubcomponent
                        .Builder {
            private notification_item_details_fragment seedInstance;

            @Override
            public
            FragmentModule_Notification_item_details_fragment.notification_item_details_fragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            notification_item_details_fragment.class.getCanonicalName() + " must be set");
                }
                return new notification_item_details_fragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(notification_item_details_fragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class guide_wireless_faq_answer_tabSubcomponentBuilder
                extends
                FragmentModule_Guide_wireless_faq_answer_tab.guide_wireless_faq_answer_tabSubcomponent
                        .Builder {
            private guide_wireless_faq_answer_tab seedInstance;

            @Override
            public
            FragmentModule_Guide_wireless_faq_answer_tab.guide_wireless_faq_answer_tabSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            guide_wireless_faq_answer_tab.class.getCanonicalName() + " must be set");
                }
                // The subcomponent built here leaves the tab untouched when injected.
                return new guide_wireless_faq_answer_tabSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(guide_wireless_faq_answer_tab instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /** Injects the presenter into find_hotspot_fragment. */
        private final class find_hotspot_fragmentSubcomponentImpl
                implements FragmentModule_Find_hotspot_fragment.find_hotspot_fragmentSubcomponent {
            /**
             * Holds no state of its own. inject reads the outer presenterProvider each time and
             * gets the one shared presenter.
             */
            private find_hotspot_fragmentSubcomponentImpl(
                    find_hotspot_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(find_hotspot_fragment fragment) {
                injectfind_hotspot_fragment(fragment);
            }

            private find_hotspot_fragment injectfind_hotspot_fragment(find_hotspot_fragment instance) {
                // Sets only the presenter field on the dispatched fragment.
                find_hotspot_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }
        }

        /** Injects the presenter and the FAQ answer tab into guide_fragment. */
        private final class guide_fragmentSubcomponentImpl
                implements FragmentModule_Guide_fragment.guide_fragmentSubcomponent {
            private guide_fragmentSubcomponentImpl(guide_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(guide_fragment fragment) {
                injectguide_fragment(fragment);
            }

            /**
             * Both values come from cached outer providers, so a guide_fragment injected here and
             * one built by getGuide_fragment share the same presenter and FAQ tab.
             */
            private guide_fragment injectguide_fragment(guide_fragment instance) {
                guide_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
                guide_fragment_MembersInjector.injectGwfat(
                        instance, guide_wireless_faq_answer_tabProvider.get());
                return instance;
            }
        }

        /** Injects the presenter into information_fragment. */
        private final class information_fragmentSubcomponentImpl
                implements FragmentModule_Information_fragment.information_fragmentSubcomponent {
            private information_fragmentSubcomponentImpl(
                    information_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(information_fragment fragment) {
                injectinformation_fragment(fragment);
            }

            /**
             * If the dispatched fragment is the app-wide cached information_fragment, this sets
             * its presenter field to the same Presenter it already received through its factory.
             */
            private information_fragment injectinformation_fragment(information_fragment instance) {
                information_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }
        }

        /** Injects the presenter into service_rating_fragment. */
        private final class service_rating_fragmentSubcomponentImpl
                implements FragmentModule_Service_rating_fragment.service_rating_fragmentSubcomponent {
            private service_rating_fragmentSubcomponentImpl(
                    service_rating_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(service_rating_fragment fragment) {
                injectservice_rating_fragment(fragment);
            }

            private service_rating_fragment injectservice_rating_fragment(
                    service_rating_fragment instance) {
                service_rating_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }
        }

        /** Injects the presenter into notification_fragment. */
        private final class notification_fragmentSubcomponentImpl
                implements FragmentModule_Notification_fragment.notification_fragmentSubcomponent {
            private notification_fragmentSubcomponentImpl(
                    notification_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(notification_fragment fragment) {
                injectnotification_fragment(fragment);
            }

            private notification_fragment injectnotification_fragment(notification_fragment instance) {
                // As with information_fragment, the cached notification_fragment gets the one
                // shared presenter again if it passes through the dispatcher.
                notification_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }
        }

        /** Injects the presenter into support_ticket_fragment. */
        private final class support_ticket_fragmentSubcomponentImpl
                implements FragmentModule_Support_ticket_fragment.support_ticket_fragmentSubcomponent {
            private support_ticket_fragmentSubcomponentImpl(
                    support_ticket_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(support_ticket_fragment fragment) {
                injectsupport_ticket_fragment(fragment);
            }

            private support_ticket_fragment injectsupport_ticket_fragment(
                    support_ticket_fragment instance) {
                // Same single-field injection as the support ticket fragments that
                // getSupport_ticket_fragment creates.
                support_ticket_fragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
                return instance;
            }
        }

        /** Injects the presenter into notification_item_details_fragment. */
        private final class notification_item_details_fragmentSubcomponentImpl
                implements
                FragmentModule_Notification_item_details_fragment.notification_item_details_fragmentSubcomponent {
            private notification_item_details_fragmentSubcomponentImpl(
                    notification_item_details_fragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(notification_item_details_fragment fragment) {
                injectnotification_item_details_fragment(fragment);
            }

            private notification_item_details_fragment injectnotification_item_details_fragment(
                    notification_item_details_fragment instance) {
                // The only place notification_item_details_fragment gets its presenter, since this
                // component never creates that fragment itself.
                notification_item_details_fragment_MembersInjector.injectPresenter(
                        instance, presenterProvider.get());
                return instance;
            }
        }

        /** Subcomponent for guide_wireless_faq_answer_tab; it has no members to inject. */
        private final class guide_wireless_faq_answer_tabSubcomponentImpl
                implements
                FragmentModule_Guide_wireless_faq_answer_tab.guide_wireless_faq_answer_tabSubcomponent {
            private guide_wireless_faq_answer_tabSubcomponentImpl(
                    guide_wireless_faq_answer_tabSubcomponentBuilder builder) {}

            /**
             * A dispatched FAQ tab passes through unchanged. The tab actually given to
             * MainActivity and guide_fragment is the cached one from
             * guide_wireless_faq_answer_tabProvider.
             */
            @Override
            public void inject(guide_wireless_faq_answer_tab fragment) {}
        }
    }
}
