/*
 * Hosts the contact form. createViewModel gets the view model through ViewModelProviders with the
 * injected factory and passes it the current activity. onViewCreated takes the binding from the
 * base class and registers this fragment as the view model's view. submitForm reads the four
 * fields and lets the view model validate them; it then either hides the keyboard and sends them,
 * or scrolls the form back up. clearForm empties the fields; the view model calls it after a
 * successful send.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.ContactUsBinding;

public class ContactUsFragment extends BaseFragment implements ContactUsView {

    public static final String TAG = "a";

    ContactUsBinding binding;

    private ContactUsViewModel viewModel;

    /**
     * Package-visible so ContactUsFragmentInjector can assign it before createViewModel reads it.
     */
    ViewModelProvider.Factory viewModelFactory;

    public ContactUsFragment() {

    }

    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();

        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private ContactUsViewModel initViewModel() {
        // The stored instance for this fragment is returned if one exists, so setActivity is what
        // keeps its activity current.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactUsViewModel.class);
        viewModel.setActivity(getActivity());

        return viewModel;
    }



    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contact_us;
    }


    @Override
    public final void setUp() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ContactUsBinding) getBinding();
        // Must run before triggerSubmit or a response handler reaches getView, since both call
        // back into this fragment.
        viewModel.setView(this);
    }

    @Override
    public final void submitForm() {
        String name = binding.nameEdit.getText().toString() ;
        String mobile =  binding.phoneEdit.getText().toString() ;
        String message = binding.messageEdit.getText().toString();
        String mail = binding.emailEdit.getText().toString();


        // validateInput stops at the first empty field, checking name, phone, message and then
        // email.
        if (viewModel.validateInput(name,mobile,message,mail)){

            hideKeyboard();

            // Argument order differs from validateInput: submitContact takes name, mail, message,
            // phone.
            viewModel.submitContact(name,mail,message,mobile);
        }

        else {

            // Scrolls one page toward the top of the form.
            binding.scrollView.pageScroll(ScrollView.FOCUS_UP);
        }
    }

    @Override
    public final void clearForm() {
        binding.nameEdit.setText("");
        binding.phoneEdit.setText("");
        binding.messageEdit.setText("");
        binding.emailEdit.setText("");
    }


}
