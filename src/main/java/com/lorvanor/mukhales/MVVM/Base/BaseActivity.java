/*
 * Gives every data-bound activity the same start-up. It installs SplitCompat, injects through
 * Dagger, gets a view model from the subclass, applies that view model's stored language to the
 * resources, and then inflates the layout and binds the view model to it. The order matters: the
 * view model must exist before its getLang can be read, and the locale must be set before
 * inflation.
 */
package com.lorvanor.mukhales.MVVM.Base;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.utils.AppUtils;

import dagger.android.AndroidInjection;

import java.util.Locale;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
{

    private T binding;

    private V viewModel;

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // SplitCompat.install runs after the super call, so this activity can reach code and
        // resources from modules installed on demand.
        SplitCompat.install(this);
    }

    public abstract int getLayoutId();

    public abstract V createViewModel();

    public final T getBinding()
    {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, so injected members are already set when setUp
        // asks the subclass for its view model.
        injectDependencies();
        super.onCreate(savedInstanceState);

        setUp();
    }

    private void injectDependencies()
    {
        AndroidInjection.inject(this);
    }

    private void setUp()
    {
        // Keeps a view model that is already held; otherwise asks the subclass for one.
        viewModel = viewModel == null ? createViewModel() : viewModel;

        // The stored language goes into this activity's resources before the layout is inflated,
        // so the first layout already shows it. Locale.forLanguageTag needs API 21, so older
        // versions pass the raw value to AppUtils.setLocale instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Configuration newConfig = new Configuration();
            // getLang() returns the stored language. It is lower-cased first, so "EN"
            // becomes "en".
            newConfig.setLocale(Locale.forLanguageTag(viewModel.getLang().toLowerCase()));
            getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
        }
        else
        {
            AppUtils.setLocale(BaseActivity.this, viewModel.getLang());
        }

        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // The layout has to declare a variable named viewModel. executePendingBindings then
        // applies it at once instead of on the next frame.
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    public final void hideKeyboard()
    {
        // With no focused view there is no window token to close the keyboard on, so nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
            {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
