package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Base.BaseActivity;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.ForgetPwdBinding;

/**
 * Three-step reset screen: send code, verify code, set new password. The view model's stepIndex
 * picks which click handler runs.
 */
public class ForgetPwd extends BaseActivity implements ForgetPwdView {
    public static Intent newIntent(Context context) {
        return new Intent(context, ForgetPwd.class);
    }

    ForgetPwdViewModel viewModel3;

    ForgetPwdBinding binding3;


    private void setButtonEnabled(Boolean enabled) {
        viewModel3.setButtonEnabled(enabled);
    }

    private void setStep(Integer step) {
        viewModel3.setStep(step);
    }

    private void setLoading(Boolean loading) {
        viewModel3.setLoading(loading);
    }

    private ForgetPwdViewModel viewModelInstance() {
        return viewModel3;
    }

    /**
     * Index 1 is etEmail, 2 is etPassword, 3 is etCode. Any other value does nothing. The selected
     * field gets masked input.
     */
    @Override
    public final void showPassword(int index) {
        switch (index) {
            case 1:
                binding3.etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding3.etEmail.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 2:
                binding3.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding3.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 3:
                binding3.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding3.etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
    }

    /**
     * Same index mapping as showPassword. The selected field shows plain text.
     */
    @Override
    public final void hidePassword(int index) {
        switch (index) {
            case 1:
                binding3.etEmail.setInputType(InputType.TYPE_CLASS_TEXT);
                binding3.etEmail.setTransformationMethod(null);
                break;
            case 2:
                binding3.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding3.etPassword.setTransformationMethod(null);
                break;
            case 3:
                binding3.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
                binding3.etCode.setTransformationMethod(null);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Runs after the reset code is sent. Masks the code field and relabels the button and message
     * for the verify step.
     */
    @Override
    public final void injectDependencies() {
        showPassword(3);
        binding3.btnContinue.setText(R.string.send_code);
        binding3.tvMessage.setText(R.string.code_activation_message);
    }

    @Override
    public final void setUp() {
        // Leaves the screen through the superclass back handling.
        super.onBackPressed();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return viewModelInstance();
    }

    /**
     * Runs once the code is accepted. etEmail and etPassword now hold the new password and its
     * confirmation.
     */
    @Override
    public final void showResetStep() {
        showPassword(1);
        showPassword(2);
        binding3.btnContinue.setText(R.string.change_pwd);
        binding3.tvMessage.setText(getString(R.string.reset));
    }

    @Override
    public final void onSendEmailClick() {
        // The address comes from etPhone. verifyCode and resetPassword read the same field, so it
        // must keep its value across all steps.
        String email = binding3.etPhone.getText().toString().trim();
        if (viewModel3.validateEmail(email)) {
            viewModel3.requestCode(email);
        }
    }

    @Override
    public final void onVerifyCodeClick() {
        String code = binding3.etCode.getText().toString().trim();
        String phone = binding3.etPhone.getText().toString().trim();

        // Only the code is checked. phone is sent even if empty.
        if (viewModel3.validateNotEmpty(code)) {
            viewModel3.verifyCode(phone, code);
        }
    }

    @Override
    public final void onResetPasswordClick() {

        String code = binding3.etCode.getText().toString().trim();
        String phone = binding3.etPhone.getText().toString().trim();
        // At this step, etEmail holds the new password and etPassword holds the confirmation.
        String pass = binding3.etEmail.getText().toString().trim();
        String passConfirm = binding3.etPassword.getText().toString().trim();

        // The empty checks run first, so passwordsMatch only compares non-empty values. Any
        // failing check sends requestDone true.
        if (viewModel3.validateNotEmpty(pass) && viewModel3.validateNotEmpty(passConfirm)
                && viewModel3.passwordsMatch(pass, passConfirm)) {
            viewModel3.resetPassword(phone, code, pass);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding3 = (ForgetPwdBinding) getBinding();
        viewModel3.setView(this);
        setupInitialState();
        bindObservers();

    }

    private void setupInitialState() {
        showEmailStep();
    }

    /**
     * Connects stepChanges to setStep, timerFinished to setLoading and requestDone to
     * setButtonEnabled, with this activity as owner.
     */
    private void bindObservers() {
        viewModel3.getStepChanges().observe(this, this::setStep);
        viewModel3.getTimerFinished().observe(this, this::setLoading);
        viewModel3.getRequestDone().observe(this, this::setButtonEnabled);
    }


    /**
     * Step one: send-email label, resend link hidden.
     */
    private void showEmailStep() {
        binding3.btnContinue.setText(R.string.send_email);
        binding3.tvResendCode.setVisibility(View.GONE);
    }
}
