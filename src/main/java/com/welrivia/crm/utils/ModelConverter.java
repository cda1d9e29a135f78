/*
 * Converts network response objects into the app's common item models, and turns edited report
 * models into request bodies for sending. Every converter is a static method that returns null
 * when its input is null, so callers must check the result. List converters differ on empty input:
 * toAuthorItems and toVideoUrlItems return null for an empty list, while the other list converters
 * return a new empty list. Nested objects go through shared helpers, such as toAuthorItems inside
 * each lesson converter and toDashDateItem inside both dashboard converters, so a change to one
 * helper reaches every caller. Report conversions rely on DateUtils for the date string and on
 * StringUtils for empty checks.
 */
package com.welrivia.crm.utils;

import android.content.Context;

import com.welrivia.crm.mvp.model.common.AuthorItem;
import com.welrivia.crm.mvp.model.common.CommonManagerGroupItem;
import com.welrivia.crm.mvp.model.common.DashChurchCurrencyItem;
import com.welrivia.crm.mvp.model.common.DashChurchWeekDetItem;
import com.welrivia.crm.mvp.model.common.DashChurchWeekItem;
import com.welrivia.crm.mvp.model.common.DashDateItem;
import com.welrivia.crm.mvp.model.common.DashMeetAgeItem;
import com.welrivia.crm.mvp.model.common.DashMeetCongregationItem;
import com.welrivia.crm.mvp.model.common.DashMeetConvertItem;
import com.welrivia.crm.mvp.model.common.DashMeetSexItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekDetItem;
import com.welrivia.crm.mvp.model.common.DashMeetWeekItem;
import com.welrivia.crm.mvp.model.common.DashReportsInfoItem;
import com.welrivia.crm.mvp.model.common.LikeResultItem;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.TextLessonImageItem;
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.model.common.TextLessonVideoFileItem;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.model.common.VideoUrlItem;
import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.LikeResultResponse;
import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagedGroupResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenGroupItemResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.dashboard.DashChurchCurrencyResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashChurchWeekResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashDateResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetAgeResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetCongregationResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetConvertResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetSexResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetWeekResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashReportsInfoResponse;
import com.welrivia.crm.mvp.model.network.lessons.AuthorResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonDetailsResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonImageResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonVideoFileResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoLessonDetailsResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoLessonResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoUrlResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPerson;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPersonSend;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSendBody;
import com.welrivia.crm.mvp.model.network.meet_reports.visitors.MeetReportVisitorResponse;

import java.util.ArrayList;
import java.util.List;

public final class ModelConverter {

    /**
     * The fields are copied one to one. Authors go through toAuthorItems, so a lesson without
     * authors gets null rather than an empty list.
     */
    public static TextLessonItem toTextLessonItem(TextLessonResponse textLessonResponse) {
        if (textLessonResponse == null) {
            return null;
        }

        List<AuthorItem> authors = toAuthorItems(textLessonResponse.getAuthors());

        return new TextLessonItem(
                textLessonResponse.getId(),
                textLessonResponse.getSlug(),
                textLessonResponse.getTitle(),
                textLessonResponse.getPublishedDate(),
                textLessonResponse.getAccessLevel(),
                authors,
                textLessonResponse.getIsLiked(),
                textLessonResponse.getCountView(),
                textLessonResponse.getUniqueViews(),
                textLessonResponse.getUniqueLikes()
        );
    }

    public static AuthorItem toAuthorItem(AuthorResponse authorResponse) {
        if (authorResponse == null) {
            return null;
        }

        return new AuthorItem(
                authorResponse.getPk(),
                authorResponse.getTitle(),
                authorResponse.getImage(),
                authorResponse.getImageSource()
        );
    }

    /**
     * Returns null for both a null and an empty list, never an empty list. A null element becomes
     * a null entry in the result, because toAuthorItem maps null to null, and order is kept.
     */
    public static List<AuthorItem> toAuthorItems(List<AuthorResponse> authorResponseList) {
        if (authorResponseList == null || authorResponseList.isEmpty()) {
            return null;
        }

        List<AuthorItem> authorItems = new ArrayList<>();
        for (AuthorResponse authorResponse : authorResponseList) {
            authorItems.add(toAuthorItem(authorResponse));
        }

        return authorItems;
    }

