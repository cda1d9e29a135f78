/*
 * Empty class with no state or behaviour; only its type can carry meaning.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

public class MeetReportSaved {
}
