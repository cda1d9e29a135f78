/*
 * Text-lesson view contract: all of its callbacks come from ILessonsView, with TextLessonItem as
 * the item type.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.text;

import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonsView;

public interface TextLessonsMvpView extends ILessonsView<TextLessonItem> {

}
