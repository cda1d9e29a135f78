/*
 * Dialog that hosts any given fragment above a confirm button and a cancel button. newInstance
 * keeps the fragment in a plain field, and setRetainInstance(true) keeps this dialog instance,
 * with that field, across configuration changes. Once the view exists, a non-null fragment is
 * placed into the fragment_c container and both buttons forward to the listener. The shown code
 * does not dismiss the dialog on either click, so the listener decides what happens next.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.dialog.BaseDialog;

public class SelectDialogContainer extends BaseDialog {

    @BindView(R.id.confirm_btn) Button confirmButton;
    @BindView(R.id.cancel_btn) Button cancelButton;

    /**
     * Held only in memory, not in arguments, so it survives only as long as this instance is
     * retained.
     */
    private Fragment fragment;
    private OnDialogButtonListener onDialogButtonListener;

    public SelectDialogContainer() {
    }

    public static SelectDialogContainer newInstance(Fragment fragment) {
        SelectDialogContainer container = new SelectDialogContainer();
        container.setFragment(fragment);
        return container;
    }

    /**
     * May be left null, in which case the clicks do nothing.
     */
    public void setOnDialogButtonListener(OnDialogButtonListener onDialogButtonListener) {
        this.onDialogButtonListener = onDialogButtonListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Retains this instance so the fragment and listener fields outlive activity recreation.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, and bound before onViewCreated reads
        // the buttons.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_container, container, false);
        setUnbinder(ButterKnife.bind(this, root));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no fragment, the buttons get no click handlers and the container stays empty.
        if (fragment != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDialogButtonListener != null)
                        onDialogButtonListener.onConfirmClicked();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDialogButtonListener != null)
                        onDialogButtonListener.onCancelClicked();
                }
            });
            // replace swaps out any child already in fragment_c. commit runs the change
            // asynchronously.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_c, fragment)
                    .commit();
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
