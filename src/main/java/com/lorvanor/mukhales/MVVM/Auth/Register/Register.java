/*
 * Runs a registration screen with several steps. The "type" extra picks the visible step through
 * view-model flags. Form fields, a chosen city and up to four attachment slots are handed to
 * RegisterViewModel for validation and submission. Attachments land in attachmentFiles, keyed by
 * slot, from two sources: the image picker's callback, or the file chooser's result under request
 * code 205. submitForm copies the filled slots into attachmentList before it validates. The view
 * model calls back through the navigator methods here to show the city list or the terms, clear
 * the form, mask fields or open login.
 */
package com.lorvanor.mukhales.MVVM.Auth.Register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.aditya.filebrowser.FileChooser;
import com.aditya.filebrowser.a_2;
import com.lorvanor.mukhales.MVVM.Auth.Login.Login;
import com.lorvanor.mukhales.MVVM.Base.BaseActivity;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.RegisterBinding;
import com.lorvanor.mukhales.utils.FileUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the RegisterNavigator for the injected RegisterViewModel, which onCreate attaches with
 * setView. It also gives the injected fragment injector to fragments it hosts, such as
 * TermsFragment.
 */
public class Register extends BaseActivity implements RegisterNavigator, HasSupportFragmentInjector {


    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    RegisterViewModel viewModel;

    RegisterBinding binding;

    private com.orhanobut.dialogplus.DialogPlus cityDialog;
    /**
     * Maps an attachment slot (0 to 3) to its file. Putting a slot again replaces its earlier
     * file, so re-picking for one slot never raises the count sent to validation. The 4 is only
     * the initial capacity.
     */
    private HashMap<Integer, File> attachmentFiles = new HashMap<>(4);


    private Bundle extras;

    private String cityId;

    /**
     * The "type" value is read back by initRegisterType. There, 1 and 3 set the step flags, and
     * any other value leaves them untouched.
     */
    public static Intent createIntent(Context context, int type) {

        Intent intent = new Intent(context, Register.class);
        intent.putExtra("type", type);
        return intent;
    }


    /**
     * Receives the raw list from the cities LiveData and hands it to the view model.
     * showCityPicker later reads it back through getCities.
     */
    private void setCities(ArrayList cities) {
        viewModel.updateCities(cities);
    }

    /**
     * Rebuilt from attachmentFiles in submitForm, in the order of the map's key set. It is what
     * the license and driver branches send.
     */
    private ArrayList<File> attachmentList = new ArrayList<>(4);

    /**
     * The slot that the next file chooser result is stored under. It is set by both
     * prepareImagePicker and onAttachmentSelected.
     */
    private int attachmentSlot;
    private com.myhexaville.smartimagepicker.a imagePicker;

