/*
 * Shows a list of FAQ entries in a RecyclerView. Dagger fills the package-visible adapter,
 * layoutManager and viewModelFactory fields, and createViewModel then obtains the FAQViewModel,
 * which starts loading on its own. Once the view exists, the fragment observes the view model's
 * LiveData and copies each delivered list into the view model's observable list through setFaqs.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Adapter.FaqAdapter;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.FaqBinding;
import com.lorvanor.mukhales.utils.DividerItemDecoration;

import java.util.ArrayList;

public class FAQFragment extends BaseFragment implements  FAQView{

    public static final String FRAGMENT_TAG = "a";

    FaqAdapter adapter;

    FaqBinding binding;

    LinearLayoutManager layoutManager;

    ViewModelProvider.Factory viewModelFactory;

    private FAQViewModel viewModel;

    public static FAQFragment newInstance() {

        final Bundle args = new Bundle();
        final FAQFragment fragment = new FAQFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }

    /**
     * ViewModelProviders returns the instance already held in this fragment's ViewModelStore if
     * there is one, so the factory is used only on first creation, while the activity is set again
     * on every call.
     */
    private FAQViewModel initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FAQViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    private void setFaqs(ArrayList<FAQ> faqs) {
        viewModel.setFaqs(faqs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is assigned only in initViewModel, so createViewModel must have run before
        // this point or observeFaqs fails with a NullPointerException.
        binding = (FaqBinding) getBinding();
        observeFaqs();
        setupRecycler();
    }

    private void setupRecycler() {
        // Replaces any injected layoutManager with a new one bound to the current activity before
        // it is attached to the RecyclerView.
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), getResources().getColor(R.color.manatee)));
        binding.recyclerView.setAdapter(adapter);

    }

    private void observeFaqs() {
        viewModel.getFaqsLiveData().observe(this, faqs -> this.setFaqs(faqs));
    }

    @Override
    public final void setUp() {
        getActivity().onBackPressed();
    }
}
