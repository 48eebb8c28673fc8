/*
 * Shows the user's orders in a paged RecyclerView and opens an order's details on tap. The adapter
 * and view model factory are injected before onViewCreated. That method registers the fragment as
 * the view model's OrdersView, wires the list and observes the orders LiveData. Each resume
 * restarts at page 1, and scrolling to the end requests the next page. Results return through
 * submitOrders into the view model's updateOrders, while the loading and lastPage flags it sets
 * back here are read by the scroll listener.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Adapter.OrdersAdapter;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsFragment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.OrdersBinding;
import com.lorvanor.mukhales.scroll.EndlessScrollListener;
import com.lorvanor.mukhales.utils.DividerItemDecoration;

import java.util.ArrayList;

public class OrdersFragment extends BaseFragment implements OrdersView, OrdersAdapter.OnOrderSelectedListener  {

    public static final String TAG = "a";

    //binding views
    OrdersBinding binding;

    //recycler st
    LinearLayoutManager layoutManager;
    /**
     * Injected by OrdersFragmentMembersInjector and used in setupRecyclerView, so it must be set
     * before onViewCreated.
     */
    OrdersAdapter adapter;
    /**
     * True from the start of a loadOrders call until its response or error handler clears it.
     */
    private boolean loading = false;
    /**
     * Reset to false by every loadOrders call and set true only when a page above 1 returns empty.
     */
    private boolean lastPage = false;
    /**
     * Last page requested: onResume resets it to 1 and loadNextPage increments it.
     */
    private int page = 1;

    //viewModel st
    private OrderViewModel viewModel;
    ViewModelProvider.Factory viewModelFactory;


    private TextView toolbarTitle;

    /**
     *  creates a new instance with an empty arguments bundle
     *
     * @return new fragment instance
     */
    public static OrdersFragment newInstance() {
        Bundle args = new Bundle();
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public final void setUp() {
        getActivity().onBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_orders;
    }

    //end st *************************************Click Handler*************************************************//

    /**handle opening order detail
     *
     * @param orderId
     */
    @Override
    public final void onOrderSelected(String orderId) {
        replaceFragment(OrderDetailsFragment.newInstance(orderId),OrderDetailsFragment.TAG);
        // The title becomes the order_id label, a space and the id, for example the label followed
        // by " 42".
        toolbarTitle.setText(getActivity().getResources().getString(R.string.order_id)+ " "+orderId);
    }


    /**
     *  Replace fragment with Animation
     *
     */
    private void replaceFragment(Fragment fragment, String tag) {
        // The back stack entry lets Back return to the list. The slide animation plays on enter
        // only, since 0 means no exit animation.
        getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .setCustomAnimations(R.anim.slide_right, 0)//add animation
                .replace(R.id.container, fragment, tag)
                .commit();

    }

    //end st **********************************************Pagination**********************************//

    @Override
    public final void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    //end st **********************************************Adapter**********************************//

    /**
     * Handle observed orders result
     *
     * @param result list
     */
    private void submitOrders(ArrayList result) {
        // updateOrders chooses between replacing and appending from the page of the latest
        // loadOrders call.
        viewModel.updateOrders(result);
    }


    //end st **********************************************view model st **********************************//

    /**
     * Entry point for creating viewModel
     * @return
     */
    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }

    private OrderViewModel initViewModel() {
        // Returns the instance already held in this fragment's store if there is one, so the
        // factory runs only on first creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    @Override
    public final void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }



    /**********************************page life cycle st *****************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared before the page 1 request so stale rows go at once. viewModel and
        // the view must already be set, because loadOrders calls getView().
        page =1;
        viewModel.orders.clear();
        viewModel.loadOrders(page,"load");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start here code written after inflate or binding inflate
        binding = (OrdersBinding) getBinding();
        // This runs before onResume, where loadOrders first calls getView().
        viewModel.setView(this);
        setupRecyclerView();
        observeOrders();
    }

    private void observeOrders() {
        // With the fragment as lifecycle owner, results arrive only while it is at least started.
        viewModel.getOrdersLiveData().observe(this, result -> submitOrders(result));
    }

    private void setupRecyclerView() {
        // The title view belongs to the activity's layout, not this fragment's binding.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        layoutManager = new LinearLayoutManager(getActivity());
        adapter.setListener(this);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), getResources().getColor(R.color.timberwolf));
        binding.ordersRecycler.addItemDecoration(dividerDecoration);
        binding.ordersRecycler.setLayoutManager(layoutManager);
        binding.ordersRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.ordersRecycler.setAdapter(adapter);

        // Pagination
        binding.ordersRecycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected final void onLoadMore() {
                loadNextPage();
            }

            @Override
            public final boolean isLoading() {
                // Answers the listener from the flags the view model sets through setLoading and
                // setLastPage.
                return loading;
            }

            @Override
            public final boolean isLastPage() {
                return lastPage;
            }

        });

    }

    private void loadNextPage() {
        // For example, page 1 becomes 2, and action "refresh" leaves the view model's own loading
        // flag unset.
        page+= 1;
        viewModel.loadOrders(page,"refresh");
    }

}
