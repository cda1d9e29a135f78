/*
 * A dialog that lists, page by page, the users who viewed a lesson, with a close button. The order
 * of calls matters. onAttach injects the presenter and attaches this view. onCreateDialog inflates
 * and binds the layout and wires up the list, adapter and scroll listener. onStart then hands the
 * lesson slug and type to the presenter and requests the first page. Callers must call
 * setLessonSlug and setLessonType before the dialog starts, because onStart reads both fields.
 * Pages arrive through showItems, which replaces the adapter's data with the list given.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.lessons.ViewUserResponse;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.view.base.dialog.BaseLoadingDialog;
import com.welrivia.crm.mvp.view.recycler_view.PagesScrollListener;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class LessonViewUsersDialog extends BaseLoadingDialog implements ILessonUsersView, View.OnClickListener {

    @BindView(R.id.lesson_view_users_list) RecyclerView usersRecyclerView;
    @BindView(R.id.base_progress_bar) ProgressBar progressBar;
    @BindView(R.id.base_empty_view) TextView emptyView;
    @BindView(R.id.lesson_view_user_content_container) ViewGroup contentContainer;
    @BindView(R.id.lesson_view_users_close_btn) ImageButton closeButton;

    private ViewUsersAdapter viewUsersAdapter;
    /**
     * The last list passed to showItems. It is handed to the adapter exactly as received.
     */
    private List<ViewUserResponse> currentUsers;

    private String lessonSlug;
    private LessonUsersViewPresenter.LESSON_TYPE lessonType;

    @Inject LessonUsersViewPresenter<LessonViewUsersDialog> usersViewPresenter;

    @Override
    public void onAttach(Context context) {
        // Injection must come first so that usersViewPresenter is non-null when onAttach(this)
        // runs on the next line.
        AndroidSupportInjection.inject(this);
        usersViewPresenter.onAttach(this);

        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated without a parent because the builder receives the view below through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.lesson_view_users, null, false);

        // Binding must happen before setUp(), which uses closeButton and usersRecyclerView. The
        // returned unbinder is passed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        setUp();

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        setTransparentOutside(alertDialog);

        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every onStart, so each time the dialog becomes visible the presenter gets
        // the current slug and type and fetches the first page again.
        usersViewPresenter.setLessonSlug(lessonSlug);
        usersViewPresenter.setLessonType(lessonType);

        usersViewPresenter.fetchFirstPage();
    }

    private void setUp() {
        closeButton.setOnClickListener(this);

        // The layout id is the bottom progress row passed to BaseLoadMoreAdapter. This dialog is
        // passed as the ILessonUsersView that the adapter's holders report user taps to.
        viewUsersAdapter = new ViewUsersAdapter(getActivity(), R.layout.base_progress_load_more, this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        usersRecyclerView.setAdapter(viewUsersAdapter);
        usersRecyclerView.setLayoutManager(llm);
        // The gap between rows comes from the integer resource list_item_bottom_margin, passed to
        // VerticalSpaceItemDecorator.
        usersRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(getContext().getResources()
                .getInteger(R.integer.list_item_bottom_margin)));

        // Scrolling is reported to a PagesScrollListener that holds both the presenter and the
        // adapter, linking the list's scroll position to page loading.
        usersRecyclerView.addOnScrollListener(new PagesScrollListener(usersViewPresenter, viewUsersAdapter));

    }

    @Override
    public void showItems(List<ViewUserResponse> items) {
        // stopLoadMore is called only while the bottom loading row is not hidden, before the new
        // list is set.
        if (!viewUsersAdapter.isBottomLoadingHidden()) {
            viewUsersAdapter.stopLoadMore();
        }

        this.currentUsers = items;
        viewUsersAdapter.setData(currentUsers);
    }

    @Override
    public void onUserClicked(ViewUserResponse userResponse) {
        // Shows the tapped user's name as a short toast.
        Toast.makeText(getContext(), userResponse.getName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return contentContainer;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    public String getLessonSlug() {
        return lessonSlug;
    }

    public void setLessonSlug(String lessonSlug) {
        this.lessonSlug = lessonSlug;
    }

    public LessonUsersViewPresenter.LESSON_TYPE getLessonType() {
        return lessonType;
    }

    public void setLessonType(LessonUsersViewPresenter.LESSON_TYPE lessonType) {
        this.lessonType = lessonType;
    }

    @Override
    public void onClick(View v) {
        // Compared by identity with the bound close button; clicks from any other view are
        // ignored.
        if (v == closeButton) {
            dismiss();
        }
    }
}
