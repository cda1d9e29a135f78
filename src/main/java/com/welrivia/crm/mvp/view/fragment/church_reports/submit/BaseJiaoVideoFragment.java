package com.welrivia.crm.mvp.view.fragment.church_reports.submit;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;
import com.welrivia.crm.utils.Constants;

/**
 * Plays one video from the URI given to newInstance in an embedded player. Playback is released
 * when the fragment pauses.
 */
public class BaseJiaoVideoFragment extends BaseFragment {

    /**
     * Bound in onCreateView, so it is null before the view exists.
     */
    @BindView(R.id.jiao_video_player)
    JzvdStd videoView;

    /**
     * A null URI is stored as given and leaves the player idle.
     */
    public static BaseJiaoVideoFragment newInstance(Uri videoUri) {
        BaseJiaoVideoFragment videoFragment = new BaseJiaoVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable(Constants.VIDEO_URI, videoUri);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_base_jiao_video, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a URI the player stays in its idle state.
        if (getArguments() != null) {
            Uri videoUri = getArguments().getParcelable(Constants.VIDEO_URI);
            if (videoUri != null) {
                // No title is shown over the video; the hosting screen shows it.
                videoView.setUp(videoUri.toString(), "", Jzvd.SCREEN_NORMAL);
            }
        }
    }

    @Override
    public void onPause() {
        // Stops whatever the player is showing, so no sound goes on after leaving the screen.
        Jzvd.releaseAllVideos();
        super.onPause();
    }
}
