/*
 * Adds no methods; names the view type the unsubmitted-reports presenter takes.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit;

import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsView;

public interface ChurchRepUnsubmitMvpView extends IChurchReportsView {
}
