/*
 * Turns one Offer into display strings for its row and routes accept and reject taps. The
 * constructor builds each text from offer fields and from string resources read through the
 * Context, and maps the offer status to the pending flag. accept and reject send the offer's order
 * id and offer id to the OfferActionListener, which OfferAdapter's row holder forwards to the
 * adapter listener.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Data.Model.Offer;
import com.lorvanor.mukhales.R;

public final class OfferViewModel {
    public interface OfferActionListener {
        void onAccept(String orderId, String offerId);
        void onReject(String orderId, String offerId);
    }

    public OfferActionListener listener;
    private Offer offer;
    public ObservableField<String> offerId;
    public ObservableField<String> offerIdText;
    public ObservableField<String> providerId;
    public ObservableField<String> licenseText;
    public ObservableField<String> providerNameText;
    public ObservableField<String> priceText;
    public ObservableField<String> createdAt;
    public ObservableField<Boolean> pending;

    public OfferViewModel(Context context, Offer offer, OfferActionListener listener) {
        this.offerId = new ObservableField<>();
        this.offerIdText = new ObservableField<>();
        this.providerId = new ObservableField<>();
        this.licenseText = new ObservableField<>();
        this.providerNameText = new ObservableField<>();
        this.priceText = new ObservableField<>();
        this.createdAt = new ObservableField<>();
        this.pending = new ObservableField<>();

        this.offer = offer;
        this.listener = listener;

        this.offerId.set(offer.getId());
        // No space separates the label and the id here, unlike the other texts built below.
        this.offerIdText.set(context.getString(R.string.offer_id) + offer.getId());
        this.providerId.set(offer.getProvider_id());
        this.providerNameText.set(context.getString(R.string.provider_name) + " " + offer.getProvider_name());
        // When the offer has no license number, licenseText keeps no value.
        if (offer.getProvider_license() != null) {
            this.licenseText.set(context.getString(R.string.license_number) +
                    " " + offer.getProvider_license());
        }
        // Example: price "500" and 3 days give the expected-price label, 500, the currency label,
        // a dash, the duration label and 3, with each label read from resources.
        this.priceText.set(context.getString(R.string.expected_price) + " " + offer.getPrice() +
                " " + context.getString(R.string.sar) + " - " + context.getString(R.string.duration) +
                " " + offer.getNumber_of_days());
        this.createdAt.set(offer.getCreated_at());

        // Status "1" marks the offer pending and "0" not pending; any other status leaves pending
        // unset, and a null status throws NullPointerException from the string switch.
        switch (offer.getStatus()) {
            case "1":
                this.pending.set(true);
                break;
            case "0":
                this.pending.set(false);
                break;
        }
    }

    public final void accept() {
        // Sends the order id together with the offer id, so the receiver knows which order the
        // offer belongs to.
        listener.onAccept(offer.getOrder_id(), offer.getId());
    }

    public final void reject() {
        listener.onReject(offer.getOrder_id(), offer.getId());
    }


}
