/*
 * Hosts the change-password form. It obtains a ChangePwdViewModel through the injected factory,
 * then hands it the current activity and itself as view, and starts both password fields masked.
 * The view model calls back into showPassword, hidePassword, navigateToLogin and setUp, which
 * switch a field between masked and plain text, replace the task with the login screen, or pop
 * back. viewModelFactory has to be injected before createViewModel runs, and viewModel has to
 * exist before onViewCreated.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.ChangePwdBinding;

public class ChangePwdFragment extends BaseFragment implements ChangePwdContract {

    public static final String TAG = "a";

    private ChangePwdViewModel viewModel;


    ViewModelProvider.Factory viewModelFactory;

    ChangePwdBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_pwd;
    }

    public static ChangePwdFragment newInstance() {
        Bundle args = new Bundle();
        ChangePwdFragment fragment = new ChangePwdFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }

    private ChangePwdViewModel initViewModel() {
        // ViewModelProviders keeps one instance per fragment in its store, so after recreation
        // this returns the earlier view model without asking the factory again. setActivity then
        // points it at the live activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePwdViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ChangePwdBinding) getBinding();
        // Registers this fragment as the view model's callback target. viewModel must already have
        // been set by createViewModel, otherwise this throws a NullPointerException.
        viewModel.setView(this);

        setupPasswordFields();
    }

    private void setupPasswordFields() {
        hidePassword(0);
        hidePassword(1);
    }


    @Override
    public final void hidePassword(int field) {
        // Index 0 is the new-password field and 1 the confirm field; other values are ignored.
        switch (field) {
            case 0:
                // The web-password input type combined with the password transformation shows dots
                // instead of the typed characters.
                binding.newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 1:
                binding.confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public final void showPassword(int field) {
        switch (field) {
            case 0:
                binding.newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                // A null transformation method shows the text exactly as typed.
                binding.newPasswordEdit.setTransformationMethod(null);
                break;
            case 1:
                binding.confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.confirmPasswordEdit.setTransformationMethod(null);
                break;
            default:
                break;
        }
    }

    @Override
    public final void navigateToLogin() {
        startActivity(Login.getStartIntent(getActivity()));
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so pressing back does not return to this screen.
        getActivity().finishAffinity();
    }

    @Override
    public final void setUp() {
        // Completion simply pops back, as if the user had pressed back.
        getActivity().onBackPressed();
    }
}
