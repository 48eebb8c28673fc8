/*
 * Builds a navigation drawer list where position 0 is a header row and every later position is a
 * menu item. getItemViewType picks the type by position alone. createItemViewHolder maps type 0 to
 * NavHeaderViewHolder and any other type to NavItemViewHolder, and each holder builds its own view
 * model in bind. Clicks pass from the view models to the holders, which implement the view model
 * listener interfaces, and on to the one NavAdapterListener set by setListener. Both holder types
 * read the shared item list, and its first element serves as the header's data.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvanor.mukhales.MVVM.Base.BaseViewHolder;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.NavItem;
import com.lorvanor.mukhales.databinding.ItemHeaderBinding;
import com.lorvanor.mukhales.databinding.ItemViewBinding;

import java.util.ArrayList;

public final class NavAdapter extends RecyclerView.Adapter {
    /**
     * Callbacks supplied by the drawer's owner: an item id on selection, plus sign-in and
     * change-photo requests from the header.
     */
    public interface NavAdapterListener {
        void onItemSelected(String id);
        void onSignIn();
        void onChangePhoto();
    }

    private ArrayList<NavItem> items;
    private boolean loggedIn;
    private String userName;
    private String userImage;
    private Context context;
    private NavAdapterListener listener;


    /**
     * loggedIn is true for every user type except the logged-out one.
     */
    public NavAdapter(Context context, ArrayList<NavItem> navItems, int userType, String userName, String userImage) {
        this.context = context;
        this.items = navItems;
        this.loggedIn = userType != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue();
        this.userName = userName;
        this.userImage = userImage;
    }

    @Override
    public final int getItemCount() {
        // With a null or empty list one row still shows: position 0, the header, which then hides
        // itself.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: a list of 5 items gives the header at 0 and item rows at 1 to 4, so
        // items.get(0) appears only through the header.
        if (position == 0) {
            return 0;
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
            case 0:
                ItemHeaderBinding headerBinding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new NavHeaderViewHolder(headerBinding);
                break;
            default:
                // Any non-zero type builds a menu item row.
                ItemViewBinding binding = ItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new NavItemViewHolder(binding);
                break;
        }

        return holder;
    }

    /**
     * Must be set before the user taps a row, because the holders call the listener without a null
     * check.
     */
    public final void setListener(NavAdapterListener listener) {
        this.listener = listener;
    }

    public final void addItems(ArrayList<NavItem> navItems) {
        // Appends to the list given at construction and rebinds every row, header included.
        this.items.addAll(navItems);
        notifyDataSetChanged();
    }

    public final void updateState(boolean loggedIn, String userName, String userImage) {
        // Replaces the stored login state and user details, then rebinds every row.
        this.loggedIn = loggedIn;
        this.userName = userName;
        this.userImage = userImage;
        notifyDataSetChanged();
    }

    public final void clearItems() {
        // No notify call follows, so rows on screen change only at the next notifyDataSetChanged.
        items.clear();
    }


    /**
     * Menu item row that serves as its own view model's listener, so a tap on the row comes back
     * through onItemSelected.
     */
    public final class NavItemViewHolder extends BaseViewHolder implements NavItemViewModel.NavItemListener{
        private NavItemViewModel viewModel;
        private ItemViewBinding binding;

        public NavItemViewHolder(ItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is read into a local before getAdapterPosition() runs, so the id goes to the listener held
         * at click time.
         */
        @Override
        public final void onItemSelected(String id) {
            NavAdapterListener itemListener = listener;
            getAdapterPosition();
            itemListener.onItemSelected(id);
        }

        @Override
        public final void bind(int position) {
            // position is at least 1 here, because position 0 always gets the header type.
            NavItem navItem = items.get(position);
            viewModel = new NavItemViewModel(navItem, this);

            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }


    public final class NavHeaderViewHolder extends BaseViewHolder implements NavHeaderViewModel.NavHeaderListener{
        private NavHeaderViewModel viewModel;
        private ItemHeaderBinding binding;
        public NavHeaderViewHolder(ItemHeaderBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The index comes from getAdapterPosition(), not from position. With a null or empty list
         * the header row binds no item and stays hidden.
         */
        @Override
        public final void bind(int position) {

            NavItem navItem = items != null && !items.isEmpty() ? items.get(getAdapterPosition()) : null;
            viewModel = new NavHeaderViewModel(this, navItem);
            binding.setViewModel(viewModel);
        }

        @Override
        public final void onSignIn() {
            // Forwards the header's sign-in tap from NavHeaderViewModel to the adapter listener.
            listener.onSignIn();
        }

        @Override
        public final void onChangePhoto() {
            // Forwards the header's change-photo tap to the adapter listener.
            listener.onChangePhoto();
        }
    }
}
