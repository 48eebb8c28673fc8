/*
 * Backs the drawer header. It shows a title and icon only for the sign-in item and otherwise hides
 * itself through an observable visible flag. Sign-in and photo taps go to the NavHeaderListener
 * given at construction; in NavAdapter that listener is the header holder.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Data.Model.NavItem;

public final class NavHeaderViewModel {
    public interface NavHeaderListener {
        void onSignIn();
        void onChangePhoto();
    }
    public ObservableField<String> title;
    public ObservableField<String> icon;
    public ObservableField<Boolean> visible;
    private NavHeaderListener listener;

    /**
     * No item, or any other id, hides the header and leaves title and icon null.
     */
    public NavHeaderViewModel(NavHeaderViewModel.NavHeaderListener listener, NavItem navItem) {
        // All three fields are created before the id check, so the layout always receives non-null
        // observable fields.
        this.visible = new ObservableField<>();
        this.title = new ObservableField<>();
        this.icon = new ObservableField<>();
        this.listener = listener;
        // The sign-in header item has the id "-1"
        if (navItem != null && navItem.getId().equals("-1")) {
            this.visible.set(true);
            this.title.set(navItem.getText());
            this.icon.set(navItem.getImage());
        } else {
            this.visible.set(false);
        }
    }

    public final void signIn() {
        listener.onSignIn();
    }
    public final void changePhoto() {
        listener.onChangePhoto();
    }


}
