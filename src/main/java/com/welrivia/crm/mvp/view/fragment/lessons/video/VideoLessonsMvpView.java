package com.welrivia.crm.mvp.view.fragment.lessons.video;

import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonsView;

/**
 * Lesson list view contract fixed to video lesson items.
 */
public interface VideoLessonsMvpView extends ILessonsView<VideoLessonItem> {

}
