/*
 * Shows a searchable, paged list of open people. onAttach injects and attaches the presenter and
 * retains the instance, and onCreateView inflates the layout and binds the views. onViewCreated
 * builds the adapter, whose clicks go to SelectOpenPersonListener. It also adds paging on scroll,
 * sends debounced search text to the presenter and changes the search close icon. Last, it
 * requests the first results. The presenter returns lists through showItems. The three getters
 * give BaseLoadingFragment the progress, empty and content views it switches between.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleItemResponse;
import com.welrivia.crm.mvp.presenter.OpenPeopleMvpPresenter;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.mvp.view.recycler_view.PagesScrollListener;
import com.welrivia.crm.utils.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class OpenPeopleFragment extends BaseLoadingFragment implements IOpenPeopleView {

    @BindView(R.id.base_progress_bar)
    View progressBar;
    @BindView(R.id.base_empty_view)
    View emptyView;
    @BindView(R.id.people_rv)
    RecyclerView peopleRv;
    @BindView(R.id.text_sv)
    SearchView searchView;

    @Inject
    OpenPeopleMvpPresenter<IOpenPeopleView> presenter;

    private OpenPeopleAdapter peopleAdapter;
    /**
     * This can be null, and clicks are ignored until setOpenPersonListener sets a listener.
     */
    private SelectOpenPersonListener openPersonListener;

    public static OpenPeopleFragment newInstance() {
        return new OpenPeopleFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before the presenter is used, because the presenter field stays null
        // until it is injected.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.onAttach(this);
        // Retaining the instance keeps this fragment and its attached presenter across
        // configuration changes.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through LayoutInflater.from(getContext()) rather than the inflater passed in,
        // and hands over container for layout parameters without attaching to it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_open_people, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        peopleRv.setLayoutManager(new LinearLayoutManager(getContext()));
        peopleAdapter = new OpenPeopleAdapter(getContext(), R.layout.base_progress_load_more,
                new BaseAdapter.OnSelectItemListener<OpenPeopleItemResponse>() {
                    @Override
                    public void onClickListItem(OpenPeopleItemResponse object) {
                        if (openPersonListener != null) {
                            openPersonListener.onSelectPerson(object);
                        }
                    }
                });
        peopleRv.setAdapter(peopleAdapter);
        // The presenter is cast to BaseLoadPagesPresenter, so the injected implementation has to
        // be one; scrolling through peopleAdapter then asks it for further pages.
        peopleRv.addOnScrollListener(new PagesScrollListener((BaseLoadPagesPresenter) presenter, peopleAdapter));
        // distinctUntilChanged drops text equal to the previous emission. For example, changing
        // "ann" to "anna" and back to "ann" sends "anna" and then "ann", but the same text twice
        // in a row sends only one search.
        RxUtils.onChangeText(searchView, 500)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) throws Exception {
                        // Each distinct text asks the presenter for a search by name, and the
                        // results come back through showItems.
                        presenter.showPeopleByName(text);
                    }
                });
        searchView.setIconifiedByDefault(true);
        // Reaches the SearchView's own close button through its id search_close_btn so its icon
        // can be replaced.
        ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.ic_close_black_24dp);
        // The first load is requested only after the adapter and listeners exist, so the results
        // have an adapter to go into.
        presenter.showPeople();
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return peopleRv;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    @Override
    public void showItems(List<OpenPeopleItemResponse> people) {
        peopleAdapter.setData(people);
    }

    @Override
    public void onDetach() {
        // The presenter is detached before super.onDetach.
        presenter.onDetach();
        super.onDetach();
    }

    public void setOpenPersonListener(SelectOpenPersonListener openPersonListener) {
        this.openPersonListener = openPersonListener;
    }
}