    /**
     * Unlike the authors, images and video files always end up as lists, empty when the response
     * has none. Both response lists are iterated directly, so they must be non-null and hold no
     * null elements.
     */
    public static TextLessonDetailsItem toTextLessonDetailsItem(TextLessonDetailsResponse textLessonDetailsResponse) {
        if (textLessonDetailsResponse == null) {
            return null;
        }

        List<TextLessonImageItem> textLessonImages = new ArrayList<>();
        List<TextLessonVideoFileItem> textLessonVideoFiles = new ArrayList<>();

        // Each image keeps only its display order and URL, in response order; the list is not
        // sorted by display order here.
        for (TextLessonImageResponse textLessonImageResponse :
                textLessonDetailsResponse.getTextLessonImageResponses()) {
            textLessonImages.add(new TextLessonImageItem(
                    textLessonImageResponse.getDisplayOrder(),
                    textLessonImageResponse.getUrl()
            ));
        }

        for (TextLessonVideoFileResponse textLessonVideoFileResponse :
                textLessonDetailsResponse.getTextLessonVideoFileResponses()) {
            textLessonVideoFiles.add(new TextLessonVideoFileItem(
                    textLessonVideoFileResponse.getTitle(),
                    textLessonVideoFileResponse.getDescription(),
                    textLessonVideoFileResponse.getWidth(),
                    textLessonVideoFileResponse.getHeight(),
                    textLessonVideoFileResponse.getDuration(),
                    textLessonVideoFileResponse.getFile()
            ));
        }

        // The argument order differs from TextLessonItem: authors come before the access level,
        // and the liked flag follows the view count.
        return new TextLessonDetailsItem(
                textLessonDetailsResponse.getId(),
                textLessonDetailsResponse.getSlug(),
                textLessonDetailsResponse.getTitle(),
                textLessonDetailsResponse.getPublishedDate(),
                toAuthorItems(textLessonDetailsResponse.getAuthors()),
                textLessonDetailsResponse.getAccessLevel(),
                textLessonDetailsResponse.getCountView(),
                textLessonDetailsResponse.getLiked(),
                textLessonDetailsResponse.getUniqueViews(),
                textLessonDetailsResponse.getUniqueLikes(),
                textLessonDetailsResponse.getContent(),
                textLessonDetailsResponse.getImage(),
                textLessonImages,
                textLessonVideoFiles
        );
    }

    public static VideoLessonItem toVideoLessonItem(VideoLessonResponse videoLessonResponse) {
        if (videoLessonResponse == null) {
            return null;
        }

        List<AuthorItem> authors = toAuthorItems(videoLessonResponse.getAuthors());

        return new VideoLessonItem(
                videoLessonResponse.getId(),
                videoLessonResponse.getSlug(),
                videoLessonResponse.getTitle(),
                videoLessonResponse.getPublishedDate(),
                authors,
                videoLessonResponse.getAccessLevel(),
                videoLessonResponse.getCountView(),
                videoLessonResponse.getIsLiked(),
                videoLessonResponse.getUniqueViews(),
                videoLessonResponse.getUniqueLikes()
        );
    }

    /**
     * An empty input gives an empty list here, not null as in toAuthorItems, and a null element
     * becomes a null entry.
     */
    public static List<VideoLessonItem> toVideoLessonItems(List<VideoLessonResponse>
                                                                   videoLessonResponses) {
        if (videoLessonResponses == null) {
            return null;
        }

        List<VideoLessonItem> videoLessonItems = new ArrayList<>();
        for (VideoLessonResponse videoLessonResponse : videoLessonResponses) {
            videoLessonItems.add(toVideoLessonItem(videoLessonResponse));
        }
        return videoLessonItems;
    }

    /**
     * Authors and video URLs both come back null when the response lists are null or empty, so the
     * details item can carry null for either.
     */
    public static VideoLessonDetailsItem toVideoLessonDetailsItem(VideoLessonDetailsResponse response) {
        if (response == null) {
            return null;
        }

        List<AuthorItem> authors = toAuthorItems(response.getAuthors());
        List<VideoUrlItem> videoUrls = toVideoUrlItems(response.getVideoUrls());

        return new VideoLessonDetailsItem(
                response.getId(),
                response.getSlug(),
                response.getTitle(),
                response.getPublishedDate(),
                authors,
                response.getAccessLevel(),
                response.getCountView(),
                response.getIsLiked(),
                response.getUniqueViews(),
                response.getUniqueLikes(),
                response.getUrl(),
                response.getDescription(),
                response.getYoutubeId(),
                videoUrls
        );
    }

