/*
 * Base for the view models. It hands subclasses the shared data manager, the scheduler provider
 * and one CompositeDisposable for their Rx subscriptions, and that disposable is disposed when the
 * ViewModel is cleared. It also keeps a loading flag that layouts can observe and a weak reference
 * to a view of type N.
 */
package com.lorvanor.mukhales.MVVM.Base;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel
{

    private final ObservableBoolean loading = new ObservableBoolean(false);

    private final DataManager dataManager;

    private final SchedulerProvider schedulerProvider;

    /**
     * Held weakly so the view model, which can outlive its view, does not keep the view alive.
     * getView needs setView to have run first, and it returns null once the view has been
     * collected.
     */
    private WeakReference<N> view;

    private io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider)
    {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        // One disposable per view model, created here and never replaced, so everything added to
        // it ends together in onCleared.
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Final, so subclasses cannot skip the compositeDisposable.dispose() call made before super.onCleared().
     */
    @Override
    protected final void onCleared()
    {
        compositeDisposable.dispose();
        super.onCleared();
    }

    public final SchedulerProvider getSchedulerProvider()
    {
        return schedulerProvider;
    }

    public final io.reactivex.disposables.CompositeDisposable getCompositeDisposable()
    {
        return compositeDisposable;
    }

    public final DataManager getDataManager()
    {
        return dataManager;
    }

    public final N getView()
    {
        return view.get();
    }

    public final void setView(N view)
    {
        this.view = new WeakReference<>(view);
    }

    public final ObservableBoolean getLoading()
    {
        return loading;
    }

    public final ObservableBoolean isLoading()
    {
        return loading;
    }

    public final void setLoading(boolean value)
    {
        // Setting the ObservableBoolean notifies every layout bound to loading.
        loading.set(value);
    }

    public final String getLang()
    {
        return getDataManager().getLang();
    }

}
