/*
 * Binds the new-order form to a NewOrderViewModel in both directions. Nine observable fields drive
 * input backgrounds, the error and title text, and which airport views are shown; seven click
 * listeners send taps back to view model methods. Each observable has a slot (0 to 8) and a dirty
 * bit (1 to 256); bit 512 marks a new view model and bit 1024 a full rebind. setViewModel, the
 * onFieldChange handlers and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the bits under the object lock, re-reads and re-registers only the observables
 * whose masks match, and writes only the matching views.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.NewOrderViewModel;
import com.lorvanor.mukhales.R;

@SuppressWarnings({"unchecked", "Duplicates"})
public final class NewOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @Nullable
    public final Guideline centerEndGuideline;
    @Nullable
    public final Guideline centerStartGuideline;
    @NonNull
    private final TextView shipmentTypeLabel;
    @NonNull
    public final TextInputEditText shipmentTypeInput;
    @Nullable
    public final TextView subTitle;
    @NonNull
    public final Button submitButton;
    @Nullable
    public final Guideline endGuideline;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText fromAirportInput;
    @NonNull
    public final TextInputEditText toAirportInput;
    @NonNull
    private final ImageButton typeTwoCheck;
    @NonNull
    private final ImageButton typeOneCheck;
    @NonNull
    public final TextInputEditText fromCityInput;
    @NonNull
    public final TextInputEditText toCityInput;
    @Nullable
    public final Guideline startGuideline;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView airportLabel;
    // Each listener is built once in the constructor and reused across rebinds. Each one forwards
    // to _internalCallbackOnClick with the source id it was built with.
    @Nullable
    private final View.OnClickListener fromAirportClickListener;
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener shipmentTypeClickListener;
    @Nullable
    private final View.OnClickListener fromCityClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener toCityClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;
    // Bits 1 to 256 stand for slots 0 to 8, in this order: returnAirportError, fromAirportError,
    // errorMessage, fromCityError, toCityError, welcomeMessage, airportVisible, serviceTypeError
    // and showError. Bit 512 is a new view model and bit 1024 a full rebind.
    private long dirtyFlags;
    @Nullable
    private NewOrderViewModel viewModel;

    public NewOrderBinding(@NonNull
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Nine observable slots, numbered 0 to 8 to match onFieldChange and the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 9);
        // Every bit is set while the views are mapped. invalidateAll at the end of the constructor
        // replaces this with bit 1024.
        this.dirtyFlags = -1L;
        // Twenty-one slots: 0 to 14 are tagged views, and 15 to 20 are the untagged views that
        // sViewIds places by id.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewIds);
        this.shipmentTypeLabel = (TextView) bindings[8];
        this.shipmentTypeLabel.setTag(null);
        this.submitButton = (Button) bindings[14];
        this.submitButton.setTag(null);
        // Views placed through sViewIds were found by id rather than by tag, so no setTag(null)
        // follows them.
        this.subTitle = (TextView) bindings[20];
        this.primaryLabel = (TextView) bindings[5];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[3];
        this.secondaryLabel.setTag(null);
        this.centerEndGuideline = (Guideline) bindings[19];
        this.centerStartGuideline = (Guideline) bindings[18];
        this.endGuideline = (Guideline) bindings[17];
        this.toAirportInput = (TextInputEditText) bindings[13];
        this.toAirportInput.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.airportLabel = (TextView) bindings[12];
        this.airportLabel.setTag(null);
        this.typeTwoCheck = (ImageButton) bindings[4];
        this.typeTwoCheck.setTag(null);
        this.shipmentTypeInput = (TextInputEditText) bindings[7];
        this.shipmentTypeInput.setTag(null);
        this.typeOneCheck = (ImageButton) bindings[6];
        this.typeOneCheck.setTag(null);
        this.scrollView = (NestedScrollView) bindings[15];
        this.fromAirportInput = (TextInputEditText) bindings[11];
        this.fromAirportInput.setTag(null);
        this.fromCityInput = (TextInputEditText) bindings[9];
        this.fromCityInput.setTag(null);
        this.toCityInput = (TextInputEditText) bindings[10];
        this.toCityInput.setTag(null);
        this.startGuideline = (Guideline) bindings[16];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setRootTag(root);
        // The number given to each listener is the sourceId switched on in
        // _internalCallbackOnClick: 1 secondary, 2 primary, 3 shipment type, 4 from city, 5 to
        // city, 6 from airport, 7 submit.
        this.fromAirportClickListener = new OnClickListener(this, 6);
        this.primaryClickListener = new OnClickListener(this, 2);
        this.shipmentTypeClickListener = new OnClickListener(this, 3);
        this.fromCityClickListener = new OnClickListener(this, 4);
        this.submitClickListener = new OnClickListener(this, 7);
        this.toCityClickListener = new OnClickListener(this, 5);
        this.secondaryClickListener = new OnClickListener(this, 1);
        // Sets bit 1024, so the first executeBindings attaches the listeners created above and
        // computes every bound view.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // The scroll view, the guidelines and the subtitle carry no bindings and are located by
        // id.
        sViewIds.put(R.id.scroll_view, 15);
        sViewIds.put(R.id.start, 16);
        sViewIds.put(R.id.end, 17);
        sViewIds.put(R.id.center_start, 18);
        sViewIds.put(R.id.center_end, 19);
        sViewIds.put(R.id.tv_sub_title, 20);
    }

    private void setViewModel(@Nullable
    NewOrderViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is part of every per-field mask, 1537 through 1792, but it is not 1024. All
            // nine observables are therefore re-read and re-registered from the new model.
            this.dirtyFlags |= 512L;
        }

        // Tells property-change listeners on this binding that variable 1 changed, before the
        // rebind is scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onFirstFieldChanged(int fieldId) {
        // Slot 0 is returnAirportError. A whole-object change sets bit 1, which puts
        // toAirportInput's background into the next pass; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSecondFieldChanged(int fieldId) {
        // Slot 1 is fromAirportError. Bit 2 triggers a new fromAirportInput background.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onThirdFieldChanged(int fieldId) {
        // Slot 2 is errorMessage. Bit 4 triggers new text for errorText, but not its visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFourthFieldChanged(int fieldId) {
        // Slot 3 is fromCityError. Bit 8 triggers a new fromCityInput background.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFifthFieldChanged(int fieldId) {
        // Slot 4 is toCityError. Bit 16 triggers a new toCityInput background.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSixthFieldChanged(int fieldId) {
        // Slot 5 is welcomeMessage. Bit 32 triggers new text for titleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSeventhFieldChanged(int fieldId) {
        // Slot 6 is airportVisible. Bit 64 triggers the six visibility writes of the airport
        // block.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onEighthFieldChanged(int fieldId) {
        // Slot 7 is serviceTypeError. Bit 128 triggers a new shipmentTypeInput background.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onNinthFieldChanged(int fieldId) {
        // Slot 8 is showError. Bit 256 triggers errorText's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given. A slot outside 0 to 8
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return this.onFirstFieldChanged(fieldId);
            case 1:
                return this.onSecondFieldChanged(fieldId);
            case 2:
                return this.onThirdFieldChanged(fieldId);
            case 3:
                return this.onFourthFieldChanged(fieldId);
            case 4:
                return this.onFifthFieldChanged(fieldId);
            case 5:
                return this.onSixthFieldChanged(fieldId);
            case 6:
                return this.onSeventhFieldChanged(fieldId);
            case 7:
                return this.onEighthFieldChanged(fieldId);
            case 8:
                return this.onNinthFieldChanged(fieldId);
        }

        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads the view model once into a local and skips the call when it is null, so
        // a tap before setVariable does nothing.
        switch (sourceId) {
            case 6: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    viewModelLocal.openAirportPicker();
                }

                break;
            }
            case 3: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    viewModelLocal.openTypePicker();
                }

                break;
            }
            case 7: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    viewModelLocal.onNextClicked();
                }

                break;
            }
            case 2: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    // primaryLabel selects trip type 1; secondaryLabel, in case 1 below, selects
                    // 2.
                    viewModelLocal.onTripTypeChanged(1);
                }

                break;
            }
            case 4: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    // fromCityInput passes 1 and toCityInput, in case 5, passes 2 to the same
                    // picker.
                    viewModelLocal.openCityPicker(1);
                }

                break;
            }
            case 1: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    viewModelLocal.onTripTypeChanged(2);
                }

                break;
            }
            case 5: {
                NewOrderViewModel viewModelLocal = this.viewModel;
                if ((viewModelLocal != null ? true : false)) {
                    viewModelLocal.openCityPicker(2);
                }

                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlagsLocal;
        // The bits are taken and cleared in one locked step. Any bit set while this pass runs
        // survives for the next rebind.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NewOrderViewModel viewModelLocal = this.viewModel;
        Drawable toAirportInputBackground;
        Drawable fromAirportInputBackground;
        String errorMessageText;
        Drawable fromCityInputBackground;
        Drawable toCityInputBackground;
        String welcomeMessageText;
        int airportVisibility;
        int airportHiddenVisibility;
        Drawable shipmentTypeInputBackground;
        int errorVisibility;
        // 2047 covers bits 1 through 1024. When none of them is set, the else branch only fills
        // placeholders, because every view write below also needs one of these bits.
        if ((dirtyFlagsLocal & 2047L) != 0L) {
            // 1537 is 1024 + 512 + 1: a full rebind, a new view model, or a change in slot 0.
            long returnAirportErrorDirty = dirtyFlagsLocal & 1537L;
            if (returnAirportErrorDirty != 0L) {
                ObservableField<Boolean> returnAirportError = null;
                if (viewModelLocal != null) {
                    returnAirportError = viewModelLocal.returnAirportError;
                }

                this.updateRegistration(0, returnAirportError);
                // safeUnbox turns a null Boolean into false, so a missing view model, field or
                // value gives the platinem stroke.
                boolean returnAirportErrorValue = ViewDataBinding.safeUnbox(returnAirportError != null ? returnAirportError.get() : null);
                if (returnAirportErrorDirty != 0L) {
                    if (returnAirportErrorValue) {
                        // Bits 2048 and above lie outside every mask tested below, so these ORs do
                        // not change which views are written.
                        dirtyFlagsLocal |= 4096L;
                    } else {
                        dirtyFlagsLocal |= 2048L;
                    }
                }

                // The red stroke is used while the flag is true, and the platinem stroke
                // otherwise. The other airport, city and shipment type inputs follow the same rule
                // with their own flags.
                toAirportInputBackground = returnAirportErrorValue ? getDrawableFromResource(this.toAirportInput, R.drawable.extreme_rounded_rec_stroke_red)
                        : getDrawableFromResource(this.toAirportInput, R.drawable.extreme_rounded_rec_stroke_platinem);
            } else {
                // This null is never applied, because the write at mask 1537 runs under the same
                // condition that computes the real drawable.
                toAirportInputBackground = null;
            }

            long fromAirportErrorDirty = dirtyFlagsLocal & 1538L;
            if (fromAirportErrorDirty != 0L) {
                ObservableField<Boolean> fromAirportError = null;
                if (viewModelLocal != null) {
                    fromAirportError = viewModelLocal.fromAirportError;
                }

                this.updateRegistration(1, fromAirportError);
                boolean fromAirportErrorValue = ViewDataBinding.safeUnbox(fromAirportError != null ? fromAirportError.get() : null);
                if (fromAirportErrorDirty != 0L) {
                    if (fromAirportErrorValue) {
                        dirtyFlagsLocal |= 16384L;
                    } else {
                        dirtyFlagsLocal |= 8192L;
                    }
                }

                fromAirportInputBackground = fromAirportErrorValue ? getDrawableFromResource(this.fromAirportInput, R.drawable.extreme_rounded_rec_stroke_red)
                        : getDrawableFromResource(this.fromAirportInput, R.drawable.extreme_rounded_rec_stroke_platinem);
            } else {
                fromAirportInputBackground = null;
            }

            if ((dirtyFlagsLocal & 1540L) != 0L) {
                ObservableField<String> errorMessage = null;
                if (viewModelLocal != null) {
                    errorMessage = viewModelLocal.errorMessage;
                }

                // With no view model this registers nothing and the text is null. Otherwise the
                // current string of errorMessage is read.
                this.updateRegistration(2, errorMessage);
                if (errorMessage != null) {
                    errorMessageText = errorMessage.get();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }

            long fromCityErrorDirty = dirtyFlagsLocal & 1544L;
            if (fromCityErrorDirty != 0L) {
                ObservableField<Boolean> fromCityError = null;
                if (viewModelLocal != null) {
                    fromCityError = viewModelLocal.fromCityError;
                }

                this.updateRegistration(3, fromCityError);
                boolean fromCityErrorValue = ViewDataBinding.safeUnbox(fromCityError != null ? fromCityError.get() : null);
                if (fromCityErrorDirty != 0L) {
                    if (fromCityErrorValue) {
                        // For example, fromCityError set to true arrives in slot 3 as bit 8. Only
                        // mask 1544 matches among the view writes, so fromCityInput turns red and
                        // no other view is touched.
                        dirtyFlagsLocal |= 16777216L;
                    } else {
                        dirtyFlagsLocal |= 8388608L;
                    }
                }

                fromCityInputBackground = fromCityErrorValue ? getDrawableFromResource(this.fromCityInput, R.drawable.extreme_rounded_rec_stroke_red)
                        : getDrawableFromResource(this.fromCityInput, R.drawable.extreme_rounded_rec_stroke_platinem);
            } else {
                fromCityInputBackground = null;
            }

            long toCityErrorDirty = dirtyFlagsLocal & 1552L;
            if (toCityErrorDirty != 0L) {
                ObservableField<Boolean> toCityError = null;
                if (viewModelLocal != null) {
                    toCityError = viewModelLocal.toCityError;
                }

                this.updateRegistration(4, toCityError);
                boolean toCityErrorValue = ViewDataBinding.safeUnbox(toCityError != null ? toCityError.get() : null);
                if (toCityErrorDirty != 0L) {
                    if (toCityErrorValue) {
                        dirtyFlagsLocal |= 4194304L;
                    } else {
                        dirtyFlagsLocal |= 2097152L;
                    }
                }

                toCityInputBackground = toCityErrorValue ? getDrawableFromResource(this.toCityInput, R.drawable.extreme_rounded_rec_stroke_red)
                        : getDrawableFromResource(this.toCityInput, R.drawable.extreme_rounded_rec_stroke_platinem);
            } else {
                toCityInputBackground = null;
            }

            if ((dirtyFlagsLocal & 1568L) != 0L) {
                ObservableField<String> welcomeMessage = null;
                if (viewModelLocal != null) {
                    welcomeMessage = viewModelLocal.welcomeMessage;
                }

                this.updateRegistration(5, welcomeMessage);
                if (welcomeMessage != null) {
                    welcomeMessageText = welcomeMessage.get();
                } else {
                    welcomeMessageText = null;
                }
            } else {
                welcomeMessageText = null;
            }

            long airportVisibleDirty = dirtyFlagsLocal & 1600L;
            if (airportVisibleDirty != 0L) {
                ObservableField<Boolean> airportVisible = null;
                if (viewModelLocal != null) {
                    airportVisible = viewModelLocal.airportVisible;
                }

                this.updateRegistration(6, airportVisible);
                // A null flag counts as false, which hides the five airport views and shows
                // typeOneCheck.
                boolean airportVisibleValue = ViewDataBinding.safeUnbox(airportVisible != null ? airportVisible.get() : null);
                if (airportVisibleDirty != 0L) {
                    if (airportVisibleValue) {
                        dirtyFlagsLocal |= 262144L;
                        dirtyFlagsLocal |= 1048576L;
                    } else {
                        dirtyFlagsLocal |= 131072L;
                        dirtyFlagsLocal |= 524288L;
                    }
                }

                // typeOneCheck always takes the opposite of the airport views.
                airportVisibility = airportVisibleValue ? View.VISIBLE : View.GONE;
                airportHiddenVisibility = airportVisibleValue ? View.GONE : View.VISIBLE;
            } else {
                // Placeholders only; the visibility block runs only under mask 1600, which is the
                // case where real values were computed.
                airportHiddenVisibility = 0;
                airportVisibility = 0;
            }

            long serviceTypeErrorDirty = dirtyFlagsLocal & 1664L;
            if (serviceTypeErrorDirty != 0L) {
                ObservableField<Boolean> serviceTypeError = null;
                if (viewModelLocal != null) {
                    serviceTypeError = viewModelLocal.serviceTypeError;
                }

                this.updateRegistration(7, serviceTypeError);
                boolean serviceTypeErrorValue = ViewDataBinding.safeUnbox(serviceTypeError != null ? serviceTypeError.get() : null);
                if (serviceTypeErrorDirty != 0L) {
                    if (serviceTypeErrorValue) {
                        dirtyFlagsLocal |= 65536L;
                    } else {
                        dirtyFlagsLocal |= 32768L;
                    }
                }

                shipmentTypeInputBackground = serviceTypeErrorValue ? getDrawableFromResource(this.shipmentTypeInput, R.drawable.extreme_rounded_rec_stroke_red)
                        : getDrawableFromResource(this.shipmentTypeInput, R.drawable.extreme_rounded_rec_stroke_platinem);
            } else {
                shipmentTypeInputBackground = null;
            }

            long showErrorDirty = dirtyFlagsLocal & 1792L;
            if (showErrorDirty != 0L) {
                ObservableField<Boolean> showError = null;
                if (viewModelLocal != null) {
                    showError = viewModelLocal.showError;
                }

                this.updateRegistration(8, showError);
                boolean showErrorValue = ViewDataBinding.safeUnbox(showError != null ? showError.get() : null);
                if (showErrorDirty != 0L) {
                    if (showErrorValue) {
                        dirtyFlagsLocal |= 67108864L;
                    } else {
                        dirtyFlagsLocal |= 33554432L;
                    }
                }

                // showError controls visibility apart from errorMessage's text. A message set
                // while showError is false stays hidden.
                errorVisibility = showErrorValue ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = 0;
            }
        } else {
            // None of these defaults reaches a view, because each write below needs a bit inside
            // 2047.
            toAirportInputBackground = null;
            fromAirportInputBackground = null;
            errorMessageText = null;
            airportHiddenVisibility = 0;
            fromCityInputBackground = null;
            toCityInputBackground = null;
            airportVisibility = 0;
            welcomeMessageText = null;
            shipmentTypeInputBackground = null;
            errorVisibility = 0;
        }

        // The click listeners are attached only on a full rebind.
        if ((dirtyFlagsLocal & 1024L) != 0L) {
            // View-to-source-id pairs: submitButton 7, primaryLabel 2, secondaryLabel 1,
            // fromAirportInput 6, fromCityInput 4, shipmentTypeInput 3, toCityInput 5. toAirportInput
            // gets no listener.
            // setViewModel sets only 512, so the listeners stay attached across view model
            // changes.
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.primaryLabel.setOnClickListener(this.primaryClickListener);
            this.secondaryLabel.setOnClickListener(this.secondaryClickListener);
            this.fromAirportInput.setOnClickListener(this.fromAirportClickListener);
            this.fromCityInput.setOnClickListener(this.fromCityClickListener);
            this.shipmentTypeInput.setOnClickListener(this.shipmentTypeClickListener);
            this.toCityInput.setOnClickListener(this.toCityClickListener);
        }

        if ((dirtyFlagsLocal & 1537L) != 0L) {
            // toAirportInput gets only its background from this binding. The airport visibility
            // block leaves it alone.
            ViewBindingAdapter.setBackground(this.toAirportInput, toAirportInputBackground);
        }

        // fromAirportInput and shipmentTypeInput also get backgrounds under their own masks.
        // Visibility and background are separate properties, so the order of these blocks does not
        // matter.
        if ((dirtyFlagsLocal & 1600L) != 0L) {
            // When airportVisible is false, airportLabel, typeTwoCheck, shipmentTypeLabel,
            // fromAirportInput and shipmentTypeInput become GONE, and typeOneCheck becomes
            // VISIBLE.
            this.airportLabel.setVisibility(airportVisibility);
            this.typeTwoCheck.setVisibility(airportVisibility);
            this.typeOneCheck.setVisibility(airportHiddenVisibility);
            this.shipmentTypeLabel.setVisibility(airportVisibility);
            this.fromAirportInput.setVisibility(airportVisibility);
            this.shipmentTypeInput.setVisibility(airportVisibility);
        }

        if ((dirtyFlagsLocal & 1538L) != 0L) {
            ViewBindingAdapter.setBackground(this.fromAirportInput, fromAirportInputBackground);
        }

        if ((dirtyFlagsLocal & 1544L) != 0L) {
            ViewBindingAdapter.setBackground(this.fromCityInput, fromCityInputBackground);
        }

        if ((dirtyFlagsLocal & 1664L) != 0L) {
            ViewBindingAdapter.setBackground(this.shipmentTypeInput, shipmentTypeInputBackground);
        }

        if ((dirtyFlagsLocal & 1552L) != 0L) {
            ViewBindingAdapter.setBackground(this.toCityInput, toCityInputBackground);
        }

        if ((dirtyFlagsLocal & 1540L) != 0L) {
            // The text is written whenever mask 1540 matches, even while showError keeps errorText
            // hidden.
            TextViewBindingAdapter.setText(this.errorText, errorMessageText);
        }

        if ((dirtyFlagsLocal & 1792L) != 0L) {
            this.errorText.setVisibility(errorVisibility);
        }

        if ((dirtyFlagsLocal & 1568L) != 0L) {
            // titleText shows welcomeMessage. A null view model writes null text here on a full
            // rebind.
            TextViewBindingAdapter.setText(this.titleText, welcomeMessageText);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 1024 lies in every mask that executeBindings
            // tests, including the one that attaches the listeners.
            this.dirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings, including right after construction.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a NewOrderViewModel or null, or
        // the cast throws. Other ids return false.
        if (1 == variableId) {
            this.setViewModel((NewOrderViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
