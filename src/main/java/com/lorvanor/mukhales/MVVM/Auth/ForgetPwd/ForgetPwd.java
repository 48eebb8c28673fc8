/*
 * Three-step password reset screen: enter the e-mail, enter the code sent, then set a new
 * password. The view model's advanceStep picks the click handler for the current step. Each
 * handler reads fields from the binding, validates through the view model and starts the matching
 * request. On success the view model calls showCodeStep or showResetStep, which change the button
 * text, the message and the field masking. The step, timer and request-done LiveData are observed
 * here and copied back into the view model's bound fields.
 */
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

public class ForgetPwd extends BaseActivity implements ForgetPwdView {
    public static Intent newIntent(Context context) {
        return new Intent(context, ForgetPwd.class);
    }

    ForgetPwdViewModel viewModel;

    ForgetPwdBinding binding;


    /**
     * Receives each requestDone value: advanceStep sends false before a step runs, and failed
     * validations and step responses send true.
     */
    private void setButtonEnabled(Boolean enabled) {
        viewModel.setButtonEnabled(enabled);
    }

    /**
     * Receives the step just completed, because the view model sets stepChanges before
     * incrementing stepIndex.
     */
    private void setStep(Integer step) {
        viewModel.setStep(step);
    }

    private void setTimerDone(Boolean timerDone) {
        viewModel.setTimerDone(timerDone);
    }

    private ForgetPwdViewModel viewModelInstance() {
        return viewModel;
    }

    @Override
    public final void maskPassword(int index) {
        // Indices outside 1 to 3 change nothing; the web-password input type together with the
        // transformation hides the typed characters.
        switch (index) {
            case 1:
                binding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.etEmail.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 2:
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 3:
                binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
    }

    /**
     * Same index mapping as maskPassword. The selected field shows plain text.
     */
    @Override
    public final void unmaskPassword(int index) {
        switch (index) {
            case 1:
                binding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etEmail.setTransformationMethod(null);
                break;
            case 2:
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etPassword.setTransformationMethod(null);
                break;
            case 3:
                binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etCode.setTransformationMethod(null);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public final void showCodeStep() {
        // Index 3 hides the code field from the moment it appears.
        maskPassword(3);
        binding.btnContinue.setText(R.string.send_code);
        binding.tvMessage.setText(R.string.code_activation_message);
    }

    @Override
    public final void setUp() {
        // Ends the flow by running the superclass back-press handling.
        super.onBackPressed();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return viewModelInstance();
    }

    @Override
    public final void showResetStep() {
        // Indices 1 and 2 are etEmail and etPassword, which onResetPasswordClick reads as the new
        // password and its confirmation.
        maskPassword(1);
        maskPassword(2);
        binding.btnContinue.setText(R.string.change_pwd);
        binding.tvMessage.setText(getString(R.string.reset));
    }

    @Override
    public final void onSendEmailClick() {
        // The e-mail is read from etPhone and trimmed; validateEmail rejects only an empty value.
        String email = binding.etPhone.getText().toString().trim();
        if (viewModel.validateEmail(email)) {
            viewModel.requestCode(email);
        }
    }

    @Override
    public final void onVerifyCodeClick() {
        String code = binding.etCode.getText().toString().trim();
        // The same etPhone value is passed as the e-mail argument of verifyCode.
        String phone = binding.etPhone.getText().toString().trim();

        if (viewModel.validateNotEmpty(code)) {
            viewModel.verifyCode(phone, code);
        }
    }

    @Override
    public final void onResetPasswordClick() {

        String code = binding.etCode.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String pass = binding.etEmail.getText().toString().trim();
        String passConfirm = binding.etPassword.getText().toString().trim();

        // && stops at the first failure, so only one error message is set; the match compares the
        // trimmed strings exactly.
        if (viewModel.validateNotEmpty(pass) && viewModel.validateNotEmpty(passConfirm)
                && viewModel.passwordsMatch(pass, passConfirm)) {
            // The code from step two is sent again together with the new password.
            viewModel.resetPassword(phone, code, pass);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before showEmailStep and the later click handlers use it.
        binding = (ForgetPwdBinding) getBinding();
        viewModel.setView(this);
        setupInitialState();
        bindObservers();

    }

    private void setupInitialState() {
        showEmailStep();
    }

    /**
     * Connects stepChanges to setStep, timerFinished to setTimerDone and requestDone to
     * setButtonEnabled, with this activity as owner.
     */
    private void bindObservers() {
        viewModel.getStepChanges().observe(this, this::setStep);
        viewModel.getTimerFinished().observe(this, this::setTimerDone);
        viewModel.getRequestDone().observe(this, this::setButtonEnabled);
    }


    private void showEmailStep() {
        binding.btnContinue.setText(R.string.send_email);
        // The resend link starts hidden on the e-mail step.
        binding.tvResendCode.setVisibility(View.GONE);
    }
}
