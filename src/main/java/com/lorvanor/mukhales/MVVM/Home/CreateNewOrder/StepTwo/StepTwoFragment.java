/*
 * Screen for the second step of creating an order: it collects category, description, weight,
 * quantity, address, an address link, a weight and distance type and attachments with previews for
 * slots 1 and 2, then confirms and submits. Control runs from the view model's onContinue to
 * validateAndConfirm, through StepTwoViewModel.validateInputs, to showAgreementDialog,
 * onAgreementConfirmed and submitOrder, and a successful response calls back into showOrders.
 * Picked files land in the attachments map keyed by slot and are copied to attachmentFiles before
 * submission. viewModel must be set by obtainViewModel before onViewCreated, which uses it at
 * once.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.aditya.filebrowser.FileChooser;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrdersFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.FragmentStepTwoBinding;
import com.lorvanor.mukhales.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class StepTwoFragment extends BaseFragment implements CreateOrderStepTwoView {

    /**
     * Tag looked up by popFragmentByTag to remove this step before the orders list is shown.
     */
    public static final String FRAGMENT_TAG = "a";

    /**
     * Set only in obtainViewModel; null until createViewModel has run.
     */
    private StepTwoViewModel viewModel;

    /**
     * These argument keys must match the ones read in validateAndConfirm, showAgreementDialog and
     * initViews. "order_type" also decides whether the weight and distance type is validated.
     */
    public static StepTwoFragment newInstance(String fromCity, String fromAirport, String toCity,
                                              String toAirport, String serviceType,
                                              String orderType) {
        Bundle args = new Bundle();
        StepTwoFragment fragment = new StepTwoFragment();
        args.putString("from_city_id", fromCity);
        args.putString("from_airport_id", fromAirport);
        args.putString("to_city_id", toCity);
        args.putString("to_airport", toAirport);
        args.putString("service_type", serviceType);
        args.putString("order_type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cast from BaseFragment's binding in onViewCreated; every form read and preview update goes
     * through it.
     */
    FragmentStepTwoBinding binding;

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel();
    }

    /**
     * Looked up in the host activity's layout by initViews; showOrders retitles it.
     */
    private TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_two;
    }

    /**
     * Handed to ViewModelProviders.of in obtainViewModel, which uses it only when the fragment's
     * store has no StepTwoViewModel yet.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Kept as a field so the item click listener, created before the dialog exists, can dismiss
     * it.
     */
    private DialogPlus spinnerDialog;

    /**
     * Last URI returned by the file chooser with RESULT_OK.
     */
    private Uri selectedUri = null;
    /**
     * Set to 0 by an image pick and to 1 by a file chooser pick.
     */
    private int attachmentSelected;
    /**
     * The text "null" means no weight and distance type was picked, and validateInputs compares
     * against it.
     * After a pick it holds "1" to "4".
     */
    private String weightDistanceType = "null";

    /**
     * Chosen file per attachment slot; putting a slot again replaces its file, so one slot holds
     * at most one file.
     */
    private HashMap<Integer, File> attachments = new HashMap<>(4);
    /**
     * Rebuilt from attachments in validateAndConfirm and showAgreementDialog and passed as is to
     * submitOrder; it is only cleared when attachments is non-empty.
     */
    private ArrayList<File> attachmentFiles = new ArrayList<>(4);

    /**
     * Rebuilt by initImagePicker for each image request; initViews builds one for slot 0 so the
     * permission and activity result handlers, which use it unconditionally, find an instance.
     */
    private com.myhexaville.smartimagepicker.a imagePicker;
    /**
     * Slot chosen in showAttachmentDialog, read by onActivityResult to decide where a chosen file
     * goes.
     */
    private int attachmentType;


    /**
     * Refreshed from getArguments at the start of each method that reads the argument keys.
     */
    private Bundle arguments;

    /**
     * Offers image or document picking for one slot. The image button builds a picker bound to
     * that slot before calling it; the document button opens FileChooser with request code 205,
     * which onActivityResult matches. type is stored first so the file chooser result lands in the
     * same slot.
     */
    @Override
    public void showAttachmentDialog(int type) {
        attachmentType = type;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.file_picker_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Button pickImagesBtn = view.findViewById(R.id.btn_image);
        Button pickDocsBtn = view.findViewById(R.id.btn_pdf);

        pickImagesBtn.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    initImagePicker(type);
                    imagePicker.a();
                }
        );

        pickDocsBtn.setOnClickListener(view12 -> {
            dialog.dismiss();
                    // switch to a left-to-right layout while the file chooser is open
                    if (viewModel.getLang().equals("ar")) {
                        Configuration configuration = getResources().getConfiguration();
                        configuration.setLayoutDirection(new Locale("en"));
                        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                    }
                    Intent intent = new Intent(getActivity(), FileChooser.class);
                    intent.putExtra("SELECTION_MODE", com.aditya.filebrowser.a.d.a - 1);
                    startActivityForResult(intent, 205);
                }
        );
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shows the given labels in a list dialog; picking one writes the label into the weight and
     * distance field and stores its code in weightDistanceType. With the four labels from
     * StepTwoViewModel.showServiceTypes, position 0 (heavy inside city) stores "3", 1 (light
     * inside city) "1", 2 (heavy outside city) "4" and 3 (light outside city) "2". Positions past
     * 3 change the text but leave the code.
     */
    @Override
    public void showOptions(String[] options) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, options);
        spinnerDialog = DialogPlus.newDialog(getActivity())
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        spinnerDialog.dismiss();
                        binding.inputWeightDistance.setText(options[position]);
                        switch (position) {
                            case 0:
                                weightDistanceType = "3";
                                break;
                            case 1:
                                weightDistanceType = "1";
                                break;
                            case 2:
                                weightDistanceType = "4";
                                break;
                            case 3:
                                weightDistanceType = "2";

                                break;
                        }
                    }
                })
                .setExpanded(false)
                .create();
        spinnerDialog.show();


    }

    /**
     * Called by the view model after a successful submit. This step is removed first, then the
     * orders list replaces the container's content and is pushed on the back stack under its own
     * tag, and the toolbar title is set to match.
     */
    @Override
    public void showOrders() {
        popFragmentByTag();
        addFragment(OrdersFragment.newInstance(), OrdersFragment.TAG);
        toolbarTitle.setText(getString(R.string.orders));
    }

    /**
     * Does nothing when no fragment carries FRAGMENT_TAG. The removal is not added to the back
     * stack, and commitAllowingStateLoss lets it run even after the activity has saved its state.
     */
    private void popFragmentByTag() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(StepTwoFragment.FRAGMENT_TAG);

        if (fragment != null) {
            fragmentManager.beginTransaction().disallowAddToBackStack().setCustomAnimations(R.anim.slide_right, 0).remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Unlike the removal above, commit() here throws IllegalStateException if the activity has
     * already saved its state.
     */
    private void addFragment(Fragment fragment, String fragmentTag) {
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(fragmentTag).setCustomAnimations(R.anim.slide_right, 0).replace(R.id.container, fragment, fragmentTag).commit();
    }

    /**
     * Runs only when arguments exist. Text fields are trimmed, so whitespace alone counts as empty
     * in validateInputs; the address link is not trimmed. Only the weight and distance code, five
     * text fields and the terms checkbox are validated, and success opens the agreement dialog.
     */
    @Override
    public void validateAndConfirm() {
        arguments = getArguments();
        if (arguments != null) {
            String category = binding.inputCategory.getText().toString().trim();
            String description = binding.inputDescription.getText().toString().trim();
            String weight = binding.inputWeight.getText().toString().trim();
            String quantity = binding.inputQuantity.getText().toString().trim();
            String address = binding.inputAddress.getText().toString().trim();
            String fromCity = arguments.getString("from_city_id");
            String toCity = arguments.getString("to_city_id");
            String fromAirport = arguments.getString("from_airport_id");
            String toAirport = arguments.getString("to_airport");
            String serviceType = arguments.getString("service_type");

            String orderType = arguments.getString("order_type");

            String addressUrl = binding.inputAddressUrl.getText().toString();

            // Copies each slot's file into the submit list, in the map's key order.
            if (attachments.size() > 0) {
                attachmentFiles.clear();
                for (int type : attachments.keySet()) {
                    attachmentFiles.add(attachments.get(type));
                }
            }

            if (viewModel.validateInputs(weightDistanceType, category, description, weight, quantity, address, binding.checkBoxTerms.isChecked())) {
                showAgreementDialog();
            }
        }
    }

    /**
     * Form values are read again here, and these captured values are what confirm submits. The
     * terms checkbox and weightDistanceType are read later, at confirm time.
     */
    private void showAgreementDialog() {
        arguments = getArguments();
        if (arguments != null) {
            String category = binding.inputCategory.getText().toString().trim();
            String description = binding.inputDescription.getText().toString().trim();
            String weight = binding.inputWeight.getText().toString().trim();
            String quantity = binding.inputQuantity.getText().toString().trim();
            String address = binding.inputAddress.getText().toString().trim();
            String fromCity = arguments.getString("from_city_id");
            String toCity = arguments.getString("to_city_id");
            String fromAirport = arguments.getString("from_airport_id");
            String toAirport = arguments.getString("to_airport");
            String serviceType = arguments.getString("service_type");

            String orderType = arguments.getString("order_type");

            String addressUrl = binding.inputAddressUrl.getText().toString();

            if (attachments.size() > 0) {
                attachmentFiles.clear();
                for (int type : attachments.keySet()) {
                    attachmentFiles.add(attachments.get(type));
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = getLayoutInflater().inflate(R.layout.dialog_agreement, null);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            Button confirmBtn = view.findViewById(R.id.btn_agreement);
            TextView agreementText = view.findViewById(R.id.tv_title);

            // getValue() is null until handleSiteInfoResponse has stored a code "200" reply, so
            // this requires site info to have loaded.
            agreementText.setText(viewModel.getSiteInfoLiveData().getValue().getClient_pledge());
            confirmBtn.setOnClickListener(view1 -> {
                onAgreementConfirmed(dialog, orderType, fromCity, fromAirport, toCity, toAirport, category, description, weight
                        , quantity, address, serviceType, addressUrl, view1);
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
        }
    }

    /**
     * Closes the dialog before submitting; attachmentFiles goes out as rebuilt by
     * showAgreementDialog.
     */
    private void onAgreementConfirmed(AlertDialog dialog, String orderType, String fromCity, String fromAirport, String toCity, String toAirport, String category, String description, String weight
            , String quantity, String address, String serviceType, String addressUrl, View view1) {
        dialog.dismiss();
        // Every order submitted from this screen sends the confirmed client pledge as "1".
        viewModel.submitOrder(orderType, fromCity, fromAirport, toCity, toAirport, category, description, weight, quantity,
                address, serviceType, attachmentFiles, binding.checkBoxTerms.isChecked(), weightDistanceType, addressUrl, "1");
    }


    /**
     * Does the same as a back press in the host activity.
     */
    @Override
    public void setUp() {
        getActivity().onBackPressed();
    }

    /**
     * Order matters: the binding is cast first, setView registers this screen so the view model's
     * callbacks reach it, initViews then writes orderType and isExport, and site info observation
     * starts last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentStepTwoBinding) getBinding();


        viewModel.setView(this);
        initViews();

        observeSiteInfo();
    }

    private void observeSiteInfo() {
        // Each delivered value is copied into the view model's clientPledge via applySiteInfo; a
        // value already loaded is delivered once this fragment becomes active.
        viewModel.getSiteInfoLiveData().observe(this, info -> applySiteInfo(info));
    }

    private void applySiteInfo(SiteInfoResponse.Info info) {
        viewModel.setSiteInfo(info);
    }


    /**
     * Builds the slot 0 image picker, then copies "order_type" into the view model, where
     * validateInputs requires it to be non-null.
     */
    private void initViews() {
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        initImagePicker(0);

        arguments = getArguments();
        if (arguments != null) {
            String orderType = arguments.getString("order_type");
            viewModel.orderType.set(orderType);
            // "order_type" must be present, because a null value throws in this switch. isExport
            // is set false for "1" and true for "2", and left as is otherwise.
            switch (orderType) {
                case "1":
                    viewModel.isExport.set(false);
                    break;
                case "2":
                    viewModel.isExport.set(true);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * A picked image is saved by AppUtils.saveBitmapToFile under the name "attach_" plus the
     * index, for example "attach_2", and stored in that slot. Only slots 1 and 2 have previews,
     * and each hides buttonAttachOne or buttonAttachTwo respectively.
     */
    private void initImagePicker(final int attachmentIndex) {


        imagePicker = new com.myhexaville.smartimagepicker.a(getActivity(), this,
                new com.myhexaville.smartimagepicker.b() {
                    @Override
                    public void a(Uri uri) {
                        String path = uri.getPath();
                        // attachmentSelected marks an image pick; with index 0, as built by
                        // initViews, the file is stored under key 0 and no preview changes.
                        attachmentSelected = 0;
                        attachments.put(attachmentIndex, AppUtils.saveBitmapToFile(getActivity(), uri, "attach_" + attachmentIndex));
                        switch (attachmentIndex) {

                            case 1:
                                binding.imageAttachOne.setImageURI(uri);
                                binding.imageAttachOne.setVisibility(View.VISIBLE);
                                binding.buttonAttachOne.setVisibility(View.INVISIBLE);
                                binding.imageAttachOne.setBackground(null);
                                binding.imageAttachOne.setScaleType(ImageView.ScaleType.FIT_XY);

                                break;

                            case 2:
                                binding.imageAttachTwo.setImageURI(uri);
                                binding.imageAttachTwo.setVisibility(View.VISIBLE);
                                binding.buttonAttachTwo.setVisibility(View.INVISIBLE);
                                binding.imageAttachTwo.setBackground(null);
                                binding.imageAttachTwo.setScaleType(ImageView.ScaleType.FIT_XY);

                                break;

                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every permission result is passed to the current picker, whichever request it belongs to.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.a(requestCode, grantResults);
    }

    /**
     * Request 205 with data is handled here and returns: only RESULT_OK stores a file, so a non-OK
     * result with data is ignored. Every other result, including 205 with null data, goes on to
     * the image picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // restore the right-to-left layout after the file chooser, whether a file was picked or not
        if (requestCode == 205 && viewModel.getLang().equals("ar")) {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLayoutDirection(new Locale("ar"));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        if (requestCode == 205
                && data != null) {
            if (resultCode == Activity.RESULT_OK) {

                selectedUri = data.getData();
                attachmentSelected = 1;

                Uri uri = data.getData();

                // The file is built from the URI path and stored in the slot chosen in
                // showAttachmentDialog, replacing any earlier file there.
                attachments.put(attachmentType, new File(uri.getPath()));
                switch (attachmentType) {

                    case 1:
                        binding.imageAttachOne.setVisibility(View.VISIBLE);
                        binding.buttonAttachOne.setVisibility(View.INVISIBLE);
                        // A URI counts as an image when its text contains "jpg", "png" or "jpeg"
                        // anywhere; the check is case-sensitive, so "/sd/photo.JPG" gets the PDF
                        // icon while "/sd/scan.png" is drawn as the image.
                        if (uri.toString().contains("jpg") || uri.toString().contains("png") || uri.toString().contains("jpeg")) {

                            binding.imageAttachOne.setScaleType(ImageView.ScaleType.FIT_XY);

                            binding.imageAttachOne.setBackground(null);

                            binding.imageAttachOne.setImageURI(uri);
                        } else {

                            // Non-image files show a fixed PDF icon, centered on a framed
                            // background.
                            binding.imageAttachOne.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                            binding.imageAttachOne.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                            binding.imageAttachOne.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                        }
                        break;

                    case 2:
                        binding.imageAttachTwo.setVisibility(View.VISIBLE);
                        binding.buttonAttachTwo.setVisibility(View.INVISIBLE);

                        if (uri.toString().contains("jpg") || uri.toString().contains("png") || uri.toString().contains("jpeg")) {

                            binding.imageAttachTwo.setScaleType(ImageView.ScaleType.FIT_XY);

                            binding.imageAttachTwo.setBackground(null);
                            binding.imageAttachTwo.setImageURI(uri);
                        } else {
                            binding.imageAttachTwo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                            binding.imageAttachTwo.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                            binding.imageAttachTwo.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                        }

                        break;

                }
                new StringBuilder("onActivityResult ").append(uri);
            }
            return;
        }
        imagePicker.a(resultCode, requestCode, data);
    }

    /**
     * ViewModelProviders returns the instance already in this fragment's store when one exists,
     * and only otherwise asks viewModelFactory; either way the current activity is set again.
     */
    private StepTwoViewModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StepTwoViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

}
