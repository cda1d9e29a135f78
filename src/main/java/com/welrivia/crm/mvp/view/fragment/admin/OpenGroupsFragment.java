/*
 * Lists open groups on top of BaseGroupsFragment, using an injected presenter. onAttach injects
 * and attaches the presenter and retains the instance. onViewCreated adds paging on scroll and
 * passes each selection change on to SelectGroupsListener. Data comes back through showItems,
 * which converts the responses into common group items for the shared adapter. Search text goes to
 * showGroupsByName, and onDetach detaches the presenter.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.model.network.admin.OpenGroupItemResponse;
import com.welrivia.crm.mvp.presenter.OpenGroupsMvpPresenter;
import com.welrivia.crm.mvp.presenter.base.BaseLoadPagesPresenter;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.mvp.view.recycler_view.PagesScrollListener;
import com.welrivia.crm.utils.ModelConverter;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class OpenGroupsFragment extends BaseGroupsFragment implements IOpenGroupsView {

    public static final String TAG = "OpenGroupsFragment";

    @Inject
    OpenGroupsMvpPresenter<IOpenGroupsView> presenter;

    private SelectGroupsListener selectGroupsListener;

    public static OpenGroupsFragment newInstance() {
        return new OpenGroupsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to run before the presenter is used, because the presenter field stays
        // null until it is injected.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.onAttach(this);
        // Retaining the instance keeps this fragment, and the presenter attached to it, across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is cast to BaseLoadPagesPresenter, so the injected implementation has to
        // be one or this line throws ClassCastException.
        allGroupsRv.addOnScrollListener(new PagesScrollListener((BaseLoadPagesPresenter) presenter, groupAdapter));
        groupAdapter.addSelectItemListener(new BaseAdapter.OnSelectItemListener<CommonManagerGroupItem>() {
            @Override
            public void onClickListItem(CommonManagerGroupItem object) {
                if (selectGroupsListener != null) {
                    // On every click, the listener receives the full list of checked groups, not
                    // only the item that was clicked.
                    selectGroupsListener.onSelectGroups(getAllCheckedGroups());
                }
            }
        });
    }

    @Override
    protected void showGroups() {
        presenter.showGroups();
    }

    @Override
    protected void onSearchTextChanged(String text) {
        super.onSearchTextChanged(text);
        presenter.showGroupsByName(text);
    }

    public void setSelectGroupsListener(SelectGroupsListener selectGroupsListener) {
        this.selectGroupsListener = selectGroupsListener;
    }

    @Override
    public void showItems(List<OpenGroupItemResponse> groups) {
        // Converts open-group responses into CommonManagerGroupItem so the shared group adapter
        // can display them.
        setCurrentShownGroups(ModelConverter.toCommonGroupsFromOpen(groups));
        groupAdapter.setData(currentShownGroups);
    }

    @Override
    public void onDetach() {
        // The presenter is detached before super.onDetach.
        presenter.onDetach();
        super.onDetach();
    }
}
