/*
 * Static setters for the bindings: one loads an image URL into an ImageView with Glide, and the
 * others replace a RecyclerView adapter's contents with a bound ObservableArrayList. Each list
 * setter takes the same steps: it reads the attached adapter, returns when either the adapter or
 * the list is null, then clears the adapter and adds the whole list back.
 */
package com.lorvanor.mukhales.utils;

import android.databinding.ObservableArrayList;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvanor.mukhales.MVVM.Adapter.CommentAdapter;
import com.lorvanor.mukhales.MVVM.Adapter.FaqAdapter;
import com.lorvanor.mukhales.MVVM.Adapter.NavAdapter;
import com.lorvanor.mukhales.MVVM.Adapter.NotificationAdapter;
import com.lorvanor.mukhales.MVVM.Adapter.OfferAdapter;
import com.lorvanor.mukhales.MVVM.Adapter.OrdersAdapter;
import com.lorvanor.mukhales.MVVM.Data.Model.Comment;
import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;
import com.lorvanor.mukhales.MVVM.Data.Model.NavItem;
import com.lorvanor.mukhales.MVVM.Data.Model.Notification;
import com.lorvanor.mukhales.MVVM.Data.Model.Offer;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;

/**
 * Called by the bindings. The list setters refill the adapter of the RecyclerView with the bound
 * list; the adapter is attached after the first binding pass, so until then they do nothing.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setImageUrl(ImageView imageView, String url) {
        // The URL goes through AppUtils.backendUrl first, so the property override reaches images
        // too; Glide is tied to the view's context, which scopes the load to it.
        Glide.with(imageView.getContext()).load(AppUtils.backendUrl(url)).into(imageView);
    }

    public static void setNavAdapter(RecyclerView recyclerView, ObservableArrayList<NavItem> items) {
        // The cast assumes the RecyclerView holds a NavAdapter, and any other adapter type throws
        // ClassCastException; the same holds in each setter below.
        NavAdapter adapter = (NavAdapter) recyclerView.getAdapter();
        // A null list leaves the adapter's current rows in place rather than clearing them.
        if (adapter != null && items != null) {
            // Clearing before adding makes each binding pass replace the rows, so the same list
            // bound twice does not show duplicates.
            adapter.clearItems();
            adapter.addItems(items);
        }
    }

    public static void setOrderAdapter(RecyclerView recyclerView, ObservableArrayList<Order> orders) {
        OrdersAdapter adapter = (OrdersAdapter) recyclerView.getAdapter();
        if (adapter != null && orders != null) {
            adapter.clearOrders();
            adapter.addOrders(orders);
        }
    }

    public static void setComments(RecyclerView recyclerView, ObservableArrayList<Comment> comments) {
        CommentAdapter adapter = (CommentAdapter) recyclerView.getAdapter();
        if (adapter != null && comments != null) {
            adapter.clearComments();
            adapter.addComments(comments);
        }
    }

    public static void setOfferAdapter(RecyclerView recyclerView, ObservableArrayList<Offer> offers) {
        OfferAdapter adapter = (OfferAdapter) recyclerView.getAdapter();
        if (adapter != null && offers != null) {
            adapter.clearOffers();
            adapter.addOffers(offers);
        }
    }

    public static void setNotificationAdapter(RecyclerView recyclerView, ObservableArrayList<Notification> notifications) {
        NotificationAdapter adapter = (NotificationAdapter) recyclerView.getAdapter();
        if (adapter != null && notifications != null) {
            adapter.clearNotifications();
            adapter.addNotifications(notifications);
        }
    }

    public static void setFaqAdapter(RecyclerView recyclerView, ObservableArrayList<FAQ> faqs) {
        FaqAdapter adapter = (FaqAdapter) recyclerView.getAdapter();
        if (adapter != null && faqs != null) {
            adapter.clearFaqs();
            adapter.addFaqs(faqs);
        }
    }

}