    /**
     * Follows the same null-for-empty rule as toAuthorItems, and each entry keeps only its format
     * and URL.
     */
    private static List<VideoUrlItem> toVideoUrlItems(List<VideoUrlResponse> videoUrls) {
        if (videoUrls == null || videoUrls.isEmpty()) {
            return null;
        }

        List<VideoUrlItem> videoUrlItems = new ArrayList<>();
        for (VideoUrlResponse videoUrl : videoUrls) {
            videoUrlItems.add(toVideoUrlItem(videoUrl));
        }
        return videoUrlItems;
    }

    private static VideoUrlItem toVideoUrlItem(VideoUrlResponse videoUrl) {
        if (videoUrl == null) {
            return null;
        }

        return new VideoUrlItem(videoUrl.getFormat(), videoUrl.getUrl());
    }

    /**
     * A response whose result string is null or empty counts as no result, so callers get null
     * instead of an item with an empty result.
     */
    public static LikeResultItem toLikeResultItem(LikeResultResponse likeResultResponse) {
        if (likeResultResponse == null || StringUtils.isNullOrEmpty(likeResultResponse.getResult())) {
            return null;
        }

        LikeResultItem likeResultItem = new LikeResultItem();
        likeResultItem.setResult(likeResultResponse.getResult());
        return likeResultItem;
    }

    /**
     * Both the date and the result block are required, and without either the whole item is null.
     * Each currency block may still be missing, and then it becomes a null entry.
     */
    public static DashChurchWeekItem toDashChurchWeekItem(DashChurchWeekResponse dashChurchWeekResponse) {
        if (dashChurchWeekResponse == null || dashChurchWeekResponse.getResult() == null || dashChurchWeekResponse.getDate() == null) {
            return null;
        }

        DashDateItem dashDateItem = toDashDateItem(dashChurchWeekResponse.getDate());
        DashChurchCurrencyItem eur = toDashChurchCurrencyItem(dashChurchWeekResponse.getResult().getEur());
        DashChurchCurrencyItem uah = toDashChurchCurrencyItem(dashChurchWeekResponse.getResult().getUah());
        DashChurchCurrencyItem usd = toDashChurchCurrencyItem(dashChurchWeekResponse.getResult().getUsd());
        DashChurchCurrencyItem rur = toDashChurchCurrencyItem(dashChurchWeekResponse.getResult().getRur());

        // The constructor takes the currencies in the order eur, rur, uah, usd, which is not the
        // order they are read above, so keep the variables matched by name when editing.
        DashChurchWeekDetItem dashChurchWeekDetItem = new DashChurchWeekDetItem(eur, rur, uah, usd);
        return new DashChurchWeekItem(dashDateItem, dashChurchWeekDetItem);
    }

    private static DashChurchCurrencyItem toDashChurchCurrencyItem(DashChurchCurrencyResponse response) {
        if (response == null) {
            return null;
        }

        return new DashChurchCurrencyItem(
                response.getPaymentsSum(),
                response.getCountPeople(),
                response.getCountNewPeople(),
                response.getCountRepentance(),
                response.getTithe(),
                response.getDonations(),
                response.getTransferPayments(),
                response.getPastorTithe()
        );
    }

    private static DashDateItem toDashDateItem(DashDateResponse dashDateResponse) {
        if (dashDateResponse == null) {
            return null;
        }
        return new DashDateItem(
                dashDateResponse.getYear(),
                dashDateResponse.getMonth(),
                dashDateResponse.getWeek()
        );
    }

    /**
     * Only the result block and the date are checked. The sex, congregation, convert and age
     * blocks are dereferenced directly, so each must be present or this throws a
     * NullPointerException.
     */
    public static DashMeetWeekItem toDashMeetWeekItem(DashMeetWeekResponse dashMeetWeekResponse) {
        if (dashMeetWeekResponse == null || dashMeetWeekResponse.getResult() == null || dashMeetWeekResponse.getDate() == null) {
            return null;
        }

        DashDateItem dashDateItem = toDashDateItem(dashMeetWeekResponse.getDate());

        DashMeetSexResponse sex = dashMeetWeekResponse.getResult().getSex();
        DashMeetSexItem dashMeetSexItem = new DashMeetSexItem(sex.getMale(), sex.getFemale(), sex.getUnknown());

        DashMeetCongregationResponse congregation = dashMeetWeekResponse.getResult().getCongregation();
        DashMeetCongregationItem dashMeetCongregationItem = new DashMeetCongregationItem(
                congregation.getStable(), congregation.getUnstable(), congregation.getUnknown());

        DashMeetConvertResponse convert = dashMeetWeekResponse.getResult().getConvert();
        DashMeetConvertItem dashMeetConvertItem = new DashMeetConvertItem(
                convert.getStable(), convert.getUnstable(), convert.getUnknown());

        DashMeetAgeResponse age = dashMeetWeekResponse.getResult().getAge();
        // The age counts are passed in getter order, get12 through get60, then unknown.
        DashMeetAgeItem dashMeetAgeItem = new DashMeetAgeItem(age.get12(), age.get1325(), age.get2640(), age.get4160(), age.get60(), age.getUnknown());

        DashMeetWeekDetItem dashMeetWeekDetItem = new DashMeetWeekDetItem(dashMeetSexItem, dashMeetCongregationItem, dashMeetConvertItem, dashMeetAgeItem);
        return new DashMeetWeekItem(dashDateItem, dashMeetWeekDetItem);
    }

