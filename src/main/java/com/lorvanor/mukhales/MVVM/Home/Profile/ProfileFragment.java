/*
 * Edits the user's profile: fields come from the view model's user, the city is picked from a
 * dialog of loaded cities, and save sends phone, city id and email through the view model. The
 * view model calls saveProfile, showCityPicker and openChangePassword from its click handlers once
 * setView has run. The user and city streams are copied back into the view model's bindable
 * fields, and the update flag drives progress visibility. The injected viewModel must be set
 * before onViewCreated, which dereferences it.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Data.Model.User;
import com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.ProfileBinding;

import java.util.ArrayList;

public class ProfileFragment extends BaseFragment implements ProfileView {
    public static final String TAG = "a";
    private ProfileBinding binding;
    ProfileViewModel viewModel;
    private DialogPlus cityDialog;
    /**
     * These start as the string "null", not a null reference. phone, email and name are
     * overwritten on every save.
     */
    private String cityId = "null";
    private String phone = "null";
    private String email = "null";
    private String name = "null";
    private TextView toolbarTitle;

    private void navigateTo(Fragment fragment, String tag) {
        // The transaction goes on the back stack under the tag, so back returns to this screen.
        // Only an enter animation is set.
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .setCustomAnimations(R.anim.slide_right, 0)
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    private void setUser(User user) {
        viewModel.setUser(user);
    }

    private void setProgressVisible(Boolean visible) {
        viewModel.setProgressVisible(visible);
    }

    private void setCities(ArrayList cities) {
        viewModel.setCities(cities);
    }

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ProfileViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public final void saveProfile(String currentCityId) {
        // "null" means no city was picked from the dialog yet
        if (this.cityId.equals("null")) {
            // Falls back to the user's current city so an unchanged city is still sent. Once a
            // city is picked, that pick is used on every later save.
            this.cityId = currentCityId;
        }
        // Inputs are trimmed, so surrounding spaces never reach the request.
        this.phone = binding.phoneInput.getText().toString().trim();
        this.email = binding.emailInput.getText().toString().trim();
        this.name = binding.nameInput.getText().toString().trim();
        viewModel.updateProfile(phone, cityId, email);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return this.getViewModel();
    }

    @Override
    public final void showCityPicker() {
        this.hideKeyboard();
        ArrayList<City> cities = viewModel.getCities();
        // The names array is sized from the same list it is filled from, so dialog rows line up by
        // index with cities.
        String[] cityNames = new String[cities.size()];
        if (cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                cityNames[i] = cities.get(i).getName();
            }
        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_dropdown_item, cityNames);
        cityDialog = DialogPlus.newDialog(getActivity())
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public final void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        ProfileFragment.this.cityDialog.dismiss();
                        // position indexes the captured cities list, matching the names array
                        // built above.
                        ProfileFragment.this.binding.cityInput.setText(cities.get(position).getName());
                        ProfileFragment.this.cityId = cities.get(position).getId();
                    }
                }).setExpanded(false).create();
        cityDialog.show();
    }

    @Override
    public final void setUp() {
        this.getActivity().onBackPressed();
    }

    @Override
    public final void openChangePassword() {
        navigateTo(ChangePwdFragment.newInstance(), ChangePwdFragment.TAG);
        // toolbarTitle is set only by bindToolbar, so onViewCreated must have run before this.
        this.toolbarTitle.setText(getString(R.string.change_pwd));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = (ProfileBinding) this.getBinding();
        // This must happen before any click reaches the view model, which calls back through
        // getView.
        viewModel.setView(this);
        bindToolbar();
        observeViewModel();
    }

    private void bindToolbar() {
        // Looks up the title view in the host activity's layout, not this fragment's.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
    }

    private void observeViewModel() {

        viewModel.getUserLiveData().observe(this, user -> setUser(user));

        viewModel.getCitiesLiveData().observe(this, cities -> setCities(cities));

        // Each value on the update flag becomes progressVisible.
        viewModel.getUpdateSuccessLiveData().observe(this, visible -> setProgressVisible(visible));
    }
}
