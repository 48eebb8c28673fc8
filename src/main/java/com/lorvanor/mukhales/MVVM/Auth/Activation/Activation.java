/*
 * Screen where the user enters an activation code. On submit it reads the code field and asks the
 * view model to check it is not empty. If it passes, it hides the keyboard and hands the code to
 * the view model's request. setUp replaces this screen with the login screen. The activity also
 * copies each timer-finished value from the view model into the view model's timerDone field.
 */
package com.lorvanor.mukhales.MVVM.Auth.Activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Base.BaseActivity;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.ActivationBinding;

/**
 * Activation screen. viewModel is assigned only through
 * ActivationMembersInjector.injectViewModel. onCreate dereferences it, so it must be set first.
 */
public class Activation extends BaseActivity implements ActivationView {
    public static Intent newIntent(Context context) {
        return new Intent(context, Activation.class);
    }

    ActivationViewModel viewModel;

    ActivationBinding binding;


    private void setTimerDone(Boolean timerDone) {
        viewModel.setTimerDone(timerDone);
    }

    private ActivationViewModel viewModelInstance() {
        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_activation;
    }

    @Override
    public final void submitEnteredCode() {
        // The text is not trimmed, so a code made only of spaces passes validateCode.
        String code = binding.inputActivateCode.getText().toString();
        if (viewModel.validateCode(code)) {
            hideKeyboard();
            viewModel.submitCode(code);
        }
    }

    @Override
    public final void setUp() {
        // Login starts first, then finish closes this screen so back does not return to it.
        startActivity(Login.getStartIntent(this));
        this.finish();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return viewModelInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before submitEnteredCode reads codeInput.
        binding = (ActivationBinding) getBinding();
        viewModel.setView(this);
        observeTimerFinished();
    }

    private void observeTimerFinished() {
        // Hands setTimerDone to the timer-finished value, with this activity as the owner.
        viewModel.getTimerFinished().observe(this, this::setTimerDone);
    }
}
