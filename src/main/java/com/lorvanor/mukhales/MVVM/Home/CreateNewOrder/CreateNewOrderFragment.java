/*
 * Runs the first step of a new order: the departure city and airport, the destination city and the
 * shipment type, then hands them to the second step. The view model loads cities into LiveData.
 * The fragment observes that LiveData and copies each list back into the view model's observable
 * list, which every picker dialog reads. Picker callbacks store the chosen ids in fields that
 * start as "null". goToNextStep asks the view model to validate those ids and, if they pass,
 * replaces the container with StepTwoFragment on the back stack.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.NewOrderBinding;

import java.util.ArrayList;

public class CreateNewOrderFragment extends BaseFragment implements NewOrderView {

    public static final String FRAGMENT_TAG = "a";
    /**
     * Filled in from outside by NewOrderFragmentInjector; initViewModel hands it to
     * ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory;
    private NewOrderViewModel viewModel;
    NewOrderBinding binding;
    /**
     * Holds the most recently created picker dialog; each picker's click listener dismisses
     * through this field, so it only works for the dialog shown last.
     */
    private DialogPlus pickerView;
    // "null" marks a selection the user has not made yet
    private String fromCityId = "null", toCityId = "null", fromAirportId = "null", shipmentType = "null";
    /**
     * Position in viewModel.getCities() of the chosen departure city; showAirportPicker and its
     * listener read airports from this position, and it stays 0 until a departure city is picked.
     */
    private int selectedCityIndex;

    public static CreateNewOrderFragment newInstance() {
        Bundle args = new Bundle();
        CreateNewOrderFragment fragment = new CreateNewOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (NewOrderBinding) getBinding();
        // viewModel is assigned only in initViewModel, reached through createViewModel, so that
        // must have run before this line.
        viewModel.setView(this);
        observeCities();
    }


    @Override
    public BaseViewModel createViewModel() {
        return initViewModel();
    }

    private NewOrderViewModel initViewModel() {
        // ViewModelProviders returns the instance already kept in this fragment's store when there
        // is one, so the factory matters only the first time; setActivity then points it at the
        // current activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewOrderViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }


    private void observeCities() {
        // With the fragment as lifecycle owner, each list posted to citiesLiveData replaces the
        // contents of the view model's cities.
        viewModel.getCitiesLiveData().observe(this, this::updateCities);
    }

    private void updateCities(ArrayList data) {
        viewModel.setCities(data);
    }

    @Override
    public void showCityPicker(int cityField) {
        hideKeyboard();
        final ArrayList<City> cities = viewModel.getCities();
        String[] cityNames = new String[cities.size()];
        if (cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                cityNames[i] = cities.get(i).getName();
            }
        }

        // Dialog rows are in the same order as cities, so the clicked position indexes the same
        // list in the listener.
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, cityNames);
        pickerView = DialogPlus.newDialog(getActivity()).setAdapter(adapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, final int position) {
                pickerView.dismiss();
                // With 1, the departure city fills fromCityInput and sets selectedCityIndex. With 2,
                // the destination fills toCityInput. Any other value records nothing.
                switch (cityField) {
                    case 1:
                        binding.fromCityInput.setText(cities.get(position).getName());
                        fromCityId = cities.get(position).getId();
                        selectedCityIndex = position;
                        // a new departure city invalidates the chosen airport
                        fromAirportId = "null";
                        binding.fromAirportInput.setText("");
                        break;
                    case 2:
                        binding.toCityInput.setText(cities.get(position).getName());
                        toCityId = cities.get(position).getId();
                        break;
                }
            }
        }).setExpanded(false).create();
        pickerView.show();
    }

    @Override
    public void showTypePicker(String[] types) {
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, types);
        pickerView = DialogPlus.newDialog(getActivity()).setAdapter(adapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, final int position) {
                pickerView.dismiss();
                binding.shipmentTypeInput.setText(types[position]);
                // The rows come from openTypePicker as export then import, so row 0 stores "2" and
                // row 1 stores "1"; any further row changes the text but leaves shipmentType as it
                // was.
                switch (position) {
                    case 0:
                        shipmentType = "2";
                        break;
                    case 1:
                        shipmentType = "1";
                        break;
                }
            }
        }).setExpanded(false).create();
        pickerView.show();
    }

    @Override
    public void showAirportPicker() {
        hideKeyboard();
        final ArrayList<City> cities = viewModel.getCities();
        // Shows the airports of the city at selectedCityIndex, which is the first city when none
        // has been picked, and none before the cities have loaded.
        String[] cityNames = new String[0];
        if (cities != null && !cities.isEmpty()) {
            cityNames = new String[cities.get(selectedCityIndex).getAirports().size()];
            for (int i = 0; i < cities.get(selectedCityIndex).getAirports().size(); i++) {
                cityNames[i] = cities.get(selectedCityIndex).getAirports().get(i).getName();
            }
        }
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, cityNames);
        pickerView = DialogPlus.newDialog(getActivity()).setAdapter(adapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, final int position) {
                pickerView.dismiss();
                // selectedCityIndex is read when the row is clicked, and it matches the index the
                // list was built from as long as it has not changed while the dialog was open.
                binding.fromAirportInput.setText(cities.get(selectedCityIndex).getAirports().get(position).getName());
                fromAirportId = cities.get(selectedCityIndex).getAirports().get(position).getId();
            }
        }).setExpanded(false).create();
        pickerView.show();
    }

    @Override
    public void setUp() {
        // Leaves this step through the activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void goToNextStep() {
        // The destination airport is trimmed before it is passed to the next step.
        String toAirport = binding.toAirportInput.getText().toString().trim();
        // Trip type string from the view model, "2" unless onTripTypeChanged has set another
        // value.
        String type = viewModel.getTripType().get();
        // validateSelection also reads the view model's tripType to decide whether the airport and
        // shipment type are required; a failed check leaves this fragment showing with its error
        // fields set.
        if (viewModel.validateSelection(fromCityId, fromAirportId, toCityId, shipmentType))
            showFragment(StepTwoFragment.newInstance(fromCityId, fromAirportId, toCityId, toAirport, shipmentType, type), StepTwoFragment.FRAGMENT_TAG);

    }

    private void showFragment(Fragment fragment, String fragmentTag) {
        // Added to the back stack under the step-two tag, so pressing back returns to this step
        // with its fields still set.
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(fragmentTag)
                .setCustomAnimations(R.anim.slide_right, 0)
                .replace(R.id.container, fragment, fragmentTag)
                .commit();
    }
}
