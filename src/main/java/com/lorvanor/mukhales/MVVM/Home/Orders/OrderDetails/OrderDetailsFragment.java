/*
 * Shows one order's details, comments and rating, and runs the dialogs through which a user rates,
 * cancels, sends a price offer or changes the order status with an optional attachment.
 * OrderDetailsInjector assigns the dependencies first. Then onViewCreated registers this fragment
 * on the view model, and setupViews loads the order named by the "order_id" argument, prepares the
 * image picker and starts observing. Order, comment and site-info LiveData values are handed back
 * to the view model's bind and set methods. The status dialog, the image-picker callback and
 * onActivityResult share the status, selectedUri and uploadType fields, so the attachment picked
 * last is the one uploaded.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.aditya.filebrowser.FileChooser;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvanor.mukhales.MVVM.Adapter.CommentAdapter;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.FragmentOrderDetailsBinding;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class OrderDetailsFragment extends BaseFragment implements OrderDetailsView {
    public static final String TAG = "a";
    /**
     * Assigned by OrderDetailsInjector, then replaced by a fresh instance in setupViews before it
     * is attached to the comments list.
     */
    LinearLayoutManager layoutManager;
    /**
     * Assigned by OrderDetailsInjector; it must be set before setupViews attaches it to the
     * comments recycler.
     */
    CommentAdapter adapter;

    FragmentOrderDetailsBinding binding;
    private OrderDetailsViewModel viewModel;
    private RoundedImageView fileImage, secondaryImage;
    private Button uploadFileButton, uploadImageButton;
    private TextView errorText;
    private TextView toolbarTitle;
    private Bundle arguments;
    /**
     * Status code chosen in the change-status dialog; "0" means nothing was chosen and blocks the
     * upload.
     */
    private String status;
    private com.myhexaville.smartimagepicker.a imagePicker;
    /**
     * 0 when selectedUri came from the image-picker callback, 1 when it came from the file
     * chooser; it decides how the upload file is built.
     */
    private int uploadType;
    /**
     * Attachment picked last by either source; it is cleared each time the status dialog opens.
     */
    private Uri selectedUri = null;
    /**
     * Last value from the rating bar, truncated to an int; it is kept between rate dialogs and not
     * reset when one opens.
     */
    int rating = 0;
    /**
     * Must be assigned by OrderDetailsInjector before obtainViewModel reads it.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Stores the id under "order_id", the key setupViews reads to load the order.
     */
    public static OrderDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        args.putString("order_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    /**
     * Replaces whatever is in R.id.container and records the change on the back stack under tag,
     * so Back returns here; only the entering fragment is animated.
     */
    private void showFragment(Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .setCustomAnimations(R.anim.slide_right, 0)
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    @Override
    public final void showRateDialog(String role, String orderID) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.rate_dialog, null);
        alertDialogBuilder.setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();
        SimpleRatingBar simpleRatingBar = view.findViewById(R.id.srb_rating);
        // Role "1" gets the provider message, and "2" and "3" get the client message; any other
        // role keeps the layout's own text.
        switch (role) {
            case "1":
                ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.rate_provider_msg);
                break;
            case "2":
            case "3":
                ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.rate_client_msg);
                break;
        }

        // The float is truncated, so 3.5 stars stores 3.
        simpleRatingBar.setOnRatingBarChangeListener(rating -> this.rating = (int) rating);
        view.findViewById(R.id.btn_send).setOnClickListener(view12 -> {
            alertDialog.dismiss();
            // Sends whatever the rating field holds, so tapping send without touching the bar
            // submits the last stored value, or 0 if none was ever set.
            viewModel.submitRating(rating, role, orderID);
        });
        // The transparent window background lets the inflated layout's own background show around
        // the content.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    public final void showChangeStatusDialog(String role) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.provider_change_status, null);
        alertDialogBuilder.setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();
        Spinner spinner = view.findViewById(R.id.sp_status);
        // Reset for each dialog so a status or attachment from an earlier dialog is not sent
        // again.
        status = "0";
        selectedUri = null;
        ArrayAdapter<String> adapter;

        // Roles "1" and "2" get different status lists; for any other role the spinner gets no
        // adapter.
        switch (role) {
            case "1":
                adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.transporter)) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        return super.getDropDownView(position, convertView, parent);
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        // Position 0 cannot be picked from the dropdown, so it works as a
                        // placeholder and status stays "0" until a real item is chosen.
                        return position != 0;
                    }
                };
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                break;
            case "2":
                adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.transporter_loyal)) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        return super.getDropDownView(position, convertView, parent);
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }
                };
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                break;
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getChildAt(0);
                // Maps list position to a status code per role. For example, role "2" at position
                // 2 gives "11". Position 0 and positions with no case leave status unchanged.
                switch (role) {
                    case "1":
                        switch (position) {
                            case 1:
                                status = "9";
                                break;
                            case 2:
                                status = "3";
                                break;
                            case 3:
                                status = "7";
                                break;
                        }
                        break;
                    case "2":
                        switch (position) {
                            case 1:
                                status = "4";
                                break;
                            case 2:
                                status = "11";
                                break;
                            case 3:
                                status = "5";
                                break;
                            case 4:
                                status = "6";
                                break;
                            case 5:
                                status = "7";
                                break;
                        }
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        errorText = view.findViewById(R.id.tv_error);
        uploadFileButton = view.findViewById(R.id.btn_upload_file);
        uploadImageButton = view.findViewById(R.id.btn_upload_image);
        fileImage = view.findViewById(R.id.iv_image);
        secondaryImage = view.findViewById(R.id.iv_image_1);
        // Both the button and the preview open the file chooser, so a picked file can be replaced
        // by tapping its preview.
        uploadFileButton.setOnClickListener(view1 -> {
            openFileChooser();
        });
        fileImage.setOnClickListener(view1 -> {
            openFileChooser();
        });

        uploadImageButton.setOnClickListener(view1 -> {
            imagePicker.a();
        });
        secondaryImage.setOnClickListener(view1 -> {
            imagePicker.a();
        });

        Button requestButton = view.findViewById(R.id.btn_update);
        requestButton.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            // The dialog closes before the check, so with no status chosen the toast appears after
            // the dialog is gone.
            if (!status.equals("0")) {
                File imageFile = null;
                if (selectedUri != null) {
                    // A picker result (0) goes through AppUtils.saveBitmapToFile with the name
                    // "status"; a chooser result (1) is used straight from its URI path. With no
                    // attachment, the upload receives a null file.
                    switch (uploadType) {
                        case 0:
                            imageFile = AppUtils.saveBitmapToFile(getActivity(), selectedUri, "status");
                            break;
                        case 1:
                            imageFile = new File(selectedUri.getPath());
                            break;

                    }
                }
                viewModel.uploadFile(status, imageFile);
            } else
                Toast.makeText(getActivity(), R.string.empty_status, Toast.LENGTH_LONG).show();
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Closes the agreement dialog, then sends the time and price taken from the price dialog to
     * the view model.
     */
    private void acceptAgreement(AlertDialog alertDialog, String time, String price, View view) {
        alertDialog.dismiss();
        viewModel.sendOffer(time, price);
    }

    /**
     * Observer targets: each passes the emitted value back to the matching bind or set method of
     * the view model.
     */
    private void showOrder(Order order) {
        viewModel.bindOrder(order);
    }

    private void showInfo(SiteInfoResponse.Info info) {
        viewModel.bindSiteInfo(info);
    }

    private void showComments(ArrayList comments) {
        viewModel.setComments(comments);
    }

    /**
     * Shows the client pledge from the site info. This needs that info to have been loaded before
     * the price dialog is confirmed. Accepting forwards time and price to sendOffer.
     */
    private void showAgreementDialog(String time, String price) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_agreement, null);
        alertDialogBuilder.setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();
        Button button = view.findViewById(R.id.btn_agreement);
        ((TextView) view.findViewById(R.id.tv_title)).setText(viewModel.getSiteInfoLiveData().getValue().getClient_pledge());

        button.setOnClickListener(view1 -> acceptAgreement(alertDialog, time, price, view1));
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    private OrderDetailsViewModel obtainViewModel() {
        // Scoped to this fragment and built through the injected factory; the activity is handed
        // to the view model on every call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderDetailsViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    @Override
    public final void setRating(String rating) {
        // Float.parseFloat throws on null or non-numeric text; "4.5" sets the bar to 4.5.
        binding.ratingBar.setRating(Float.parseFloat(rating));
    }

    private void setupViews() {
        // Looked up in the host activity; showProvidersOffer writes to it, so that method must run
        // only after this.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        layoutManager = new LinearLayoutManager(getActivity());
        int greyColor = getResources().getColor(R.color.timberwolf);
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), greyColor);
        binding.commentsRecycler.addItemDecoration(itemDecorator);
        binding.commentsRecycler.setLayoutManager(layoutManager);
        binding.commentsRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.commentsRecycler.setAdapter(adapter);
        // The list does not scroll by itself; its parent does the scrolling.
        binding.commentsRecycler.setNestedScrollingEnabled(false);
        arguments = getArguments();
        // Without arguments, or without an "order_id" in them, no order is loaded.
        if (arguments != null) {
            String order_id = arguments.getString("order_id");
            if (order_id != null)
                viewModel.loadOrder(order_id);
        }
        // The picker must exist before any dialog button or any non-chooser activity result
        // reaches it.
        setupImagePicker();
        observeViewModel();
    }

    /**
     * Yes asks the view model to cancel the order (cancelOrder posts the cancel). No only closes
     * the dialog.
     */
    @Override
    public final void showCancelDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.alert_dialog, null);
        alertDialogBuilder.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();
        dialogView.findViewById(R.id.iv_alert).setVisibility(View.GONE);
        dialogView.findViewById(R.id.btn_dismiss).setVisibility(View.GONE);
        dialogView.findViewById(R.id.btn_yes).setVisibility(View.VISIBLE);
        dialogView.findViewById(R.id.btn_no).setVisibility(View.VISIBLE);
        ((TextView) dialogView.findViewById(R.id.tv_message)).setText(getActivity().getResources().getString(R.string.cancel_order_message));
        dialogView.findViewById(R.id.btn_yes).setOnClickListener(v -> {
            alertDialog.dismiss();
            viewModel.cancelOrder();
        });
        dialogView.findViewById(R.id.btn_no).setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Shows the price/time dialog. Price is checked before time. An empty
     * field writes an error and keeps the dialog open, and only when both are filled does the
     * agreement dialog follow.
     */
    @Override
    public final void showSendPriceDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.provider_send_price, null);
        alertDialogBuilder.setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();
        TextInputEditText priceEditText = view.findViewById(R.id.et_price), timeEditText = view.findViewById(R.id.et_time);
        Button agreementButton = view.findViewById(R.id.btn_send);
        agreementButton.setOnClickListener(view1 -> {
            String time = timeEditText.getText().toString();
            String price = priceEditText.getText().toString();
            if (TextUtils.isEmpty(price)) {
                ((TextView) view.findViewById(R.id.tv_error)).setText(R.string.price_error);
                return;
            }
            if (TextUtils.isEmpty(time)) {
                ((TextView) view.findViewById(R.id.tv_error)).setText(R.string.time_error);
                return;
            }
            alertDialog.dismiss();
            showAgreementDialog(time, price);
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    public final void showProvidersOffer(String order_id) {
        showFragment(ProviderOffersFragment.newInstance(order_id), ProviderOffersFragment.TAG);
        // For example, order "42" gives the provider-offers string followed by " #42".
        toolbarTitle.setText(getString(R.string.provider_offers) + " #" + order_id);
    }

    private void observeViewModel() {
        // Observers are tied to this fragment's lifecycle, so they stop when it is destroyed.
        viewModel.getOrderLiveData().observe(this, this::showOrder);
        viewModel.getCommentsLiveData().observe(this, this::showComments);
        viewModel.getSiteInfoLiveData().observe(this, this::showInfo);
    }

    /**
     * Layout direction is forced left-to-right before the chooser opens. onActivityResult switches
     * it back to right-to-left when the chooser returns, picked or cancelled.
     */
    private void openFileChooser() {
        // The file chooser is shown left-to-right even for Arabic
        if (viewModel.getLang().equals("ar")) {
            Configuration config = getResources().getConfiguration();
            config.setLayoutDirection(new Locale("en"));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        Intent intent = new Intent(getActivity(), FileChooser.class);
        intent.putExtra("SELECTION_MODE", com.aditya.filebrowser.a.d.a - 1);
        // 205 is the request code onActivityResult checks to tell chooser results apart from all
        // others.
        startActivityForResult(intent, 205);
    }

    @Override
    public final void setUp() {
        // Sends a back press to the host activity instead of setting anything up.
        getActivity().onBackPressed();
    }

    private void setupImagePicker() {
        // The callback stores the given uri as the attachment with uploadType 0 and swaps the
        // previews. The picked image is shown, the file preview is hidden, and the file button is
        // offered again.
        imagePicker = new com.myhexaville.smartimagepicker.a(getActivity(), this, (com.myhexaville.smartimagepicker.b) uri -> {
            uri.getPath();
            selectedUri = uri;
            uploadType = 0;
            secondaryImage.setVisibility(View.VISIBLE);
            fileImage.setVisibility(View.GONE);
            uploadFileButton.setVisibility(View.VISIBLE);
            uploadImageButton.setVisibility(View.INVISIBLE);
            secondaryImage.setImageURI(uri);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        binding = (FragmentOrderDetailsBinding) getBinding();
        // viewModel must already be set by obtainViewModel through createViewModel; the view is
        // registered before setupViews starts loading.
        viewModel.setView(this);
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int permissionCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. Code 3 calls callPhone with the view model's stored
        // callType, and code 4 calls downloadFiles with its downloadType. Denied or empty results
        // do nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (permissionCode) {
                case 3:
                    viewModel.callPhone(viewModel.callType);
                    break;
                case 4:
                    viewModel.downloadFiles(viewModel.downloadType);
                    break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restore the right-to-left layout after the file chooser, whether a file was picked or not
        if (requestCode == 205 && viewModel.getLang().equals("ar")) {
            Configuration config = getResources().getConfiguration();
            config.setLayoutDirection(new Locale("ar"));
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        // Only a chooser result with data is handled here; a 205 result with null data and every
        // other request go to imagePicker.
        if (requestCode == 205 && data != null) {
            // Results other than RESULT_OK are ignored, so the earlier attachment stays.
            if (resultCode == Activity.RESULT_OK) {
                selectedUri = data.getData();
                uploadType = 1;
                uploadFileButton.setVisibility(View.INVISIBLE);
                fileImage.setVisibility(View.VISIBLE);
                // The type is judged from the URI text. Any occurrence of "jpg", "png" or "jpeg"
                // shows the image itself, for example ".../scan.png". Anything else, for example
                // ".../contract.pdf", shows the pdf drawable on a rounded background.
                if (selectedUri.toString().contains("jpg") || selectedUri.toString().contains("png") || selectedUri.toString().contains("jpeg")) {
                    fileImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Both branches hide the picker preview and offer the image button again, so
                    // only one attachment preview is visible, matching the single selectedUri.
                    secondaryImage.setVisibility(View.GONE);
                    uploadImageButton.setVisibility(View.VISIBLE);
                    fileImage.setBackground(null);
                    fileImage.setImageURI(selectedUri);
                } else {
                    fileImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    fileImage.setBackground(getResources().getDrawable(R.drawable.rounded_rec_flame));
                    secondaryImage.setVisibility(View.GONE);
                    uploadImageButton.setVisibility(View.VISIBLE);
                    fileImage.setImageDrawable(getResources().getDrawable(R.drawable.pdf));
                }
                new StringBuilder("onActivityResult ").append(selectedUri);
            }
        } else imagePicker.a(resultCode, requestCode, data);
    }
}
