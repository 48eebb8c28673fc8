/*
 * Creates ContactUsViewModel on demand from three providers. get runs createViewModel, which hands
 * the stored providers to resolveViewModel. resolveViewModel reads one fragment, one data manager
 * and one scheduler provider and passes them to provideViewModel. provideViewModel delegates to
 * ContactUsModule.provideContactUsViewModel and rejects a null result.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public  final class ContactUsViewModel_Factory  implements Factory<ContactUsViewModel> {


    private Provider<ContactUsFragment> fragmentProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public ContactUsViewModel_Factory(Provider<ContactUsFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }




    /**
     * Callable without an instance when the three values are already at hand; a null result from
     * the module throws a NullPointerException with the given message.
     */
    public static ContactUsViewModel provideViewModel(ContactUsFragment fragment,
                                                    DataManager dataManager,
                                                    SchedulerProvider schedulerProvider) {

        return Preconditions.checkNotNull(ContactUsModule.provideContactUsViewModel(fragment, dataManager, schedulerProvider),

                "Cannot return null from a non-@Nullable @Provides method");

    }


    private static ContactUsViewModel resolveViewModel(Provider<ContactUsFragment> fragmentProvider,
                                                     Provider<DataManager> dataManagerProvider,
                                                     Provider<SchedulerProvider> schedulerProvider) {
        // Each provider's get is called once per view model, in the order fragment, data manager,
        // scheduler provider.
        return ContactUsViewModel_Factory.provideViewModel(fragmentProvider.get(),
                dataManagerProvider.get(),
                schedulerProvider.get());
    }


    private ContactUsViewModel createViewModel() {
        return resolveViewModel(fragmentProvider, dataManagerProvider,
                schedulerProvider);
    }


    /**
     * Nothing is cached, so each call builds a new view model from fresh provider values.
     */
    @Override
    public final ContactUsViewModel get() {
        return createViewModel();
    }
}
