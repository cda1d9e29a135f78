/*
 * Shows the details of one text lesson. newInstance stores the lesson in the arguments, and
 * onCreate reads it back. Once the view exists, onViewCreated asks the presenter for details by
 * the lesson's slug. The fragment registers itself as the presenter's view in onAttach and
 * implements ILessonDetailsView, so the presenter can drive loading, empty and content states
 * through the show/hide methods. showLessonDetails fills the title, date, authors, HTML body, like
 * and view counts, video child fragments and image carousel. Taps on the likes or views containers
 * go back to the presenter, which can answer through updateLessonLikeInfo or showViewedUsers.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.AuthorItem;
import com.welrivia.crm.mvp.model.common.LessonViewEvent;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.TextLessonImageItem;
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.model.common.TextLessonVideoFileItem;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.GlideApp;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TextLessonDetailsFragment extends BaseFragment implements ILessonDetailsView<TextLessonDetailsItem>,
        View.OnClickListener {

    /**
     * MIME type and encoding passed to loadDataWithBaseURL when the lesson HTML is rendered.
     */
    private static final String CONTENT_MIME_TYPE = "text/html";
    private static final String CONTENT_ENCODING = "UTF-8";

    /**
     * Not private, because TextLessonDetailsFragment_MembersInjector assigns it directly from the
     * same package; it is filled during onAttach.
     */
    @Inject
    public TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>> detailsMvpPresenter;

    /**
     * ButterKnife fills these fields in onCreateView, and the generated binding sets them back to
     * null on unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.text_lesson_det_title)
    TextView vTitle;
    @BindView(R.id.text_lesson_det_date)
    TextView vDate;
    @BindView(R.id.text_lesson_det_authors)
    TextView vAuthors;
    @BindView(R.id.count_likes)
    TextView vLikes;
    @BindView(R.id.like_ic)
    ImageView vLikeIcon;
    @BindView(R.id.count_views)
    TextView vViewsCount;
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
    @BindView(R.id.text_lesson_det_videos_container)
    ViewGroup vVideoContainer;
    @BindView(R.id.text_lesson_details_images_view)
    CarouselView vImagesCarousel;
    @BindView(R.id.text_lesson_details_content_wb)
    WebView vContentWebView;

    /**
     * The slug of this lesson keys three things: the detail fetch, the sticky view event and the
     * viewers dialog.
     */
    private TextLessonItem textLesson;

    /**
     * The item goes into the arguments under "text_lesson", which onCreate reads back, so it is
     * restored when the framework recreates the fragment.
     */
    public static TextLessonDetailsFragment newInstance(TextLessonItem item) {
        TextLessonDetailsFragment fragment = new TextLessonDetailsFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("text_lesson", item);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first so detailsMvpPresenter is non-null by the time it is attached to
        // this view below.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        detailsMvpPresenter.onAttach(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the item under the same key newInstance used; with no arguments,
            // textLesson stays null.
            textLesson = getArguments().getParcelable("text_lesson");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_lesson_details, container, false);
        // The unbinder is handed to the base class so the bound view fields can be released with
        // the view.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both containers share onClick, which tells them apart by view id.
        vLikesContainer.setOnClickListener(this);
        vViewsContainer.setOnClickListener(this);

        // Runs on every view creation, so a recreated view fetches the details again.
        detailsMvpPresenter.fetchLessonDetails(textLesson.getSlug());
    }

    @Override
    public void onDetach() {
        // The presenter is detached before the fragment itself detaches, mirroring the order in
        // onAttach.
        detailsMvpPresenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showLessonDetails(TextLessonDetailsItem item) {
        Context context = getContext();

        setToolbarTitle(getString(R.string.text_lesson_title), null);

        vTitle.setText(item.getTitle());

        String date = DateUtils.convertToLessonsStringDate(context, item.getPublishedDate());
        vDate.setText(date);

        // Author titles are joined with " , "; for example, authors A and B become "A , B".
        String authors = StringUtils.concatItemsToString(AuthorItem.getTitleList(item.getAuthors()), " , ");
        vAuthors.setText(authors);

        // The content is passed as an HTML string with a null base URL, so nothing resolves it
        // against a page address.
        vContentWebView.loadDataWithBaseURL(null, item.getContent(), CONTENT_MIME_TYPE, CONTENT_ENCODING, null);

        // Uses the same method as later like updates, so the count text and its liked/unliked
        // colour are set together.
        updateLessonLikeInfo(item.getLiked(), item.getUniqueLikes());

        vViewsCount.setText(String.valueOf(item.getUniqueViews()));

        if (!item.getVideos().isEmpty()) {
            // Each call replaces the video child fragments in the container with new ones.
            showVideos(item.getVideos());
        }

        // A null or empty image list hides the carousel; otherwise the pages are built from the
        // images.
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            showImages(item);
        } else {
            vImagesCarousel.setVisibility(View.GONE);
        }

        // The sticky event is posted only for a count view of 0 or 1; for example, a count of 2
        // posts nothing. Because it is sticky, subscribers that register later still receive the
        // last event.
        if (item.getCountView() == 0 || item.getCountView() == 1) {
            EventBus.getDefault().postSticky(new LessonViewEvent(textLesson.getSlug()));
        }
    }

    private void showImages(TextLessonDetailsItem item) {
        List<TextLessonImageItem> imageItems = item.getImages();

        // The listener reads from the list captured here, indexing it by the page position the
        // carousel asks for.
        vImagesCarousel.setImageListener(new ImageListener() {
            @Override
            public void setImageForPosition(int position, ImageView imageView) {
                GlideApp.with(TextLessonDetailsFragment.this.getContext())
                        .load(imageItems.get(position).getUrl())
                        .centerCrop()
                        .into(imageView);
            }
        });

        // The page count equals the list size, so positions range from 0 to size minus 1.
        vImagesCarousel.setPageCount(imageItems.size());
    }

    /**
     * Removes earlier video fragments, then adds one TextLessonVideoFragment per video, in list
     * order, into the videos container.
     */
    private void showVideos(List<TextLessonVideoFileItem> videos) {
        // All old video fragments are removed in one transaction. Each new video is then added in
        // its own transaction, and these run in commit order, so the videos appear in list order
        // after the removal.
        FragmentTransaction removal = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Only TextLessonVideoFragment children are removed; other child fragments, such as
            // the viewers dialog, stay.
            if (fragment instanceof TextLessonVideoFragment) {
                removal.remove(fragment);
            }
        }
        removal.commit();
        for (TextLessonVideoFileItem lessonVideoFile : videos) {
            TextLessonVideoFragment newFragment = TextLessonVideoFragment.newInstance(lessonVideoFile);

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.text_lesson_det_videos_container, newFragment)
                    .commit();
        }
    }

    @Override
    public void onEmptyData(int idString) {
        // Only the empty view is shown here; main content and progress keep their current
        // visibility.
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setText(idString);
    }

    @Override
    public void onEmptyData(String message) {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        emptyView.setText(message);
    }

    @Override
    public void hideLoading() {
        // Progress and empty views are hidden with GONE, which frees their space, while main
        // content is hidden with INVISIBLE, which keeps its space in the layout.
        if (progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideMainContent() {
        if (vMainContent.getVisibility() == View.VISIBLE)
            vMainContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMainContent() {
        if (vMainContent.getVisibility() != View.VISIBLE)
            vMainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        if (emptyView.getVisibility() == View.VISIBLE)
            emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.likes_container:
                detailsMvpPresenter.onLikeClicked();
                break;
            case R.id.views_container:
                detailsMvpPresenter.onViewsClicked();
                break;
        }
    }

    @Override
    public void updateLessonLikeInfo(boolean isLiked, int newCount) {
        // Only the count text colour follows isLiked; vLikeIcon is left unchanged.
        if (isLiked) {
            vLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.liked_text_color));
        } else {
            vLikes.setTextColor(ContextCompat.getColor(getContext(), R.color.unliked_text_color));
        }
        vLikes.setText(String.valueOf(newCount));
    }

    @Override
    public void showViewedUsers() {
        // The dialog gets the lesson slug and the TEXT lesson type, and is shown through the child
        // fragment manager with no tag.
        LessonViewUsersDialog dialog = new LessonViewUsersDialog();
        dialog.setLessonSlug(textLesson.getSlug());
        dialog.setLessonType(LessonUsersViewPresenter.LESSON_TYPE.TEXT);
        dialog.show(getChildFragmentManager(), null);
    }
}
