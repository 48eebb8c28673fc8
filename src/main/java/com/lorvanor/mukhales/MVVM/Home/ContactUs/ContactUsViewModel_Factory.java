package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new ContactUsViewModel on every get() call, from the three providers.
 */
public  final class ContactUsViewModel_Factory  implements Factory<ContactUsViewModel> {


    private Provider<ContactUsFragment> fragmentProvider;
    private Provider<DataManager> dataRepositoryProvider;
    private Provider<SchedulerProvider> helperProvider;

    public ContactUsViewModel_Factory(Provider<ContactUsFragment> fragmentProvider, Provider<DataManager> dataRepositoryProvider, Provider<SchedulerProvider> helperProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.helperProvider = helperProvider;
    }




    public static ContactUsViewModel provideViewModel(ContactUsFragment fragment,
                                                    DataManager dataManager,
                                                    SchedulerProvider schedulerProvider) {

        // Throws with this message if the module method returns null.
        return Preconditions.checkNotNull(ContactUsModule.provideContactUsViewModel(fragment, dataManager, schedulerProvider),

                "Cannot return null from a non-@Nullable @Provides method");

    }


    private static ContactUsViewModel resolveViewModel(Provider<ContactUsFragment> fragmentProvider,
                                                     Provider<DataManager> dataRepositoryProvider,
                                                     Provider<SchedulerProvider> helperProvider) {
        // Each provider is queried again on every call: first the fragment, then the data manager,
        // then the scheduler provider.
        return ContactUsViewModel_Factory.provideViewModel(fragmentProvider.get(),
                dataRepositoryProvider.get(),
                helperProvider.get());
    }


    private ContactUsViewModel createViewModel() {
        return resolveViewModel(fragmentProvider, dataRepositoryProvider,
                helperProvider);
    }


    @Override
    public final ContactUsViewModel get() {
        return createViewModel();
    }
}
