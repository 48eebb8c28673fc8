/*
 * Builds the app's object graph by hand with Dagger's runtime helpers. Builder.build takes the
 * Application, initialize wires seven providers, and inject(AppController) gives the app its
 * UserPrefs and a dispatching injector keyed by activity class. When an activity is injected, its
 * map entry runs one of the inject methods below, which build view models from the shared data
 * manager and scheduler. For Register and Home, that method also installs a fragment injector map.
 * Each fragment entry creates a fresh subcomponent builder, seeds it with the fragment, and then
 * writes the fragment's view model factory, adapter or layout manager.
 */
package com.lorvanor.mukhales.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.lorvanor.mukhales.Constants.AppController;
import com.lorvanor.mukhales.Constants.AppControllerInjector;
import com.lorvanor.mukhales.MVVM.Auth.Activation.Activation;
import com.lorvanor.mukhales.MVVM.Auth.Activation.ActivationMembersInjector;
import com.lorvanor.mukhales.MVVM.Auth.Activation.ActivationViewModelFactory;
import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwd;
import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwdMembersInjector;
import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwdViewModelFactory;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModelInjector;
import com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel_Factory;
import com.lorvanor.mukhales.MVVM.Auth.Register.Register;
import com.lorvanor.mukhales.MVVM.Auth.Register.RegisterInjector;
import com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.AppDataManager;
import com.lorvanor.mukhales.MVVM.Data.DataManagerFactory;
import com.lorvanor.mukhales.MVVM.Data.remote.ApiServiceFactory;
import com.lorvanor.mukhales.MVVM.Data.remote.RemoteDataSource;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClientFactory;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;
import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefsFactory;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsFragment;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsFragmentInjector;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModel_Factory;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsFragment;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsFragmentInjector;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModel_Factory;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.CreateNewOrderFragment;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.NewOrderFragmentInjector;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.NewOrderFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.NewOrderViewModel_Factory;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.CreateOrderStepTwoInjector;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.ProvideViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.ProvideViewModelFactoryFactory;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoFragment;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQAdapterFactory;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQFragment;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQFragmentBindingModule;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQFragmentMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQViewModelFactoryProvider;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.Home.Home_MembersInjector;
import com.lorvanor.mukhales.MVVM.Home.HomeModule_ProvideLinearLayoutManagerFactory;
import com.lorvanor.mukhales.MVVM.Home.HomeModule_ProvideNavAdapterFactory;
import com.lorvanor.mukhales.MVVM.Home.HomeViewModel_Factory;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsAdapterFactory;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsFragment;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsFragmentBindingModule;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsFragmentMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsViewModelFactoryProvider;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderAdapterFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsInjector;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsModule_ProvideAdapterFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsModule_ProvideFactoryFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsModule_ProvideViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersAdapterFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragmentMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersViewModelProvider;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrdersFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrdersFragmentMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrdersFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdFactoryProvider;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdFragment;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdViewModelFactory;
import com.lorvanor.mukhales.MVVM.Home.Profile.ProfileFragment;
import com.lorvanor.mukhales.MVVM.Home.Profile.ProfileFragmentMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.Profile.ProfileFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.Profile.ProfileViewModelProvider;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFactoryProvider;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFragment;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFragmentModule;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsMembersInjector;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsViewModelFactory;
import com.lorvanor.mukhales.MVVM.Splash.SplashScreen;
import com.lorvanor.mukhales.MVVM.Splash.SplashScreenInjector;
import com.lorvanor.mukhales.MVVM.Splash.SplashViewModelFactory;
import com.lorvanor.mukhales.MVVM.WalkThrough.HelpAdapterFactory;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThrough;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughInjector;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughViewModelFactory;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application component. Its providers hold one UserPrefs, Gson, VolleyApiClient, RemoteDataSource,
 * AppDataManager and SchedulerProvider for the whole app. Every activity, and every fragment its activity hosts,
 * is injected through the static methods of the screen's factories and *Injector classes; values are built anew
 * for each injection.
 */
