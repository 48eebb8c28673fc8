/*
 * Holds one drawer entry's title and icon as plain fields copied at construction, so the layout
 * does not observe later changes. onClick reports the item's id to the NavItemListener, which
 * NavAdapter's item holder forwards on.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.graphics.drawable.Drawable;

import com.lorvanor.mukhales.MVVM.Data.Model.NavItem;

public final class NavItemViewModel {
    public interface NavItemListener {
        void onItemSelected(String id);
    }

    private NavItem item;
    private NavItemListener listener;
    public String title;
    public Drawable icon;

    public NavItemViewModel(NavItem item, NavItemListener listener) {
        this.listener = listener;
        this.item = item;
        this.title = item.getText();
        this.icon = item.getIcon();
    }

    public final void onClick() {
        listener.onItemSelected(item.getId());
    }
}
