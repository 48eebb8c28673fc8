/*
 * Displays FAQ entries in a RecyclerView and falls back to a single empty-message row when the
 * list is null or empty. The count and view type come from the same emptiness test: count 1 with
 * type 0 builds an EmptyFaqViewHolder, while a non-empty list gives one type-1 FaqViewHolder per
 * entry. Each bind wraps the FAQ at that position in a new FaqItemViewModel. The list is held by
 * reference, so addFaqs and clearFaqs act on the caller's list.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvanor.mukhales.MVVM.Base.BaseViewHolder;
import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.FaqItemBinding;

import java.util.ArrayList;

public final class FaqAdapter extends RecyclerView.Adapter {
    private ArrayList<FAQ> faqs;
    private Context context;


    public FaqAdapter(Context context, ArrayList<FAQ> faqs) {
        this.faqs = faqs;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Example: 4 FAQs give 4 rows, while an empty or null list gives 1 placeholder row.
        if (faqs != null && faqs.size() > 0) {
            return faqs.size();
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
                // Reached only when the list is non-empty, so positions map directly onto FAQ
                // entries.
                FaqItemBinding binding = FaqItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new FaqViewHolder(binding);
                break;
            case 0:
            default:
                EmptyItemBinding emptyBinding = EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new EmptyFaqViewHolder(emptyBinding);
                break;
        }

        return holder;
    }

    public final void addFaqs(ArrayList<FAQ> faqs) {
        // Redraws every row after appending, so the placeholder is replaced by real rows once
        // items exist.
        this.faqs.addAll(faqs);
        notifyDataSetChanged();
    }


    @Override
    public final int getItemViewType(int position) {
        if (faqs != null && !faqs.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void clearFaqs() {
        // Sends no change notification, so visible rows update only at the next notify call.
        faqs.clear();
    }


    public final class FaqViewHolder extends BaseViewHolder {
        private FaqItemViewModel viewModel;
        private FaqItemBinding binding;

        public FaqViewHolder(FaqItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public final void bind(int position) {
            // Creating a new view model here resets expanded to false each time the row rebinds,
            // for example after addFaqs.
            FAQ faq = faqs.get(position);
            viewModel = new FaqItemViewModel(faq);

            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }


    public final class EmptyFaqViewHolder extends BaseViewHolder {
        private EmptyItemBinding binding;
        public EmptyFaqViewHolder(EmptyItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            // Set once because the empty message is fixed; bind leaves the row untouched.
            this.binding.emptyText.setText(R.string.empty_faqs);
        }

        @Override
        public final void bind(int position) {
        }
    }
}
