/*
 * Adapter for the viewed-users list that shows each ViewUserResponse's name in a row. It extends
 * BaseLoadMoreAdapter, which takes the bottom progress layout. getCustomItemViewType answers
 * TYPE_USERS for any position it is asked about. onCreateViewHolder builds a user row for that
 * type and defers every other type to the base class, and onBindViewHolder likewise fills user
 * rows itself and passes other holders up. The ILessonUsersView given at construction is the one a
 * holder's onClick reports to.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.lessons.ViewUserResponse;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;

import java.util.List;

public class ViewUsersAdapter extends BaseLoadMoreAdapter<ViewUserResponse> {

    /**
     * View type returned for user rows and matched in onCreateViewHolder.
     */
    private static final int TYPE_USERS = 300;

    /**
     * May be null; onClick checks for null before calling it.
     */
    private ILessonUsersView lessonUsersView;

    public ViewUsersAdapter(@NonNull Context context, List<ViewUserResponse> data, @LayoutRes int bottomProgress, ILessonUsersView view) {
        super(context, data, bottomProgress);
        this.lessonUsersView = view;
    }

    public ViewUsersAdapter(@NonNull Context context, @LayoutRes int bottomProgress, ILessonUsersView view) {
        super(context, bottomProgress);
        this.lessonUsersView = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_USERS) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lesson_view_user_item, parent, false);

            return new ViewUserViewHolder(root);
        } else {
            // Any view type other than TYPE_USERS, such as the bottom progress row, is created by
            // BaseLoadMoreAdapter.
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder getBottomViewHolder(View view) {
        // Returns the base class's own BottomViewHolder for the inflated bottom view.
        return new BaseLoadMoreAdapter.BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewUserViewHolder) {
            ViewUserViewHolder userHolder = (ViewUserViewHolder) holder;
            Context context = holder.itemView.getContext();

            // Only holders created for TYPE_USERS reach this branch, and their position indexes
            // getDataList() directly.
            final ViewUserResponse userResponse = getDataList().get(position);
            userHolder.userFullName.setText(userResponse.getName());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected int getCustomItemViewType(int position) {
        // Returns TYPE_USERS regardless of position.
        return TYPE_USERS;
    }

    class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.lesson_view_user_fullname) TextView userFullName;

        /**
         * The user reported by onClick. It stays null until setViewUserResponse is called.
         */
        private ViewUserResponse viewUserResponse;
        View itemView;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // The null check lets holders run when the adapter was built without a view.
            if (lessonUsersView != null) {
                lessonUsersView.onUserClicked(viewUserResponse);
            }
        }

        public ViewUserResponse getViewUserResponse() {
            return viewUserResponse;
        }

        public void setViewUserResponse(ViewUserResponse viewUserResponse) {
            this.viewUserResponse = viewUserResponse;
        }
    }
}
