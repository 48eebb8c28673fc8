/*
 * Shows the user's notifications as a paged, endlessly scrolling list and opens the screen each
 * notification refers to. Dagger supplies the adapter and view model factory. onViewCreated
 * registers this fragment as the view model's view, wires the RecyclerView and observes the
 * LiveData, and every onResume restarts paging from page one. The view model reports progress
 * through setLoading and setLastPage, and the scroll listener reads those flags back through
 * isLoading and isLastPage.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Adapter.NotificationAdapter;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.Notification;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.NotificationsBinding;
import com.lorvanor.mukhales.scroll.EndlessScrollListener;
import com.lorvanor.mukhales.utils.DividerItemDecoration;

import java.util.ArrayList;

public class NotificationsFragment extends BaseFragment implements NotificationsView, NotificationAdapter.NotificationAdapterListener {

    public static final String FRAGMENT_TAG = "a";

    NotificationAdapter adapter;

    NotificationsBinding binding;

    LinearLayoutManager layoutManager;

    ViewModelProvider.Factory viewModelFactory;

    private NotificationsViewModel viewModel;

    private TextView toolbarTitle;

    /**
     * Paging state: loading and lastPage mirror what the view model last reported, and page is the
     * number of the page most recently requested.
     */
    private boolean loading = false;
    private boolean lastPage = false;
    private int page = 1;

    public static NotificationsFragment newInstance() {

        final Bundle args = new Bundle();
        final NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);

        return fragment;
    }    

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }

    private NotificationsViewModel initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationsViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    private void setNotifications(ArrayList<Notification> notifications) {
        viewModel.updateNotifications(notifications);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1 and empties the shown list first; the "load" type
        // also turns on the view model's own loading state, which scroll-triggered page requests
        // do not.
        page = 1;
        viewModel.notifications.clear();
        viewModel.loadNotifications(page, "load");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (NotificationsBinding) getBinding();
        // setView must come before any load because loadNotifications calls getView(); onResume,
        // which triggers the first load, runs after onViewCreated.
        viewModel.setView(this);
        setupRecycler();
        observeNotifications();
    }

    private void setupRecycler() {

        // The title view belongs to the hosting activity's layout, not this fragment's, and is
        // rewritten when a notification is opened.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        layoutManager = new LinearLayoutManager(getActivity());
        // Makes this fragment the adapter's NotificationAdapterListener, whose callback is
        // onNotificationClick.
        adapter.setListener(this);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), getResources().getColor(R.color.timberwolf)));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final boolean isLoading() {
                return loading;
            }

            @Override
            public final boolean isLastPage() {
                return lastPage;
            }

            @Override
            protected final void onLoadMore() {
                loadNextPage();
            }
        });
    }

    private void loadNextPage() {
        // Example: after a resume page is 1, so the first scroll-triggered load asks for page 2
        // with the "refresh" type, which leaves the view model's own loading state untouched.
        page += 1;
        viewModel.loadNotifications(page, "refresh");
    }

    private void navigateToFragment(Fragment fragment, String fragmentTag) {
        // The new screen replaces whatever is in R.id.container and is added to the back stack
        // under its tag, so back returns here; slide_right animates only the entering fragment.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragmentTag)
                .setCustomAnimations(R.anim.slide_right, 0)
                .replace(R.id.container, fragment, fragmentTag)
                .commit();
    }

    private void observeNotifications() {
        viewModel.getNotificationsLiveData().observe(this, notifications -> this.setNotifications(notifications));
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public final void onNotificationClick(Notification notification) {
        // Types are matched as strings: 1, 2, 4, 5, 6, 7, 8, 10 and 14 open the order details for
        // model_id, 3 opens the provider offers, and any other type does nothing. Example: type
        // "3" with model_id 42 sets the title to the provider_offers string followed by " #42".
        switch (notification.getType()) {
            case "1":
            case "10":
            case "6":
            case "8":
            case "5":
            case "4":
            case "7":
            case "2":
            case "14":
                navigateToFragment(OrderDetailsFragment.newInstance(notification.getModel_id()), OrderDetailsFragment.TAG);
                toolbarTitle.setText(getString(R.string.order_id) + " " + notification.getModel_id());
                break;
            case "3":
                navigateToFragment(ProviderOffersFragment.newInstance(notification.getModel_id()), ProviderOffersFragment.TAG);
                toolbarTitle.setText(getString(R.string.provider_offers) + " #" + notification.getModel_id());
            default: break;
        }
    }

    @Override
    public final void setUp() {
        getActivity().onBackPressed();
    }
}
