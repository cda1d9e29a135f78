/*
 * Fetches lessons of two parallel kinds, text and video, with one method of each kind for every
 * operation. The operations are a filtered listing by LessonsParams, details by string id, a page
 * of users who viewed a lesson, and liking a lesson.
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

public interface LessonsRepository {

    Observable<TextLessonsList> getTextLessonsList(LessonsParams params);
    Observable<VideoLessonsList> getVideoLessonsList(LessonsParams params);

    Observable<TextLessonDetailsItem> getTextLessonDetails(String id);
    Observable<VideoLessonDetailsItem> getVideoLessonDetails(String id);

    Observable<LessonViewUsersResponse> getTextLessonViewUsers(String id, Integer page);
    Observable<LessonViewUsersResponse> getVideoLessonViewUsers(String id, Integer page);

    /**
     * Liking emits a LikeResultItem, not a fresh details item, for both lesson kinds.
     */
    Observable<LikeResultItem> performLikeTextLesson(String id);
    Observable<LikeResultItem> performLikeVideoLesson(String id);
}
