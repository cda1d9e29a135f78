/*
 * Fetches text and video lessons through the RetrofitService bound without logging and turns the
 * responses into view items via ModelConverter. The listing methods format the month filter with
 * DateUtils, call the paged endpoint, and rebuild a list object from count, next, previous and the
 * converted results. Liking a lesson sends the like request and zips its converted result with a
 * fresh details request, so the returned item carries the slug and the unique-likes count read
 * from the details. Details pass through one conversion step, and view-user lists pass through
 * unchanged.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.data.base.LessonsRepository;
import com.welrivia.crm.mvp.model.common.LikeResultItem;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.model.common.TextLessonsList;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.model.common.VideoLessonsList;
import com.welrivia.crm.mvp.model.network.LikeResultResponse;
import com.welrivia.crm.mvp.model.network.lessons.LessonViewUsersResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonDetailsResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonsResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoLessonDetailsResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoLessonsResponse;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsParams;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.ModelConverter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiLessonRepository implements LessonsRepository {

    private RetrofitService retrofitService;

    @Inject
    public ApiLessonRepository(@Named("WithoutLog") RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<TextLessonsList> getTextLessonsList(final LessonsParams params) {
        // A null params yields null rather than an Observable, so callers must check before
        // subscribing.
        if (params == null) {
            return null;
        }
        // The year-and-month from params becomes the month string sent with page, title and the
        // viewed and liked flags.
        String monthYearString = DateUtils.formatApiRequestMonth(params.getYearAndMonth());
        return retrofitService.getTextLessons(params.getPage(), params.getTitle(), monthYearString, params.getViewed(), params.getLiked())
                .map(new Function<TextLessonsResponse, TextLessonsList>() {
                    @Override
                    public TextLessonsList apply(TextLessonsResponse textLessonsResponse) throws Exception {
                        List<TextLessonItem> results = new ArrayList<>();
                        // Each text result is converted one at a time in server order. Count, next
                        // and previous are copied unchanged, so paging follows the server's
                        // values.
                        for (TextLessonResponse response : textLessonsResponse.getResults()) {
                            results.add(ModelConverter.toTextLessonItem(response));
                        }
                        return new TextLessonsList(
                                textLessonsResponse.getCount(),
                                textLessonsResponse.getNext(),
                                textLessonsResponse.getPrevious(), results);
                    }
                });
    }

    @Override
    public Observable<TextLessonDetailsItem> getTextLessonDetails(String slug) {
        return retrofitService.getTextLessonDetails(slug).map(new Function<TextLessonDetailsResponse, TextLessonDetailsItem>() {
            @Override
            public TextLessonDetailsItem apply(TextLessonDetailsResponse textLessonDetails) throws Exception {
                return ModelConverter.toTextLessonDetailsItem(textLessonDetails);
            }
        });
    }

    @Override
    public Observable<VideoLessonsList> getVideoLessonsList(final LessonsParams params) {
        if (params == null) {
            return null;
        }
        // Same month formatting and query arguments as the text list.
        String monthYearString = DateUtils.formatApiRequestMonth(params.getYearAndMonth());
        return retrofitService.getVideoLessons(params.getPage(), params.getTitle(), monthYearString, params.getViewed(), params.getLiked())
                .map(new Function<VideoLessonsResponse, VideoLessonsList>() {
                    @Override
                    public VideoLessonsList apply(VideoLessonsResponse response) throws Exception {
                        // Video results are handed to the converter as a whole list, unlike the
                        // per-item loop used for text lessons.
                        List<VideoLessonItem> results = ModelConverter.toVideoLessonItems(response.getVideoResults());
                        return new VideoLessonsList(
                                response.getCount(),
                                response.getNext(),
                                response.getPrevious(), results);
                    }
                });
    }

    @Override
    public Observable<VideoLessonDetailsItem> getVideoLessonDetails(String slug) {
        return retrofitService.getVideoLessonDetails(slug).map(new Function<VideoLessonDetailsResponse, VideoLessonDetailsItem>() {
            @Override
            public VideoLessonDetailsItem apply(VideoLessonDetailsResponse videoDetailsItem) throws Exception {
                return ModelConverter.toVideoLessonDetailsItem(videoDetailsItem);
            }
        });
    }

    @Override
    public Observable<LikeResultItem> performLikeVideoLesson(final String videoSlug) {
        // zipWith waits for one item from each source and combines them, and a failure in either
        // request fails the combined Observable. The details call is a second request for the same
        // slug.
        return convertLikeResult(retrofitService.performLikeVideoLesson(videoSlug))
                .zipWith(fetchVideoLessonLikes(videoSlug),
                        new BiFunction<LikeResultItem, Integer, LikeResultItem>() {
                            @Override
                            public LikeResultItem apply(LikeResultItem result, Integer amount) throws Exception {
                                // The converted like result is changed in place to carry the count
                                // from the details and the slug, so subscribers can match it to
                                // its lesson.
                                result.setNewLikesAmount(amount);
                                result.setSlug(videoSlug);
                                return result;
                            }
                        });
    }

    /**
     * Keeps only getUniqueLikes from the video details and is typed as ObservableSource so zipWith
     * can take it.
     */
    private ObservableSource<Integer> fetchVideoLessonLikes(final String videoSlug) {
        return retrofitService.getVideoLessonDetails(videoSlug).map(new Function<VideoLessonDetailsResponse, Integer>() {
            @Override
            public Integer apply(VideoLessonDetailsResponse videoDetailsReponse) throws Exception {
                return videoDetailsReponse.getUniqueLikes();
            }
        });
    }

    @Override
    public Observable<LikeResultItem> performLikeTextLesson(final String textSlug) {
        // Same zip as for video lessons, using the text-lesson like and details endpoints.
        return convertLikeResult(retrofitService.performLikeTextLesson(textSlug))
                .zipWith(fetchTextLessonLikes(textSlug),
                        new BiFunction<LikeResultItem, Integer, LikeResultItem>() {
                            @Override
                            public LikeResultItem apply(LikeResultItem result, Integer amount) throws Exception {
                                result.setSlug(textSlug);
                                result.setNewLikesAmount(amount);
                                return result;
                            }
                        });
    }

    /**
     * Text-lesson counterpart of fetchVideoLessonLikes, reading getUniqueLikes from the text
     * details.
     */
    private ObservableSource<Integer> fetchTextLessonLikes(final String textSlug) {
        return retrofitService.getTextLessonDetails(textSlug).map(new Function<TextLessonDetailsResponse, Integer>() {
            @Override
            public Integer apply(TextLessonDetailsResponse lessonDetails) throws Exception {
                return lessonDetails.getUniqueLikes();
            }
        });
    }

    /**
     * Shared by both like methods, so text and video like responses go through the same
     * toLikeResultItem conversion before zipping.
     */
    private Observable<LikeResultItem> convertLikeResult(Observable<LikeResultResponse> observable) {
        return observable.map(new Function<LikeResultResponse, LikeResultItem>() {
            @Override
            public LikeResultItem apply(LikeResultResponse likeResultResponse) throws Exception {
                return ModelConverter.toLikeResultItem(likeResultResponse);
            }
        });
    }

    /**
     * Slug and page are passed through untouched, and the network response is returned without
     * conversion, as in the video variant below.
     */
    @Override
    public Observable<LessonViewUsersResponse> getTextLessonViewUsers(String slug, Integer page) {
        return retrofitService.getTextLessonViews(slug, page);
    }

    @Override
    public Observable<LessonViewUsersResponse> getVideoLessonViewUsers(String slug, Integer page) {
        return retrofitService.getVideoLessonViews(slug, page);
    }

}
