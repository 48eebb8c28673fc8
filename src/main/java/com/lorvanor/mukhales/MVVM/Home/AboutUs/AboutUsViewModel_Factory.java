/*
 * Creates AboutUsViewModel on demand from three providers. get runs createViewModel, which hands
 * the stored providers to resolveViewModel. resolveViewModel reads one fragment, one data manager
 * and one scheduler provider and passes them to provideViewModel. provideViewModel delegates to
 * AboutUsModule.provideAboutUsViewModel and rejects a null result.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public  final class AboutUsViewModel_Factory  implements Factory<AboutUsViewModel>{


    private Provider<AboutUsFragment> fragmentProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public AboutUsViewModel_Factory(Provider<AboutUsFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }




    /**
     * Callable without an instance when the three values are already at hand; a null result from
     * the module throws a NullPointerException with the given message.
     */
    public static AboutUsViewModel provideViewModel(AboutUsFragment fragment,
                                                    DataManager dataManager,
                                                     SchedulerProvider schedulerProvider) {

        return Preconditions.checkNotNull(AboutUsModule.provideAboutUsViewModel(fragment, dataManager, schedulerProvider),

                "Cannot return null from a non-@Nullable @Provides method");

    }


    private static AboutUsViewModel resolveViewModel(Provider<AboutUsFragment> fragmentProvider,
                                                     Provider<DataManager> dataManagerProvider,
                                                     Provider<SchedulerProvider> schedulerProvider) {
        // Each provider's get is called once per view model, in the order fragment, data manager,
        // scheduler provider.
        return AboutUsViewModel_Factory.provideViewModel(fragmentProvider.get(),
                dataManagerProvider.get(),
                schedulerProvider.get());
    }


    private AboutUsViewModel createViewModel() {
        return resolveViewModel(fragmentProvider, dataManagerProvider,
                schedulerProvider);
    }


    /**
     * Nothing is cached, so each call builds a new view model, and that constructor starts a site
     * info request straight away.
     */
    @Override
    public final AboutUsViewModel get() {
        return createViewModel();
    }
}