    public static DashReportsInfoItem toDashReportsInfoItem(DashReportsInfoResponse dashReportsInfoResponse) {
        if (dashReportsInfoResponse == null) {
            return null;
        }

        return new DashReportsInfoItem(
                dashReportsInfoResponse.getService(),
                dashReportsInfoResponse.getHomeMeetings(),
                dashReportsInfoResponse.getNight(),
                dashReportsInfoResponse.getChurchReports()
        );
    }

    /**
     * Builds the body for sending an edited meeting report, and the report object itself is passed
     * along with its separate fields. The attends list is iterated directly, so it must be
     * non-null.
     */
    public static MeetReportSendBody toMeetReportSendBody(Context context, MeetReportDetResponse report) {
        if (report == null) {
            return null;
        }

        List<AttendPersonSend> attendPeopleSend = new ArrayList<>();
        for (AttendPerson attendPerson : report.getAttends()) {
            // Each sent entry carries only the user id, donation, attendance flag and tithe; all
            // other attendee fields are dropped.
            attendPeopleSend.add(new AttendPersonSend(
                    attendPerson.getUserId(),
                    attendPerson.getDonation(),
                    attendPerson.getAttended(),
                    attendPerson.getTithe()));
        }

        // The context is passed through to DateUtils, which produces the date string for the body.
        String date = DateUtils.toSendDateString(context, report.getDate());
        // Falls back to 0 when the report has no currency or the currency has no id; for example,
        // a currency whose id is null gives a currencyId of 0.
        int currencyId = report.getCurrency() != null && report.getCurrency().getId() != null ? report.getCurrency().getId() : 0;

        return new MeetReportSendBody(
                report,
                report.getNewPhotoFile(),
                report.getStatus(),
                report.getHomeGroup(),
                report.getOwner(),
                report.getMeetType(),
                date,
                report.getSimpleDonation(),
                report.getChildrenCount(),
                report.getGuestsCount(),
                report.getNewCount(),
                report.getRepentanceCount(),
                attendPeopleSend,
                currencyId,
                report.getTargetDonation(),
                report.getTithe()
        );
    }

    /**
     * Turns visitor results into attendees for a meeting report. Null visitors are skipped, so the
     * result can be shorter than the input.
     */
    public static List<AttendPerson> toMeetReportAttendPeople(List<MeetReportVisitorResponse> result) {
        if (result == null) {
            return null;
        }
        List<AttendPerson> attendPeople = new ArrayList<>();
        for (MeetReportVisitorResponse visitorResponse : result) {
            if (visitorResponse == null) {
                continue;
            }
            // Only the user id, full name, spiritual level and phone number come from the visitor.
            // The other constructor arguments get the fixed defaults 0, false, null, false, 0.0
            // and 0.0.
            attendPeople.add(new AttendPerson(
                    0,
                    visitorResponse.getUserId(),
                    visitorResponse.getFullname(),
                    visitorResponse.getSpiritualLevel(),
                    false,
                    null,
                    visitorResponse.getPhoneNumber(),
                    false,
                    0.0,
                    0.0
            ));
        }
        return attendPeople;
    }