public final class DaggerAppComponent {
    /** The session's SharedPreferences file; MyFirebaseInstanceIDService stores the FCM token in it. */
    private static final String PREFS_NAME = "app_prefs";

    /**
     * Holds the Application given to the Builder; every factory that needs a Context receives this
     * one.
     */
    private Provider<Context> contextProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the UserPrefs. Every later get, whether from
     * the data manager, the Volley client or inject(AppController), returns that same object.
     */
    private Provider<UserPrefs> userPrefsProvider;

    /**
     * Gson is created once, when the component is built, and is shared by the API service and the
     * data manager.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Built on the first get from the Context and UserPrefs, then reused.
     */
    private Provider<VolleyApiClient> volleyApiClientProvider;

    /**
     * One RemoteDataSource, built from the Volley client, the Context and Gson the first time it
     * is needed.
     */
    private Provider<RemoteDataSource> apiServiceProvider;

    /**
     * Every inject method and fragment subcomponent below calls get on this provider, so all
     * screens share one AppDataManager.
     */
    private Provider<AppDataManager> dataManagerProvider;

    /**
     * One SchedulerProvider, created eagerly and handed to every view model.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Private: Builder.build is the only way to construct the component, and it checks the
     * Application first.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Suppresses the warnings from the two raw Provider casts on the data manager line.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters. Each factory receives the current value of the fields it depends on, so
        // moving a line above the one that sets its input would pass a null provider. Apart from
        // Gson and the SchedulerProvider, nothing is built here; DoubleCheck defers the rest to
        // the first get.
        this.contextProvider = InstanceFactory.create(builder.application);
        this.userPrefsProvider = DoubleCheck.provider(
                UserPrefsFactory.create(contextProvider, InstanceFactory.create(PREFS_NAME)));
        this.gsonProvider = InstanceFactory.create(new Gson());
        // Each DoubleCheck wrapper caches what its factory returns. However many screens ask,
        // there is one client, one data source and one data manager per component.
        this.volleyApiClientProvider = DoubleCheck.provider(
                VolleyApiClientFactory.create(contextProvider, userPrefsProvider));
        this.apiServiceProvider = DoubleCheck.provider(
                ApiServiceFactory.create(volleyApiClientProvider, contextProvider, gsonProvider));
        // UserPrefs is the SessionStore and RemoteDataSource the ApiService of the data manager.
        this.dataManagerProvider = DoubleCheck.provider(
                DataManagerFactory.create(contextProvider, (Provider) userPrefsProvider, (Provider) apiServiceProvider,
                        gsonProvider));
        this.schedulerProvider = InstanceFactory.create(new SchedulerProvider());
    }

    /**
     * The activity injector map exists only once this has run, so the AppController must be
     * injected before any activity is.
     */
    public void inject(AppController app) {
        // Same UserPrefs object the data manager and the Volley client use, because its provider
        // is wrapped in DoubleCheck.
        AppControllerInjector.setDataSource(app, userPrefsProvider.get());
        AppControllerInjector.setAndroidInjector(app,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getActivityInjectorFactories()));
    }

    /** One entry per activity; BaseActivity.onCreate reaches it through AndroidInjection.inject. */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getActivityInjectorFactories() {
        // A new LinkedHashMap is made on each call; its order is simply the order of insertion.
        Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> map =
                new LinkedHashMap<>();
        // Each value is a lambda, so nothing is built until an activity of that class is injected.
        // An activity class not listed here cannot be injected.
        map.put(SplashScreen.class, () -> factoryOf(this::injectSplashScreen));
        map.put(WalkThrough.class, () -> factoryOf(this::injectWalkThrough));
        map.put(Login.class, () -> factoryOf(this::injectLogin));
        map.put(Register.class, () -> factoryOf(this::injectRegister));
        map.put(Activation.class, () -> factoryOf(this::injectActivation));
        map.put(ForgetPwd.class, () -> factoryOf(this::injectForgetPwd));
        map.put(Home.class, () -> factoryOf(this::injectHome));
        return map;
    }

    /** The activities have no subcomponent of their own: every instance is injected by the same method. */
    private static <T> AndroidInjector.Factory<T> factoryOf(final AndroidInjector<T> injector) {
        return instance -> injector;
    }

    private void injectSplashScreen(SplashScreen instance) {
        // The view model is built for this very activity instance. dataManagerProvider.get()
        // builds the shared data chain the first time any screen is injected and reuses it
        // afterwards.
        SplashScreenInjector.injectViewModel(instance,
                SplashViewModelFactory.create(instance, dataManagerProvider.get(), schedulerProvider.get()));
    }

    private void injectWalkThrough(WalkThrough instance) {
        WalkThroughInjector.injectViewModel(instance,
                WalkThroughViewModelFactory.create(instance, dataManagerProvider.get(), schedulerProvider.get()));
        // The help adapter is built from the activity itself.
        WalkThroughInjector.injectAdapter(instance, HelpAdapterFactory.create(instance));
        // Its pages are plain fragments that ask for no injection.
        WalkThroughInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap()));
    }

    private void injectLogin(Login instance) {
        // Login receives only a view model and no fragment injector.
        LoginViewModelInjector.injectViewModel(instance,
                LoginViewModel_Factory.provideLoginViewModel(instance, dataManagerProvider.get(), schedulerProvider.get()));
    }

    private void injectRegister(Register instance) {
        RegisterInjector.injectViewModel(instance,
                RegisterViewModelFactory.provideViewModel(instance, dataManagerProvider.get(), schedulerProvider.get()));
        // TermsFragment is Register's only injectable fragment; injecting any other fragment
        // through this map fails.
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragments =
                new LinkedHashMap<>();
        // A constructor reference to an inner class: each get makes a new builder tied to this
        // component, so a seed is never shared between two fragments.
        fragments.put(TermsFragment.class, TermsFragmentSubcomponentBuilder::new);
        RegisterInjector.injectFragmentInjector(instance,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragments));
    }

    private void injectActivation(Activation instance) {
        // Activation and ForgetPwd, like Login, receive only a view model.
        ActivationMembersInjector.injectViewModel(instance,
                ActivationViewModelFactory.provideViewModel(instance, dataManagerProvider.get(), schedulerProvider.get()));
    }

    private void injectForgetPwd(ForgetPwd instance) {
        ForgetPwdMembersInjector.injectViewModel(instance,
                ForgetPwdViewModelFactory.provideViewModel(instance, dataManagerProvider.get(), schedulerProvider.get()));
    }

    private void injectHome(final Home instance) {
        // Home receives a view model, a navigation adapter that also gets the data manager, a
        // layout manager and the fragment injector.
        Home_MembersInjector.injectViewModel(instance,
                HomeViewModel_Factory.proxyProvideHomeViewModel(instance, dataManagerProvider.get(), schedulerProvider.get()));
        Home_MembersInjector.injectNavAdapter(instance,
                HomeModule_ProvideNavAdapterFactory.proxyProvideNavAdapter(instance, dataManagerProvider.get()));
        // This layout manager belongs to Home. OrderDetailsFragment and FAQFragment each get
        // another one, built the same way from this Home.
        Home_MembersInjector.injectLayoutManager(instance,
                HomeModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(instance));
        // Built anew for each Home injection, so the two lambdas that capture instance always
        // refer to the Home being injected.
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragments =
                new LinkedHashMap<>();
        fragments.put(CreateNewOrderFragment.class, NewOrderFragmentSubcomponentBuilder::new);
        fragments.put(StepTwoFragment.class, StepTwoFragmentSubcomponentBuilder::new);
        fragments.put(OrdersFragment.class, OrdersFragmentSubcomponentBuilder::new);
        // Needs the hosting Home for its layout manager, so a lambda passes it in instead of a
        // constructor reference.
        fragments.put(OrderDetailsFragment.class, () -> new OrderDetailsFragmentSubcomponentBuilder(instance));
        fragments.put(ProviderOffersFragment.class, ProviderOffersFragmentSubcomponentBuilder::new);
        fragments.put(NotificationsFragment.class, NotificationsFragmentSubcomponentBuilder::new);
        fragments.put(ProfileFragment.class, ProfileFragmentSubcomponentBuilder::new);
        fragments.put(ChangePwdFragment.class, ChangePwdFragmentSubcomponentBuilder::new);
        fragments.put(AboutUsFragment.class, AboutUsFragmentSubcomponentBuilder::new);
        fragments.put(ContactUsFragment.class, ContactUsFragmentSubcomponentBuilder::new);
        fragments.put(FAQFragment.class, () -> new FAQFragmentSubcomponentBuilder(instance));
        // Same builder class as in Register, so TermsFragment is injected the same way under
        // either activity.
        fragments.put(TermsFragment.class, TermsFragmentSubcomponentBuilder::new);
        Home_MembersInjector.injectFragmentInjector(instance,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragments));
    }

    /**
     * Collects the Application; application must be called before build.
     */
    public static final class Builder {
        private Application application;

        private Builder() {
        }

        public Builder application(Application application) {
            // A null Application fails here with a NullPointerException, so the check in build
            // only catches a builder on which application was never called.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Each call makes a separate component with its own set of single instances.
         */
        public DaggerAppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }

    // Fragment subcomponents: the seeded fragment is what their modules are given; inject() writes the members.

    private final class NewOrderFragmentSubcomponentBuilder
            extends NewOrderFragmentModule.NewOrderFragmentSubcomponent.SubcomponentBuilder {
        /**
         * Set through seedInstance. The injector returned by build reads it each time it runs, not
         * when build is called.
         */
        private CreateNewOrderFragment seedInstance;

        @Override
        public void seedInstance(CreateNewOrderFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public NewOrderFragmentModule.NewOrderFragmentSubcomponent build() {
            // The returned lambda is the subcomponent. It builds the view model from the seeded
            // fragment and writes a factory wrapping it into the instance passed to inject.
            return instance -> NewOrderFragmentInjector.injectViewModelFactory(instance,
                    com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.ViewModelFactoryProvider.proxyCreateFactory(
                            NewOrderViewModel_Factory.proxyCreateViewModel(seedInstance, dataManagerProvider.get(),
                                    schedulerProvider.get())));
        }
    }

    private final class StepTwoFragmentSubcomponentBuilder
            extends StepTwoFragmentModule.StepTwoFragmentSubcomponent.Builder {
        /**
         * One builder per StepTwoFragment; the view model and its factory are both made from this
         * seed.
         */
        private StepTwoFragment seedInstance;

        @Override
        public void seedInstance(StepTwoFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public StepTwoFragmentModule.StepTwoFragmentSubcomponent build() {
            return instance -> CreateOrderStepTwoInjector.injectViewModelFactory(instance,
                    ProvideViewModelFactoryFactory.createViewModelFactory(ProvideViewModelFactory.createViewModel(
                            seedInstance, dataManagerProvider.get(), schedulerProvider.get())));
        }
    }

    /**
     * Writes both a view model factory and an adapter; the adapter also receives the shared data
     * manager.
     */
    private final class OrdersFragmentSubcomponentBuilder extends OrdersFragmentModule.Subcomponent.Builder {
        private OrdersFragment seedInstance;

        @Override
        public void seedInstance(OrdersFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public OrdersFragmentModule.Subcomponent build() {
            return instance -> {
                OrdersFragmentMembersInjector.injectViewModelFactory(instance,
                        com.lorvanor.mukhales.MVVM.Home.Orders.ViewModelFactoryProvider.provideViewModelFactory(
                                OrderViewModelFactory.provideOrderViewModel(seedInstance, dataManagerProvider.get(),
                                        schedulerProvider.get())));
                OrdersFragmentMembersInjector.injectAdapter(instance,
                        OrderAdapterFactory.provideOrderAdapter(seedInstance, dataManagerProvider.get()));
            };
        }
    }

    /**
     * Holds the Home given at construction, because the injector needs Home's layout manager as
     * well as the fragment.
     */
    private final class OrderDetailsFragmentSubcomponentBuilder
            extends OrderDetailsFragmentModule.Subcomponent.SubcomponentBuilder {
        private final Home home;

        private OrderDetailsFragment seedInstance;

        OrderDetailsFragmentSubcomponentBuilder(Home home) {
            this.home = home;
        }

        @Override
        public void seedInstance(OrderDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public OrderDetailsFragmentModule.Subcomponent build() {
            return instance -> {
                // The layout manager is the hosting Home's binding (HomeModule).
                OrderDetailsInjector.injectLayoutManager(instance,
                        HomeModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(home));
                // The adapter is built from the seeded fragment alone, without the data manager.
                OrderDetailsInjector.injectAdapter(instance,
                        OrderDetailsModule_ProvideAdapterFactory.getProvidedAdapter(seedInstance));
                // The view model gets the shared data manager and scheduler; the fragment receives
                // only the factory that wraps it.
                OrderDetailsInjector.injectViewModelFactory(instance,
                        OrderDetailsModule_ProvideFactoryFactory.provideFactory(
                                OrderDetailsModule_ProvideViewModelFactory.provideViewModel(seedInstance,
                                        dataManagerProvider.get(), schedulerProvider.get())));
            };
        }
    }

    /**
     * The fragment receives a view model factory and an adapter, both built from the seeded
     * fragment.
     */
    private final class ProviderOffersFragmentSubcomponentBuilder extends
            ProviderOffersFragmentModule.ProviderOffersFragmentSubcomponent.ProviderOffersFragmentSubcomponentBuilder {
        private ProviderOffersFragment seedInstance;

        @Override
        public void seedInstance(ProviderOffersFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ProviderOffersFragmentModule.ProviderOffersFragmentSubcomponent build() {
            return instance -> {
                ProviderOffersFragmentMembersInjector.injectViewModelFactory(instance,
                        ProviderOffersViewModelFactory.provideViewModelFactory(
                                ProviderOffersViewModelProvider.provideViewModel(seedInstance,
                                        dataManagerProvider.get(), schedulerProvider.get())));
                ProviderOffersFragmentMembersInjector.injectAdapter(instance,
                        ProviderOffersAdapterFactory.provideAdapter(seedInstance));
            };
        }
    }

    /**
     * Same two members as ProviderOffers: a view model factory that uses the shared data manager
     * and scheduler, and an adapter built from the fragment alone.
     */
    private final class NotificationsFragmentSubcomponentBuilder extends
            NotificationsFragmentBindingModule.NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder {
        private NotificationsFragment seedInstance;

        @Override
        public void seedInstance(NotificationsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public NotificationsFragmentBindingModule.NotificationsFragmentSubcomponent build() {
            return instance -> {
                NotificationsFragmentMembersInjector.injectViewModelFactory(instance,
                        NotificationsViewModelFactoryProvider.proxyProvideViewModelFactory(
                                NotificationsViewModelFactory.proxyProvideNotificationsViewModel(seedInstance,
                                        dataManagerProvider.get(), schedulerProvider.get())));
                NotificationsFragmentMembersInjector.injectAdapter(instance,
                        NotificationsAdapterFactory.proxyProvideNotificationsAdapter(seedInstance));
            };
        }
    }

    /**
     * Unlike the other fragments, Profile receives its view model directly rather than a factory.
     */
    private final class ProfileFragmentSubcomponentBuilder
            extends ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder {
        private ProfileFragment seedInstance;

        @Override
        public void seedInstance(ProfileFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ProfileFragmentModule.ProfileFragmentSubcomponent build() {
            return instance -> ProfileFragmentMembersInjector.injectViewModel(instance,
                    ProfileViewModelProvider.provideViewModel(seedInstance, dataManagerProvider.get(),
                            schedulerProvider.get()));
        }
    }

    /**
     * Its build returns ChangePwdFragmentModule.Builder, which the lambda implements as the
     * injector.
     */
    private final class ChangePwdFragmentSubcomponentBuilder extends ChangePwdFragmentModule.Builder.BaseBuilder {
        private ChangePwdFragment seedInstance;

        @Override
        public void seedInstance(ChangePwdFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ChangePwdFragmentModule.Builder build() {
            return instance -> ChangePwdMembersInjector.injectViewModelFactory(instance,
                    ChangePwdFactoryProvider.createViewModelFactory(ChangePwdViewModelFactory.createViewModel(
                            seedInstance, dataManagerProvider.get(), schedulerProvider.get())));
        }
    }

    /**
     * AboutUs and ContactUs are built alike: a factory around a view model made from the seed, the
     * data manager and the scheduler.
     */
    private final class AboutUsFragmentSubcomponentBuilder extends AboutUsFragmentModule.Subcomponent.Builder {
        private AboutUsFragment seedInstance;

        @Override
        public void seedInstance(AboutUsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AboutUsFragmentModule.Subcomponent build() {
            return instance -> AboutUsFragmentInjector.injectViewModelFactory(instance,
                    AboutUsViewModelFactory.provideFactory(AboutUsViewModel_Factory.provideViewModel(
                            seedInstance, dataManagerProvider.get(), schedulerProvider.get())));
        }
    }

    private final class ContactUsFragmentSubcomponentBuilder extends ContactUsFragmentModule.Subcomponent.Builder {
        private ContactUsFragment seedInstance;

        @Override
        public void seedInstance(ContactUsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ContactUsFragmentModule.Subcomponent build() {
            return instance -> ContactUsFragmentInjector.injectViewModelFactory(instance,
                    ContactUsViewModelFactory.provideFactory(ContactUsViewModel_Factory.provideViewModel(
                            seedInstance, dataManagerProvider.get(), schedulerProvider.get())));
        }
    }

    /**
     * Holds the Home so the injector can add Home's layout manager to the view model factory and
     * the adapter.
     */
    private final class FAQFragmentSubcomponentBuilder
            extends FAQFragmentBindingModule.FAQFragmentSubcomponent.FAQFragmentSubcomponentBuilder {
        private final Home home;

        private FAQFragment seedInstance;

        FAQFragmentSubcomponentBuilder(Home home) {
            this.home = home;
        }

        @Override
        public void seedInstance(FAQFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FAQFragmentBindingModule.FAQFragmentSubcomponent build() {
            return instance -> {
                FAQFragmentMembersInjector.injectViewModelFactory(instance,
                        FAQViewModelFactoryProvider.proxyProvideViewModelFactory(
                                FAQViewModelFactory.proxyProvideFAQViewModel(seedInstance, dataManagerProvider.get(),
                                        schedulerProvider.get())));
                // The FAQ adapter, like the view model, is built from the seeded fragment.
                FAQFragmentMembersInjector.injectAdapter(instance, FAQAdapterFactory.proxyProvideAdapter(seedInstance));
                // The layout manager is the hosting Home's binding (HomeModule).
                FAQFragmentMembersInjector.injectLayoutManager(instance,
                        HomeModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(home));
            };
        }
    }

    /**
     * Registered in both Register's and Home's maps; each lookup makes a new instance of this
     * builder.
     */
    private final class TermsFragmentSubcomponentBuilder extends TermsFragmentModule.Builder.BaseBuilder {
        private TermsFragment seedInstance;

        @Override
        public void seedInstance(TermsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public TermsFragmentModule.Builder build() {
            // The inner call makes the view model from the seed and the shared services; the outer
            // call wraps it in the factory the fragment receives.
            return instance -> TermsMembersInjector.injectViewModelFactory(instance,
                    TermsViewModelFactory.createViewModelFactory(TermsFactoryProvider.createViewModel(
                            seedInstance, dataManagerProvider.get(), schedulerProvider.get())));
        }
    }
}
