/*
 * Fragment counterpart of BaseActivity. It injects and creates the view model in onCreate,
 * inflates the data-bound layout in onCreateView, and binds the two in onViewCreated, so both
 * exist by the time they are joined. It holds the host activity only while attached, and only if
 * that host is a BaseActivity, so it can forward hideKeyboard.
 */
package com.lorvanor.mukhales.MVVM.Base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvanor.mukhales.BR;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends Fragment
{

    private T binding;

    private BaseActivity activity;

    private V viewModel;

    private View rootView;

    public abstract int getLayoutId();

    public abstract V createViewModel();

    public final T getBinding()
    {
        return binding;
    }

    public final void hideKeyboard()
    {
        if (activity != null)
        {
            activity.hideKeyboard();
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof BaseActivity)
        {
            // A host that is not a BaseActivity leaves activity null, and hideKeyboard then does
            // nothing.
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        injectDependencies();
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDetach()
    {
        // Cleared on detach so the fragment keeps no reference to a host it has left.
        this.activity = null;
        super.onDetach();
    }

    private void injectDependencies()
    {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }


}
