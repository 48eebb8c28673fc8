/*
 * Hosts the login screen: it takes its LoginViewModel from an injected field, hands itself to that
 * model as the LoginView, and then carries out the model's requests by filling or masking the form
 * fields and starting the next screen. In onCreate the view is attached and the binding is taken
 * before saved credentials are loaded and the password is masked, since both of those write
 * through the binding. Navigation methods that lead away from login finish this activity so Back
 * does not return to the form.
 */
package com.lorvanor.mukhales.MVVM.Auth.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;

import com.lorvanor.mukhales.MVVM.Auth.Activation.Activation;
import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwd;
import com.lorvanor.mukhales.MVVM.Auth.Register.Register;
import com.lorvanor.mukhales.MVVM.Base.BaseActivity;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.MVVM.WalkThrough.WalkThrough;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.LoginBinding;

public class Login extends BaseActivity implements LoginView {

    public static final String TAG = "Login";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, Login.class);
    }

    /**
     * Set from outside by LoginViewModelInjector before onCreate runs; onCreate uses it at once,
     * so a missing injection fails there.
     */
    LoginViewModel viewModel;

    LoginBinding binding;

    private LoginViewModel getLoginViewModel() {

        return viewModel;

    }

    private void setupFont() {

        // Starts the field hidden so it matches isPasswordVisible, which the model begins as
        // false.
        maskPassword();
        binding.cbRememberMe.setTypeface(ResourcesCompat.getFont(this, R.font.cairo_bold));

    }

    @Override
    public final void fillCredentials(String email, String password) {
        binding.etEmail.setText(email);
        binding.etPassword.setText(password);
        binding.cbRememberMe.setChecked(true);
    }

    @Override
    public final void openRegister(int accType) {
        startActivity(Register.createIntent(this, accType));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void openForgetPwd() {
        startActivity(ForgetPwd.newIntent(this));
    }

    @Override
    public final void setUp() {
        super.onBackPressed();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getLoginViewModel();
    }

    @Override
    public final void openHome() {
        startActivity(Home.createIntent(this));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        this.binding = (LoginBinding) getBinding();
        this.viewModel.loadSavedCredentials();
        setupFont();
    }

    @Override
    public final void openActivation() {

        startActivity(Activation.newIntent(this));
        finish();
    }

    @Override
    public final void openWalkThrough() {
        startActivity(WalkThrough.getStartIntent(this));
        finish();
    }

    @Override
    public final void restartApp() {
        startActivity(getStartIntent(this));
        // finishAffinity also closes every activity below this one in the task, so the app comes
        // back with only a fresh login screen, as needed after a language switch changes the
        // locale.
        finishAffinity();

    }

    // Masks the password field.
    @Override
    public final void maskPassword() {

        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    // Shows the password as plain text.
    @Override
    public final void unmaskPassword() {

        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etPassword.setTransformationMethod(null);

    }

}
