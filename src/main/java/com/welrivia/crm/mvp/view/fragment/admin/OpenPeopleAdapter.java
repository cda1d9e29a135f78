/*
 * Adapter for the open-people list, built on a load-more base. getCustomItemViewType gives every
 * data position TYPE_PERSON. onCreateViewHolder inflates open_person_item for that type and passes
 * any other type, such as the base class's footer, to super. onBindViewHolder sets the person's
 * name and loads the avatar with Glide. It then stores the item on the holder.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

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
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleItemResponse;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.view.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenPeopleAdapter extends BaseLoadMoreAdapter<OpenPeopleItemResponse> {

    /**
     * View-type number for person rows; it has to differ from any view type the base class uses
     * for its own rows, so each type reaches the right branch in onCreateViewHolder.
     */
    private static final int TYPE_PERSON = 300;

    /**
     * @param context        The adapter's context.
     * @param footerResource The layout resource of the load-more footer.
     */
    public OpenPeopleAdapter(@NonNull Context context, @LayoutRes int footerResource) {
        super(context, footerResource);
    }

    public OpenPeopleAdapter(@NonNull Context context, int footerResource, BaseAdapter.OnSelectItemListener<OpenPeopleItemResponse> listener) {
        super(context, footerResource, listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PERSON) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.open_person_item, parent, false);
            return new PersonViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not position, so footer holders created by the
        // base class fall through to super.
        if (holder instanceof OpenPeopleAdapter.PersonViewHolder) {
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;
            // The adapter position is used directly as an index into getDataList, so person rows
            // have to sit at positions that exist in the data list.
            OpenPeopleItemResponse item = getDataList().get(position);
            personViewHolder.fullname.setText(item.getTitle());
            // The placeholder and the error image are the same drawable, so a loading, missing or
            // failed image all show the add-user icon.
            GlideApp.with(personViewHolder.itemView.getContext())
                    .load(item.getImage())
                    .placeholder(R.drawable.ic_add_user)
                    .error(R.drawable.ic_add_user)
                    .into(personViewHolder.personIcon);
            personViewHolder.setItem(item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected int getCustomItemViewType(int position) {
        // Every position the base class asks about gets the same person type, whatever its index.
        return TYPE_PERSON;
    }

    class PersonViewHolder extends BaseViewHolder {
        @BindView(R.id.person_fullname)
        TextView fullname;
        @BindView(R.id.person_icon_iv)
        CircleImageView personIcon;
        View itemView;

        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills fullname and personIcon from itemView, so open_person_item has to contain both
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
