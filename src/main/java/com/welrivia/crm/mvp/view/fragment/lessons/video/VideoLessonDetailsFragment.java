/*
 * Shows one video lesson: its title, date, authors, description, like and view counts, and an
 * embedded video player. The lesson item comes in through the arguments bundle that newInstance
 * writes, and onCreate reads it back. onViewCreated asks the injected presenter to fetch details
 * by the lesson's slug, and the presenter answers through the ILessonDetailsView callbacks, such
 * as showLoading, showLessonDetails, onEmptyData and updateLessonLikeInfo. The presenter is
 * injected and attached in onAttach and detached in onDetach. Taps on the likes and views
 * containers are passed to the presenter.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.AuthorItem;
import com.welrivia.crm.mvp.model.common.LessonViewEvent;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.BaseJiaoVideoFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VideoLessonDetailsFragment extends BaseFragment
        implements ILessonDetailsView<VideoLessonDetailsItem>, View.OnClickListener {

    /**
     * Read in onCreate from the "video_lesson" argument and stays null when the fragment has no
     * arguments. Only its slug is used, to fetch details and to open the viewed-users dialog.
     */
    private VideoLessonItem videoLesson;

    @BindView(R.id.video_lesson_det_title)
    TextView vTitle;
    @BindView(R.id.video_lesson_det_date)
    TextView vDate;
    @BindView(R.id.video_lesson_det_authors)
    TextView vAuthors;
    @BindView(R.id.video_lesson_det_description)
    TextView vDescription;
    @BindView(R.id.count_likes)
    TextView vLikes;
    @BindView(R.id.like_ic)
    ImageView vLikeIcon;
    @BindView(R.id.count_views)
    TextView vViews;
    @BindView(R.id.main_content_group)
    Group vMainContent;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @BindView(R.id.likes_container)
    View vLikesContainer;
    @BindView(R.id.views_container)
    View vViewsContainer;
    /**
     * The view that hideMainContent and showMainContent toggle. They use INVISIBLE rather than
     * GONE, so the card keeps its space in the layout.
     */
    @BindView(R.id.video_lesson_det_video_card)
    CardView videoCard;

    /**
     * Assigned by the members injector during AndroidSupportInjection.inject in onAttach, so it
     * must not be used before onAttach runs.
     */
    @Inject
    public VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>> detailsMvpPresenter;

    /**
     * The framework rebuilds fragments through this constructor after recreation and restores only
     * the arguments bundle. That is why the lesson travels through setArguments and not through
     * constructor parameters.
     */
    public VideoLessonDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The key "video_lesson" must match the one read in onCreate. The item must stay Parcelable
     * for the bundle to hold it.
     */
    public static VideoLessonDetailsFragment newInstance(VideoLessonItem videoLessonItem) {
        VideoLessonDetailsFragment fragment = new VideoLessonDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("video_lesson", videoLessonItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first so that detailsMvpPresenter is already set when it is used to
        // register this view.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        detailsMvpPresenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoLesson = getArguments().getParcelable("video_lesson");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_video_lesson_details, container, false);
        // The Unbinder is handed to BaseFragment. Calling its unbind sets every @BindView field
        // back to null.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vLikesContainer.setOnClickListener(this);
        vViewsContainer.setOnClickListener(this);
        // The fetch starts only after the views are bound and the listeners are set, because the
        // presenter's callbacks write straight into these views.
        detailsMvpPresenter.fetchLessonDetails(videoLesson.getSlug());
    }

    @Override
    public void onDetach() {
        // The presenter is detached before the fragment loses its context, so it stops calling
        // back into a detached view.
        detailsMvpPresenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showLessonDetails(VideoLessonDetailsItem lessonDetailsItem) {
        Context context = getContext();
        // The toolbar gets the fixed section title and the lesson's own title.
        setToolbarTitle(getString(R.string.video_lesson_title), lessonDetailsItem.getTitle());
        vTitle.setText(lessonDetailsItem.getTitle());

        String dateString = DateUtils.convertToLessonsStringDate(context, lessonDetailsItem.getPublishedDate());
        vDate.setText(dateString);

        // Author titles are joined with " , ", so the authors "A" and "B" are shown as "A , B".
        String authors = StringUtils.concatItemsToString(AuthorItem.getTitleList(lessonDetailsItem.getAuthors()), " , ");
        vAuthors.setText(authors);

        // If the HTML-stripped description is null or empty, the view is hidden. Otherwise
        // Linkify.ALL turns URLs, emails and phone numbers into spans, and LinkMovementMethod
        // makes those spans react to taps.
        String description = StringUtils.stripHtml(lessonDetailsItem.getDescription());
        if (!StringUtils.isNullOrEmpty(description)) {
            vDescription.setText(description);
            vDescription.setMovementMethod(LinkMovementMethod.getInstance());
            Linkify.addLinks(vDescription, Linkify.ALL);
        } else {
            vDescription.setVisibility(View.GONE);
        }
        // Uses the same method the presenter calls after a like, so the first render and later
        // updates colour the count the same way.
        updateLessonLikeInfo(lessonDetailsItem.getLiked(), lessonDetailsItem.getUniqueLikes());

        vViews.setText(String.valueOf(lessonDetailsItem.getUniqueViews()));

        // Only the first video URL is used. The check covers a null list, an empty list and a null
        // first entry, and setVideoFragment then skips an empty URL.
        if (lessonDetailsItem.getVideoUrls() != null && !lessonDetailsItem.getVideoUrls().isEmpty()
                && lessonDetailsItem.getVideoUrls().get(0) != null) {
            String url = lessonDetailsItem.getVideoUrls().get(0).getUrl();
            setVideoFragment(url, lessonDetailsItem.getTitle());
        }

        // A count of 0 or 1 posts a sticky LessonViewEvent. Sticky means EventBus keeps the last
        // event of this type, so a subscriber that registers later still gets it.
        // VideoLessonsAdapter.updateItem(LessonViewEvent) adds one to the matching item's unique
        // views.
        if (lessonDetailsItem.getCountView() == 0 || lessonDetailsItem.getCountView() == 1) {
            LessonViewEvent event = new LessonViewEvent(lessonDetailsItem.getSlug());
            EventBus.getDefault().postSticky(event);
        }
    }

    /**
     * replace rather than add keeps a single player in the container if the details are shown
     * again. The child fragment manager ties the player's lifecycle to this fragment, and commit
     * applies the change asynchronously.
     */
    private void setVideoFragment(String videoUrl, String title) {
        if (!StringUtils.isNullOrEmpty(videoUrl)) {
            BaseJiaoVideoFragment videoFragment = BaseJiaoVideoFragment.newInstance(Uri.parse(videoUrl));
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.video_lesson_video_container, videoFragment)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two containers register this listener, so any other id is ignored.
        switch (view.getId()) {
            case R.id.likes_container:
                detailsMvpPresenter.onLikeClicked();
                break;
            case R.id.views_container:
                detailsMvpPresenter.onViewsClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideMainContent() {
        // The visibility checks skip redundant setVisibility calls. Only the video card is hidden
        // here.
        if (videoCard.getVisibility() == View.VISIBLE) {
            videoCard.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMainContent() {
        if (videoCard.getVisibility() != View.VISIBLE) {
            videoCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the empty view with a string resource and makes it visible if it was hidden.
     */
    @Override
    public void onEmptyData(int resId) {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setText(resId);
    }

    /**
     * Same as the resource variant, but takes a ready-made message such as an error text.
     */
    @Override
    public void onEmptyData(String errorMessage) {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setText(errorMessage);
    }

    @Override
    public void hideEmptyView() {
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The colour reflects whether the user liked the lesson, and the count is shown exactly as
     * given.
     */
    @Override
    public void updateLessonLikeInfo(boolean isLiked, int uniqueLikes) {
        if (isLiked) {
            vLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.liked_text_color));
        } else {
            vLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.unliked_text_color));
        }
        vLikes.setText(String.valueOf(uniqueLikes));
    }

    @Override
    public void showViewedUsers() {
        // The dialog gets this lesson's slug and the VIDEO type, and it is shown with a null tag.
        LessonViewUsersDialog dialog = new LessonViewUsersDialog();
        dialog.setLessonSlug(videoLesson.getSlug());
        dialog.setLessonType(LessonUsersViewPresenter.LESSON_TYPE.VIDEO);
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showLoading() {
        // Also hides the empty view so that an earlier message does not show next to the spinner.
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Hides only the spinner. The empty view and the video card are left as they are.
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