    /**
     * Builds a fresh picker on each call, with index captured in the callback. An image result
     * therefore goes to the slot fixed when the picker was made, while a chooser result reads
     * attachmentSlot. The call with 0 in initRegisterType ensures imagePicker exists before
     * onActivityResult or onRequestPermissionsResult forward to it.
     */
    private void prepareImagePicker(int index) {
        attachmentSlot = index;
        imagePicker = new com.myhexaville.smartimagepicker.a(this, null, uri -> {
            uri.getPath();
            // The picked image is saved through FileUtils.saveBitmapToFile under the name
            // "attach_" plus the slot. For example, slot 2 gives "attach_2". The returned File
            // replaces any earlier entry for that slot.
            attachmentFiles.put(index, (FileUtils.saveBitmapToFile(Register.this, uri, "attach_" + index)));
            // Each filled slot shows its preview and hides one button (slot 0 hides btnNext, slot
            // 1 btnPrevious, slot 2 btnSkip, slot 3 btnSubmit). clearForm shows them again.
            switch (index) {
                case 0:
                    binding.rivOption1.setImageURI(uri);
                    binding.rivOption1.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.INVISIBLE);
                    binding.rivOption1.setBackground(null);
                    binding.rivOption1.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                case 1:
                    binding.rivOption2.setImageURI(uri);
                    binding.rivOption2.setVisibility(View.VISIBLE);
                    binding.btnPrevious.setVisibility(View.INVISIBLE);
                    binding.rivOption2.setBackground(null);
                    binding.rivOption2.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;

                case 2:
                    binding.rivOption3.setImageURI(uri);
                    binding.rivOption3.setVisibility(View.VISIBLE);
                    binding.btnSkip.setVisibility(View.INVISIBLE);
                    binding.rivOption3.setBackground(null);
                    binding.rivOption3.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;

                case 3:
                    binding.rivOption4.setImageURI(uri);
                    binding.rivOption4.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.INVISIBLE);
                    binding.rivOption4.setBackground(null);
                    binding.rivOption4.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;

            }


        });
    }

    private RegisterViewModel getRegisterViewModel() {
        return viewModel;
    }

    /**
     * Starts FileChooser with request code 205. onActivityResult matches that same code to restore
     * the layout direction and store the chosen file.
     */
    private void openFileChooser() {
        //Create an intent and start FileChooser activity
        // For "ar" the layout direction is forced to left-to-right before the chooser opens. It is
        // set back to "ar" in onActivityResult, whether a file was picked or not.
        if (viewModel.getLang().equals("ar")) {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLayoutDirection(new Locale("en"));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }

        Intent intent = new Intent(this, FileChooser.class);
        intent.putExtra("SELECTION_MODE", a_2.d.a - 1);
        startActivityForResult(intent, 205);
    }

    private void initRegisterType() {

        // Both calls start etFirstName and etMobile masked as password fields. unmaskPassword
        // unmasks them.
        maskPassword(1);
        maskPassword(2);
        prepareImagePicker(0);

        // Without extras, no step flag is set here.
        extras = getIntent().getExtras();
        if (extras != null) {


            // The int is switched on as a String. Bundle.getInt returns 0 when "type" is absent,
            // and the resulting "0" matches no case.
            switch (String.valueOf(extras.getInt("type"))) {
                case "1":
                    viewModel.step1Visible.set(true);
                    viewModel.step3Visible.set(false);
                    viewModel.step2Visible.set(false);
                    viewModel.currentStep.set("1");

                    break;

                case "3":
                    viewModel.step1Visible.set(false);
                    viewModel.step3Visible.set(true);
                    viewModel.step2Visible.set(false);
                    viewModel.currentStep.set("3");
                    break;


            }


        }
    }

    /**
     * Each new cities result is forwarded to setCities while this activity's lifecycle is active.
     */
    private void observeCities() {
        viewModel.getCitiesResult().observe(this, this::setCities);
    }

    /**
     * Reads every field trimmed and chooses the validator by type. If validation fails, it returns
     * without submitting, and an unmatched type does nothing. etName is sent only for type 3, and
     * etPhone and etConfirmPassword only for type 2. The other types pass the string "null" in
     * those places, and type 1 always sends an empty list.
     */
    @Override
    public void submitForm(String type) {

        String address = binding.etAddress.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String email = binding.etEmail.getText().toString().trim();
        String firstName = binding.etFirstName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String lastName = binding.etName.getText().toString().trim();
        String referral = binding.etPhone.getText().toString().trim();
        String confirm = binding.etConfirmPassword.getText().toString().trim();

        // The list is rebuilt only when at least one slot is filled. clearForm empties it together
        // with the map.
        if (attachmentFiles.size() > 0) {
            attachmentList.clear();
            for (int fileIndex : attachmentFiles.keySet()) {
                File image = attachmentFiles.get(fileIndex);
                attachmentList.add(image);
            }
        }


        switch (type) {
            case "1":
                if (viewModel.validateBasicInfo(address, password, email, firstName, mobile, cityId, binding.cbTerms.isChecked())) {
                    viewModel.submitRegistration(type, address, password, email, firstName, cityId, binding.cbTerms.isChecked(), "null", "null", "null", new ArrayList<>());
                } else
                    return;
                break;
            case "3":
                // The count is the number of filled slots. For example, with slots 0 and 2 filled,
                // the method passes 2 whatever order they were picked in.
                if (viewModel.validateLicenseInfo(address, password, email, firstName, mobile, cityId, binding.cbTerms.isChecked(), lastName, attachmentList.size())) {
                    viewModel.submitRegistration(type, address, password, email, firstName, cityId, binding.cbTerms.isChecked(), lastName, "null", "null", attachmentList);
                } else
                    return;


                break;
            case "2":
                // For drivers, referral comes from etPhone and confirm from etConfirmPassword.
                // Both go to validation and then to submission.
                if (viewModel.validateDriverInfo(address, password, email, firstName, mobile, cityId, binding.cbTerms.isChecked(), referral, confirm, attachmentList.size())) {
                    viewModel.submitRegistration(type, address, password, email, firstName, cityId, binding.cbTerms.isChecked(), "null", referral, confirm, attachmentList);
                } else
                    return;
                break;
        }


    }

    /**
     * Position 1 is etFirstName and position 2 is etMobile. This is the same mapping
     * unmaskPassword reverses.
     */
    @Override
    public void maskPassword(int index) {
        switch (index) {
            case 1:
                binding.etFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.etFirstName.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case 2:
                binding.etMobile.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.etMobile.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
    }

    @Override
    public void unmaskPassword(int index) {
        switch (index) {
            case 1:
                binding.etFirstName.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etFirstName.setTransformationMethod(null);
                break;
            case 2:
                binding.etMobile.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etMobile.setTransformationMethod(null);
                break;
        }
    }

    @Override
    public void onAttachmentSelected(int attachmentPosition) {
        attachmentSlot = attachmentPosition;
        prepareImagePicker(attachmentPosition);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.file_picker_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        Button btnImage = view.findViewById(R.id.btn_image);
        Button btnPdf = view.findViewById(R.id.btn_pdf);


        btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // This picker was just built by prepareImagePicker for attachmentPosition, so its
                // callback writes to that slot.
                imagePicker.a();
            }
        });

        btnPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openFileChooser();
            }
        });

        // ColorDrawable(0) is a fully transparent color, so only the inflated layout itself is
        // visible around its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void openLogin() {
        // Finishing this activity keeps the registration screen off the stack once login opens.
        startActivity(Login.getStartIntent(this));
        finish();
    }

    /**
     * Handles back presses. If registrationDone is set, it clears the flag, runs the remove
     * transaction and brings back the scroll view in place of flContainer. Otherwise it falls back
     * to the default back behavior.
     */
    @Override
    public void setUp() {
        if (viewModel.registrationDone.get()) {
            viewModel.registrationDone.set(false);
            getSupportFragmentManager().beginTransaction().disallowAddToBackStack().setCustomAnimations(android.R.anim.fade_in, 0).remove(TermsFragment.newInstance()).commit();
            binding.flContainer.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        } else super. onBackPressed();
    }

    @Override
    public BaseViewModel createViewModel() {
        return getRegisterViewModel();
    }

    @Override
    public void showCityPicker() {
        hideKeyboard();
        // The names array keeps the order of cities, so a clicked position indexes the same City
        // for both its name and its id.
        ArrayList<City> cities = viewModel.getCities();
        String[] cityNames = new String[cities.size()];
        if (cities != null)
            for (int i = 0; i < cities.size(); i++)
                cityNames[i] = cities.get(i).getName();
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, cityNames);
        cityDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this).setAdapter(stringArrayAdapter).setOnItemClickListener((dialog, item, view, position) -> {
            cityDialog.dismiss();
            // The chosen city's name is shown in etReferral, while its id is kept separately in
            // cityId for submission.
            binding.etReferral.setText(cities.get(position).getName());
            // cityId is only set here and is emptied by clearForm. Validation receives it as it
            // stands.
            cityId = cities.get(position).getId();
        }).setExpanded(false).create();

        cityDialog.show();


    }

    @Override
    public void showTerms() {
        // Adds TermsFragment into R.id.container under TermsFragment.TAG, without the back stack.
        // The two visibility changes then swap the scroll view for the fragment container.
        getSupportFragmentManager().beginTransaction().disallowAddToBackStack().setCustomAnimations(android.R.anim.fade_in, 0).add(R.id.container, TermsFragment.newInstance(), TermsFragment.TAG).commit();
        binding.flContainer.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
    }

    @Override
    public void clearForm() {
        binding.cbTerms.setChecked(false);
        binding.etAddress.setText("");
        binding.etPassword.setText("");
        binding.etEmail.setText("");
        binding.etConfirmPassword.setText("");
        binding.etPhone.setText("");
        binding.etName.setText("");
        binding.etFirstName.setText("");
        binding.etReferral.setText("");
        cityId = "";
        attachmentFiles.clear();
        attachmentList.clear();
        binding.rivOption1.setVisibility(View.GONE);
        binding.rivOption2.setVisibility(View.GONE);
        binding.rivOption3.setVisibility(View.GONE);
        binding.rivOption4.setVisibility(View.GONE);

        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnPrevious.setVisibility(View.VISIBLE);
        binding.btnSkip.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's result, a pick or a cancel, sets the right-to-left layout back for "ar".
        if (requestCode == 205 && viewModel.getLang().equals("ar")) {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLayoutDirection(new Locale("ar"));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }

        if (requestCode == 205 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // The file is built from the URI's path and replaces any earlier file for the
                // current slot.
                attachmentFiles.put(attachmentSlot, new File(uri.getPath()));
                switch (attachmentSlot) {
                    case 0:
                        binding.rivOption1.setVisibility(View.VISIBLE);
                        binding.btnNext.setVisibility(View.INVISIBLE);
                        // The test is on the whole URI string, not only its extension, so any of
                        // these letters anywhere in the path count.
                        if (uri.toString().contains("jpg") || uri.toString().contains("png") || uri.toString().contains("jpeg")) {

                            binding.rivOption1.setScaleType(ImageView.ScaleType.FIT_XY);
                            binding.rivOption1.setBackground(null);
                            binding.rivOption1.setImageURI(uri);
                        } else {
                            binding.rivOption1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.rivOption1.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                            binding.rivOption1.setImageDrawable(getResources().getDrawable(R.drawable.pdf));
                        }
                        break;
                    case 1:
                        binding.rivOption2.setVisibility(View.VISIBLE);
                        binding.btnPrevious.setVisibility(View.INVISIBLE);
                        if (uri.toString().contains("jpg") || uri.toString().contains("png") || uri.toString().contains("jpeg")) {
                            binding.rivOption2.setScaleType(ImageView.ScaleType.FIT_XY);
                            binding.rivOption2.setBackground(null);
                            binding.rivOption2.setImageURI(uri);
                        } else {
                            binding.rivOption2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.rivOption2.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                            binding.rivOption2.setImageDrawable(getResources().getDrawable(R.drawable.pdf));
                        }
                        break;
                    case 2:
                        binding.rivOption3.setVisibility(View.VISIBLE);
                        binding.btnSkip.setVisibility(View.INVISIBLE);
                        if (uri.toString().contains("jpg") || uri.toString().contains("png") || uri.toString().contains("jpeg")) {
                            binding.rivOption3.setScaleType(ImageView.ScaleType.FIT_XY);
                            binding.rivOption3.setBackground(null);
                            binding.rivOption3.setImageURI(uri);
                        } else {
                            binding.rivOption3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.rivOption3.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                            binding.rivOption3.setImageDrawable(getResources().getDrawable(R.drawable.pdf));
                        }
                        break;

                    case 3:
                        binding.rivOption4.setVisibility(View.VISIBLE);
                        binding.btnSubmit.setVisibility(View.INVISIBLE);
                        if (uri.toString().contains("jpg") || uri.toString().contains("png") || uri.toString().contains("jpeg")) {
                            binding.rivOption4.setScaleType(ImageView.ScaleType.FIT_XY);
                            binding.rivOption4.setBackground(null);
                            binding.rivOption4.setImageURI(uri);
                        } else {
                            binding.rivOption4.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.rivOption4.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                            binding.rivOption4.setImageDrawable(getResources().getDrawable(R.drawable.pdf));
                        }
                        break;

                }
            }

        } else {
            // Every other result, including request 205 with null data, goes to the picker most
            // recently built by prepareImagePicker. Note that resultCode is passed before
            // requestCode.
            imagePicker.a(resultCode, requestCode, data);
        }


    }

    @Override
    public void onBackPressed() {
        // Each back press goes through setUp, which decides whether to close the terms view or
        // leave the screen.
        setUp();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initRegisterType, because maskPassword and the
        // picker callbacks write to binding.
        viewModel.setView(this);
        binding = (RegisterBinding) getBinding();
        initRegisterType();
        // Observation starts only after initRegisterType, so setCities runs on a bound screen
        // whose step flags are already set.
        observeCities();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the current picker. imagePicker is non-null here
        // because initRegisterType always creates one for slot 0.
        imagePicker.a(requestCode, grantResults);
    }
}
