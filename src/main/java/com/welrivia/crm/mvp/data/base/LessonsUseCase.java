/*
 * Offers the same eight lesson calls as LessonsRepository, with matching names, parameters and
 * result types, split into text and video pairs. DataManager exposes this interface rather than
 * the repository.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.common.LikeResultItem;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.TextLessonsList;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.VideoLessonsList;
import com.welrivia.crm.mvp.model.network.lessons.LessonViewUsersResponse;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsParams;

import io.reactivex.Observable;

public interface LessonsUseCase {

    Observable<TextLessonsList> getTextLessonsList(LessonsParams params);
    Observable<VideoLessonsList> getVideoLessonsList(LessonsParams params);

    Observable<TextLessonDetailsItem> getTextLessonDetails(String id);
    Observable<VideoLessonDetailsItem> getVideoLessonDetails(String id);

    /**
     * Viewer lists for both kinds share the LessonViewUsersResponse type and are fetched one page
     * at a time by lesson id and page number.
     */
    Observable<LessonViewUsersResponse> getTextLessonViewUsers(String id, Integer page);
    Observable<LessonViewUsersResponse> getVideoLessonViewUsers(String id, Integer page);

    Observable<LikeResultItem> performLikeTextLesson(String id);
    Observable<LikeResultItem> performLikeVideoLesson(String id);
}
