package com.welrivia.crm.mvp.model.network.meet_reports.details;

/**
 * Body of the request that removes a meet report's photo; it carries no fields.
 */
public class MeetReportCleanImageBody {
}
