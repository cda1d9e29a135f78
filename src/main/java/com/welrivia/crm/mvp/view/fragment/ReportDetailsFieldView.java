/*
 * Holder that inflates a field layout with an icon, an edit text and a title, and binds those
 * three views. It is not itself a View. The layout is inflated with no parent, so the caller must
 * add containerView to a hierarchy to display it.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;

public class ReportDetailsFieldView {

    /**
     * Root of the inflated layout, assigned in the constructor rather than by ButterKnife.
     */
    public View containerView;
    @BindView(R.id.field_icon)
    public ImageView fieldIcon;
    @BindView(R.id.field_edit_text)
    public EditText fieldEdit;
    @BindView(R.id.field_title)
    public TextView fieldTitle;

    public ReportDetailsFieldView(@NonNull Context context) {
        containerView = LayoutInflater.from(context).inflate(R.layout.report_det_input_field_layout, null);
        ButterKnife.bind(this, containerView);
    }
}
