/*
 * Displays service offers in a RecyclerView, or one placeholder row when the list is null or
 * empty. The count and view type share the emptiness test: type 0 builds an EmptyOfferViewHolder,
 * and type 1 builds an OfferViewHolder for each offer. Each offer row builds an OfferViewModel
 * from the adapter's Context and sets its rating bar directly. Accept and reject taps flow from
 * the view model through the holder to the OfferAdapterListener, carrying the order id and offer
 * id. The list is held by reference, so addOffers and clearOffers change the caller's list.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvanor.mukhales.MVVM.Base.BaseViewHolder;
import com.lorvanor.mukhales.MVVM.Data.Model.Offer;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.OfferItemBinding;

import java.util.ArrayList;

public final class OfferAdapter extends RecyclerView.Adapter{
    /**
     * Both callbacks identify the offer by its order id and its own id, so the receiver can act
     * without the Offer object.
     */
    public interface OfferAdapterListener {
        void onAccept(String orderId, String offerId);
        void onReject(String orderId, String offerId);
    }

    private ArrayList<Offer> offers;
    private Context context;
    private OfferAdapterListener listener;

    public OfferAdapter(Context context, ArrayList<Offer> offers) {
        this.offers = offers;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Example: 3 offers give 3 rows, while none give 1 row showing the empty message.
        if (offers != null && offers.size() > 0) {
            return offers.size();
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    private static void bindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    private BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 1:
                // Only a non-empty list yields type 1, so this row always has an offer to bind.
                OfferItemBinding binding = OfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new OfferViewHolder(binding);
                break;
            case 0:
            default:
                // Type 0 and any other value fall back to the empty-message row.
                EmptyItemBinding emptyBinding = EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new EmptyOfferViewHolder(emptyBinding);
                break;
        }

        return holder;
    }

    public final void setListener(OfferAdapterListener listener) {
        // Must be set before a row's accept or reject is tapped, since the holder calls it without
        // a null check.
        this.listener = listener;
    }

    public final void addOffers(ArrayList<Offer> offers) {
        // Appends to the constructor's list and redraws every row, replacing the placeholder once
        // offers exist.
        this.offers.addAll(offers);
        notifyDataSetChanged();
    }


    @Override
    public final int getItemViewType(int position) {
        if (offers != null && !offers.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void clearOffers() {
        // Clears the list with no notify call, so the visible rows stay until the next
        // notifyDataSetChanged.
        offers.clear();
    }


    /**
     * Offer row that acts as its own view model's action listener, so accept and reject taps
     * return through this holder.
     */
    public final class OfferViewHolder extends BaseViewHolder implements OfferViewModel.OfferActionListener{
        private OfferViewModel viewModel;
        private OfferItemBinding binding;

        public OfferViewHolder(OfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            Offer offer = offers.get(position);
            // The adapter's Context is passed so the view model can build its labelled texts from
            // string resources.
            viewModel = new OfferViewModel(context, offer, this);

            binding.setViewModel(viewModel);
            // The rating is set on the view directly rather than through the binding.
            // provider_rate must be a numeric string: "4.5" gives 4.5 stars, while null or
            // non-numeric text makes parseFloat throw during bind.
            binding.ratingBar.setRating(Float.parseFloat(offer.getProvider_rate()));

            binding.executePendingBindings();
        }

        @Override
        public final void onAccept(String orderId, String offerId) {
            // The listener is read into a local before getAdapterPosition() runs, and the call then goes to that
            // captured listener.
            OfferAdapterListener actionListener = listener;
            getAdapterPosition();
            actionListener.onAccept(orderId, offerId);
        }

        @Override
        public final void onReject(String orderId, String offerId) {
            // Mirrors onAccept: the listener is captured first, and the call then goes to that
            // captured listener.
            OfferAdapterListener actionListener = listener;
            getAdapterPosition();
            actionListener.onReject(orderId, offerId);
        }
    }


    public final class EmptyOfferViewHolder extends BaseViewHolder {
        private EmptyItemBinding binding;
        public EmptyOfferViewHolder(EmptyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Fixed text, so it is set once here and bind leaves the row as is.
            this.binding.emptyText.setText(R.string.empty_offers);
        }

        @Override
        public final void bind(int position) {

        }

    }
}