    /**
     * The pastor and church must be present, because their ids are read without a check. The
     * pastor id is sent as a string, while the church id stays an int.
     */
    public static ChurchReportSendBody toChurchReportSendBody(Context context, ChurchReportDetResponse report) {
        if (report == null) {
            return null;
        }

        int pastorId = report.getPastor().getId();
        int churchId = report.getChurch().getId();
        String date = DateUtils.toSendDateString(context, report.getDate());

        // Empty money strings become null so the body carries no value instead of an empty string;
        // for example, "" and null both give null, while "120" is passed as is.
        String transferPayments = StringUtils.isNullOrEmpty(report.getTransferPayments()) ? null : report.getTransferPayments();
        String totalTithe = StringUtils.isNullOrEmpty(report.getTotalTithe()) ? null : report.getTotalTithe();
        String totalDonations = StringUtils.isNullOrEmpty(report.getTotalDonations()) ? null : report.getTotalDonations();
        String totalPastorTithe = StringUtils.isNullOrEmpty(report.getTotalPastorTithe()) ? null : report.getTotalPastorTithe();

        return new ChurchReportSendBody(
                String.valueOf(pastorId),
                churchId,
                date,
                report.getStatus(),
                report.getTotalPeoples(),
                report.getTotalNewPeoples(),
                report.getTotalRepentance(),
                transferPayments,
                totalTithe,
                totalDonations,
                totalPastorTithe,
                report.getCurrencyDonations(),
                report.getCurrency(),
                report.getDone(),
                report.getComment()
        );
    }

    /**
     * Builds a new list so that adding or removing entries does not touch the caller's list. Each
     * entry is copied through AttendPerson.copy, and null entries are dropped.
     */
    public static List<AttendPerson> copyAttends(List<AttendPerson> attends) {
        if (attends == null) {
            return null;
        }

        List<AttendPerson> copy = new ArrayList<>();
        for (AttendPerson item : attends) {
            if (item == null) {
                continue;
            }
            copy.add(AttendPerson.copy(item));
        }
        return copy;
    }

    /**
     * Joins the symbol and short name with one space, so "$" and "USD" give "$ USD". String.format
     * writes a null part as the text "null".
     */
    public static String toCurrencyPostfix(Currency currency) {
        return currency == null ? null : String.format("%s %s", currency.getSymbol(), currency.getShortName());
    }

    /**
     * Appends the currency postfix in parentheses, so "Total" with the currency above gives "Total
     * ($ USD)". With no currency, or a postfix of only spaces such as " " from an empty symbol and
     * short name, the title is returned unchanged.
     */
    public static String toReportMoneyFieldTitle(String fieldTitle, Currency currency) {
        String currencyPostfix = toCurrencyPostfix(currency);
        return StringUtils.isNullOrEmpty(currencyPostfix) || currencyPostfix.trim().isEmpty() ?
                fieldTitle
                : String.format("%s (%s)", fieldTitle, currencyPostfix);
    }

    /**
     * Every group gets false as its first constructor argument. Null entries in the input are not
     * skipped and would throw.
     */
    public static List<CommonManagerGroupItem> toCommonGroupsFromOpen(List<OpenGroupItemResponse> openGroupItemResponses) {
        if (openGroupItemResponses == null) {
            return null;
        }

        List<CommonManagerGroupItem> groups = new ArrayList<>();
        for (OpenGroupItemResponse groupItemResponse : openGroupItemResponses) {
            groups.add(new CommonManagerGroupItem(
                    false,
                    groupItemResponse.getId(),
                    groupItemResponse.getTitle(),
                    groupItemResponse.getPeoplesCount()
            ));
        }

        return groups;
    }

    /**
     * Uses the same mapping as toCommonGroupsFromOpen but starts from managed groups, so both
     * sources produce the same item type.
     */
    public static List<CommonManagerGroupItem> toCommonGroupsFromManaged(List<ManagedGroupResponse> managedGroupResponses) {
        if (managedGroupResponses == null) {
            return null;
        }

        List<CommonManagerGroupItem> groups = new ArrayList<>();
        for (ManagedGroupResponse responseItem : managedGroupResponses) {
            groups.add(new CommonManagerGroupItem(
                    false,
                    responseItem.getId(),
                    responseItem.getTitle(),
                    responseItem.getPeoplesCount()
            ));
        }

        return groups;
    }

    /**
     * Collects the ids of all given groups in order, duplicates included. An empty group list
     * gives a body with an empty id list, while a null manager id or a null list gives null.
     */
    public static CommonManagerBody toManagerCommonBody(Integer managerId, List<CommonManagerGroupItem> groups) {
        if (managerId == null || groups == null) {
            return null;
        }

        List<Integer> ids = new ArrayList<>();
        for (CommonManagerGroupItem group : groups) {
            ids.add(group.getId());
        }

        return new CommonManagerBody(managerId, ids);
    }
}
