/*
 * Displays notifications in a RecyclerView, with one placeholder row when the list is null or
 * empty. Item count and view type share the emptiness test: count 1 with type 0 builds an
 * EmptyNotificationViewHolder, and a non-empty list gives one type-1 NotificationViewHolder per
 * entry. A tap passes from NotificationViewModel to the holder and then to the
 * NotificationAdapterListener set through setListener, carrying the whole Notification. The list
 * is held by reference, so addNotifications and clearNotifications modify the caller's list.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvanor.mukhales.MVVM.Base.BaseViewHolder;
import com.lorvanor.mukhales.MVVM.Data.Model.Notification;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.NotificationItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public interface NotificationAdapterListener {
        /**
         * Receives the full Notification that was tapped, not only its id.
         */
        void onNotificationClick(Notification item);
    }

    private ArrayList<Notification> notifications;
    private Context context;
    private NotificationAdapterListener listener;

    public NotificationAdapter(Context context, ArrayList<Notification> notifications) {
        this.notifications = notifications;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Example: 2 notifications give 2 rows, while an empty or null list gives 1 row holding
        // the empty message.
        if (notifications != null && notifications.size() > 0) {
            return notifications.size();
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
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    private static void bindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    private BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 1:
                // Only non-empty lists produce type 1, so this holder's positions index real
                // notifications.
                NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new NotificationViewHolder(binding);
                break;
            case 0:
            default:
                // Type 0 and any unexpected type get the placeholder.
                EmptyItemBinding emptyBinding = EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new EmptyNotificationViewHolder(emptyBinding);
                break;
        }

        return holder;
    }

    /**
     * Needed before any tap, because the row holder calls the listener without checking it for
     * null.
     */
    public final void setListener(NotificationAdapterListener listener) {
        this.listener = listener;
    }

    public final void addNotifications(List<Notification> notifications) {
        // Accepts any List, so callers need not pass an ArrayList; the entries are appended and
        // every row is rebound.
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }


    @Override
    public final int getItemViewType(int position) {
        if (notifications != null && !notifications.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void clearNotifications() {
        // Empties the list without a notify call, so the screen updates only at the next
        // notifyDataSetChanged.
        notifications.clear();
    }


    public final class NotificationViewHolder extends BaseViewHolder implements NotificationViewModel.NotificationItemListener {
        NotificationViewModel viewModel;
        NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public final void bind(int position) {
            // Each bind builds a new view model, so the click target always matches the
            // notification now at this position.
            Notification notification = notifications.get(position);
            viewModel = new NotificationViewModel(notification, this);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }

        @Override
        public final void onNotificationClick(Notification notification) {
            // A null entry in the list produces a view model whose click is ignored here instead
            // of reaching the adapter listener.
            if (notification != null) {
                NotificationAdapterListener clickListener = listener;
                getAdapterPosition();
                clickListener.onNotificationClick(notification);
            }
        }
    }


    public final class EmptyNotificationViewHolder extends BaseViewHolder {
        private EmptyItemBinding binding;
        public EmptyNotificationViewHolder(EmptyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The empty message is fixed, so it is set once at creation and bind does nothing.
            this.binding.emptyText.setText(R.string.empty_notifications);
        }

        @Override
        public final void bind(int position) {

        }

    }
}
