/*
 * Displays one lesson video. newInstance stores a TextLessonVideoFileItem in the arguments.
 * onViewCreated reads it back, fills the title and description, and places a BaseJiaoVideoFragment
 * for the item's file URI in the video container.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.TextLessonVideoFileItem;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.BaseJiaoVideoFragment;

public class TextLessonVideoFragment extends BaseFragment {

    /**
     * Bound in onCreateView; onViewCreated writes into them, so that binding must run first.
     */
    @BindView(R.id.text_video_item_video_title)
    TextView titleTv;
    @BindView(R.id.text_video_item_description)
    TextView descriptionTv;

    /**
     * Filled from the "text_video" argument, which newInstance stores.
     */
    private TextLessonVideoFileItem videoFileItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_lesson_video, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    public static TextLessonVideoFragment newInstance(TextLessonVideoFileItem item) {
        TextLessonVideoFragment videoFragment = new TextLessonVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable("text_video", item);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a null item leave the views empty and add no player.
        if (getArguments() != null) {
            videoFileItem = getArguments().getParcelable("text_video");
            if(videoFileItem != null) {
                titleTv.setText(videoFileItem.getTitle());
                descriptionTv.setText(videoFileItem.getDescription());

                // The file string is parsed as a Uri; parsing does no network access or existence
                // check.
                BaseJiaoVideoFragment videoFragment = BaseJiaoVideoFragment.newInstance(Uri.parse(videoFileItem.getFile()));

                // replace rather than add, so a recreated view swaps out the existing player
                // instead of stacking a second one in the container.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.text_video_item_video_container, videoFragment)
                        .commit();
            }
        }
    }
}
