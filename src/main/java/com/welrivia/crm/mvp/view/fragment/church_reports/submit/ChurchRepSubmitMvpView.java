/*
 * Adds no methods; names the view type the submitted-reports presenter takes.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.submit;

import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsView;

public interface ChurchRepSubmitMvpView extends IChurchReportsView {
}
