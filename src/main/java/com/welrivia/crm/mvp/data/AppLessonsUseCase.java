/*
 * Exposes the lesson operations of the use-case layer by passing every call straight to the
 * injected LessonsRepository and returning its Observable unchanged. Text and video lessons each
 * get four operations: a list query driven by LessonsParams, a details lookup by id, a like
 * action, and a paged list of users who viewed the lesson. No mapping, threading or caching
 * happens here, so scheduling and error handling belong to whoever subscribes.
 */
package com.welrivia.crm.mvp.data;

import com.welrivia.crm.mvp.data.base.LessonsRepository;
import com.welrivia.crm.mvp.data.base.LessonsUseCase;
import com.welrivia.crm.mvp.model.common.LikeResultItem;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.TextLessonsList;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.VideoLessonsList;
import com.welrivia.crm.mvp.model.network.lessons.LessonViewUsersResponse;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsParams;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AppLessonsUseCase implements LessonsUseCase {

    /**
     * The only collaborator, final and set once by the injecting constructor, so every method
     * works against the same repository instance.
     */
    private final LessonsRepository lessonsRepository;

    @Inject
    public AppLessonsUseCase(LessonsRepository lessonsRepository) {
        this.lessonsRepository = lessonsRepository;
    }


    @Override
    public Observable<TextLessonsList> getTextLessonsList(LessonsParams params) {
        return lessonsRepository.getTextLessonsList(params);
    }

    @Override
    public Observable<TextLessonDetailsItem> getTextLessonDetails(String lessonId) {
        return lessonsRepository.getTextLessonDetails(lessonId);
    }

    @Override
    public Observable<VideoLessonsList> getVideoLessonsList(LessonsParams params) {
        return lessonsRepository.getVideoLessonsList(params);
    }

    @Override
    public Observable<VideoLessonDetailsItem> getVideoLessonDetails(String lessonId) {
        return lessonsRepository.getVideoLessonDetails(lessonId);
    }

    @Override
    public Observable<LikeResultItem> performLikeVideoLesson(String lessonId) {
        return lessonsRepository.performLikeVideoLesson(lessonId);
    }

    @Override
    public Observable<LikeResultItem> performLikeTextLesson(String lessonId) {
        return lessonsRepository.performLikeTextLesson(lessonId);
    }

    @Override
    public Observable<LessonViewUsersResponse> getTextLessonViewUsers(String lessonId, Integer page) {
        return lessonsRepository.getTextLessonViewUsers(lessonId, page);
    }

    @Override
    public Observable<LessonViewUsersResponse> getVideoLessonViewUsers(String lessonId, Integer page) {
        return lessonsRepository.getVideoLessonViewUsers(lessonId, page);
    }
}
