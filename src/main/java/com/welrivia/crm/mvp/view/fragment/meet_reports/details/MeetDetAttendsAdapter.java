/*
 * Lists the people of a meet report as rows the user can tick as attended. When enabled, the user
 * can also edit each person's tithe and donation amounts. Each bind ties the row's listeners to
 * one AttendPerson, so taps and typing change that object directly and every change posts a
 * ChangeDataDetailsEvent. isEditable, withTithes and withDonations are shared by all rows and read
 * when a row is bound. Only setEnabledEdit and setAttendPeople refresh the list.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPerson;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.utils.ViewUtils;
import com.welrivia.crm.view.AppEditText;

import java.util.List;

public class MeetDetAttendsAdapter extends BaseAdapter<AttendPerson>{

    /**
     * Read when a row is bound, to enable or disable the amount fields. It is also read when a row
     * is tapped, so a change applies to taps at once.
     */
    private boolean isEditable = true;
    /**
     * The tithe field is shown only when this is true. Set it before the rows are bound, because
     * its setter does not refresh the list.
     */
    private boolean withTithes = false;
    /**
     * Starts as false like withTithes, and its setter follows the same rule.
     */
    private boolean withDonations;


    public MeetDetAttendsAdapter(Context context) {
        super(context);
    }

    public MeetDetAttendsAdapter(@NonNull Context context, List<AttendPerson> dataList) {
        super(context, dataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.meet_rep_det_people_item, parent, false);
        PersonViewHolder vh = new PersonViewHolder(view);
        // Keeps this holder out of the recycled view pool, so a row whose listeners point at one
        // person is not reused for another position.
        vh.setIsRecyclable(false);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final PersonViewHolder viewHolder = ((PersonViewHolder) holder);
        final AttendPerson attendPerson = getDataList().get(position);

        // A null entry leaves the row as inflated, with no text and no listeners.
        if (attendPerson != null) {

            viewHolder.personNameTv.setText(attendPerson.getFullname());
            viewHolder.personNameTv.setChecked(attendPerson.getAttended());
            // Toggles from the checkbox's current state rather than from the model, and updates
            // both. When the list is not editable, the tap does nothing.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEditable){
                        if (viewHolder.personNameTv.isChecked()){
                            attendPerson.setAttended(false);
                            viewHolder.personNameTv.setChecked(false);
                        } else {
                            attendPerson.setAttended(true);
                            viewHolder.personNameTv.setChecked(true);
                        }

                        ChangeDataDetailsEvent.postByEventBus();
                    }
                }
            });
            viewHolder.wasOnline.setVisibility(attendPerson.getWasOnline() ? View.VISIBLE : View.GONE);

            if (withTithes) {
                viewHolder.titheTil.setVisibility(View.VISIBLE);
                // Accepts digits and a decimal point but no sign, so "12.5" is allowed but "-3" is
                // not.
                viewHolder.titheEt.setKeyListener(new DigitsKeyListener(false, true));
                if (isEditable) ViewUtils.enableInputView(viewHolder.titheEt);
                else ViewUtils.disableInputView(viewHolder.titheEt);
                // The text is set before the watcher is added, so filling the field does not write
                // back into the person or post an event.
                viewHolder.titheEt.setText(String.valueOf(attendPerson.getTithe()));
                viewHolder.titheEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change parses the whole field text through
                        // StringUtils.parseWithZeroCheck, stores the result as a double and posts
                        // an event.
                        attendPerson.setTithe(StringUtils.parseWithZeroCheck(s.toString()).doubleValue());
                        ChangeDataDetailsEvent.postByEventBus();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }  else {
                viewHolder.titheTil.setVisibility(View.GONE);
            }

            // Donations are handled like tithes, but the value is written to the person's donation
            // amount.
            if (withDonations) {
                viewHolder.donationTil.setVisibility(View.VISIBLE);
                viewHolder.donationEt.setKeyListener(new DigitsKeyListener(false, true));
                if (isEditable) ViewUtils.enableInputView(viewHolder.donationEt);
                else ViewUtils.disableInputView(viewHolder.donationEt);
                viewHolder.donationEt.setText(String.valueOf(attendPerson.getDonation()));
                viewHolder.donationEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        attendPerson.setDonation(StringUtils.parseWithZeroCheck(s.toString()).doubleValue());
                        ChangeDataDetailsEvent.postByEventBus();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } else {
                viewHolder.donationTil.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setAttendPeople(List<AttendPerson> attendPeople){
        setData(attendPeople);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the amount fields switch between enabled and disabled.
     */
    public void setEnabledEdit(boolean enabledEdit) {
        isEditable = enabledEdit;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list. Call it before setAttendPeople or setEnabledEdit so that bound
     * rows pick it up.
     */
    public void setWithTithes(boolean withTithes) {
        this.withTithes = withTithes;
    }

    /**
     * Does not refresh the list either, and is picked up on the next rebind.
     */
    public void setWithSimpleDonations(boolean withSimpleDonations) {
        this.withDonations = withSimpleDonations;
    }

    /**
     * Views of one attendee row. Its own itemView field holds the same view as the base class
     * field of that name.
     */
    class PersonViewHolder extends RecyclerView.ViewHolder{

        View itemView;

        @BindView(R.id.full_name_checked_tv)
        CheckedTextView personNameTv;

        @BindView(R.id.meet_rep_det_attend_donation_til)
        TextInputLayout donationTil;
        @BindView(R.id.meet_rep_det_attend_donation_et)
        AppEditText donationEt;

        @BindView(R.id.meet_rep_det_attend_tithe_til)
        TextInputLayout titheTil;
        @BindView(R.id.meet_rep_det_attend_tithe_et)
        AppEditText titheEt;

        @BindView(R.id.meet_rep_det_attend_online_container)
        View wasOnline;

        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
