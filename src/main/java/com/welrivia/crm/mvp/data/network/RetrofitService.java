/*
 * Declares the app's server API as a Retrofit interface. Each method stands for one HTTP request,
 * and Retrofit builds that request from the method's annotations, filling path segments, query
 * parameters, headers and bodies from the arguments. Every method returns an RxJava Observable, so
 * a request runs only when something subscribes to it, and each new subscription sends it again.
 * The methods cover sign-in and profile, church and home-meeting reports, dashboard statistics,
 * event tickets, lessons and manager administration. The only shared state is the two string
 * constants, and relative paths resolve against the base URL of the Retrofit instance that creates
 * the implementation.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.ChangePasswordRequest;
import com.welrivia.crm.mvp.model.network.ChangePasswordResponse;
import com.welrivia.crm.mvp.model.network.CurrenciesListResponse;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.LikeResultResponse;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.model.network.LogInResponse;
import com.welrivia.crm.mvp.model.network.RestorePasswordRequest;
import com.welrivia.crm.mvp.model.network.RestorePasswordResponse;
import com.welrivia.crm.mvp.model.network.TestingRedirectResponse;
import com.welrivia.crm.mvp.model.network.admin.CommonManagerBody;
import com.welrivia.crm.mvp.model.network.admin.ManagerDetailsResponse;
import com.welrivia.crm.mvp.model.network.admin.OpenPeopleListResponse;
import com.welrivia.crm.mvp.model.network.admin.group_stats.GroupStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.manager_stats.ManagerStatsResponse;
import com.welrivia.crm.mvp.model.network.admin.managers_stats.ManagerStatsListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportDetResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSendBody;
import com.welrivia.crm.mvp.model.network.church_reports.details.ChurchReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.church_reports.details.OpenGroupsListResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportListResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashChurchWeekResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashMeetWeekResponse;
import com.welrivia.crm.mvp.model.network.dashboard.DashReportsInfoResponse;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;
import com.welrivia.crm.mvp.model.network.lessons.LessonViewUsersResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonDetailsResponse;
import com.welrivia.crm.mvp.model.network.lessons.TextLessonsResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoLessonDetailsResponse;
import com.welrivia.crm.mvp.model.network.lessons.VideoLessonsResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.AttendPersonSend;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportCleanImageBody;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportDetResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.details.MeetReportSubmitResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportListResponse;
import com.welrivia.crm.mvp.model.network.meet_reports.visitors.MeetReportVisitorsResponse;
import com.welrivia.crm.mvp.model.network.user.UserEvent;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.model.network.user.UsersSkin;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method is abstract and holds no state, so one implementation from Retrofit.create can
 * serve all callers at once.
 */
public interface RetrofitService {

    /**
     * This is not a compile-time constant. It is read from the string resource when the interface
     * is initialized, on the first access to this field, so the App instance must already exist by
     * then. Because it is not constant, it cannot appear inside an annotation.
     */
    String ENDPOINT = App.getInstance().getResources().getString(R.string.end_point);

    String TESTING_LINK_PATH = "api/v2/testing/get-redirect-link/";

    /**
     * Retrofit takes this header as the body's media type, in place of the converter's
     * "application/json; charset=UTF-8".
     */
    @Headers({"Content-Type: application/json"})
    @POST("rest-auth/login/")
    Observable<LogInResponse> logIn(@Body LogInRequest logInRequest);

    /**
     * The request names no user id, unlike getUser, so the path alone selects the current
     * account's profile.
     */
    @GET("api/users/current/")
    Observable<UserProfile> getMainUser();

    /**
     * The id fills {id}, so an id of 42 gives the path api/v1.1/users/42/.
     */
    @GET("api/v1.1/users/{id}/")
    Observable<UserProfile> getUser(@Path("id") int id);

    /**
     * This uses the same path as getUser and updateUserPhoto. PATCH sends the UserProfile,
     * serialized by the converter, as the body, and the server answers with the resulting profile.
     */
    @PATCH("api/v1.1/users/{id}/")
    Observable<UserProfile> updateUserInfo(@Path("id") int id, @Body UserProfile user);

    @Multipart
    @PATCH("api/v1.1/users/{id}/")
    Observable<UserProfile> updateUserPhoto(@Path("id") int id, @Part MultipartBody.Part photo);

    /**
     * The result is wrapped in Response, so non-2xx answers arrive through onNext with their
     * status code and error body instead of as an HttpException in onError.
     */
    @Headers({"Content-Type: application/json"})
    @POST("rest-auth/password/change/")
    Observable<Response<ChangePasswordResponse>> changePassword(@Body ChangePasswordRequest request);

    /**
     * This uses the same Response wrapping as changePassword, so callers must check the status
     * code themselves. Transport failures still go to onError.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/password_forgot/")
    Observable<Response<RestorePasswordResponse>> restorePassword(@Body RestorePasswordRequest request);

    /**
     * The Visitors-Location-Token value is fixed in the annotation, so every call sends the same
     * value, as do the other methods that carry this header.
     */
    @GET("api/payments/currency/")
    @Headers({"Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER"})
    Observable<CurrenciesListResponse> getAvailableCurrencies();

    /**
     * The path already holds status=open, so Retrofit appends the limit after it: a limit of 10
     * gives api/v2/summit/?status=open&limit=10. This overloads the other getUserEvents, which
     * differs in both parameters and return type.
     */
    @GET("api/v2/summit/?status=open")
    @Headers({"Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER"})
    Observable<TicketListResponse> getUserEvents(@Query("limit") int limit);

    /**
     * The server answers with a bare JSON array, hence List rather than a wrapper response type.
     */
    @GET("api/v1.1/users/{id}/skins/")
    Observable<List<UsersSkin>> getUsersSkins(@Path("id") int id);

    // REPORTS
    @GET("api/events/church_reports/{id}/")
    Observable<ChurchReportDetResponse> getChurchReportDetails(@Path("id") Integer id);

    /**
     * This reads from the v3 home_meetings path, the same path that editMeetReport and
     * submitMeetReport write to.
     */
    @GET("api/v3/events/home_meetings/{id}/")
    Observable<MeetReportDetResponse> getMeetReportDetails(@Path("id") int id);

    /**
     * Every parameter is boxed and optional. Retrofit leaves out any query parameter whose value
     * is null and turns the rest into text with toString. For example, isSubmitted true, page 2
     * and all others null yield ?is_submitted=true&page=2. Dates and ordering are sent as strings
     * in whatever format the caller builds.
     */
    @GET("api/v2/events/church_reports/")
    Observable<ChurchReportListResponse> getChurchReports(@Query("is_submitted") Boolean isSubmitted,
                                                          @Query("status") Integer status,
                                                          @Query("date") String date,
                                                          @Query("from_date") String fromDate,
                                                          @Query("to_date") String toDate,
                                                          @Query("church") String church,
                                                          @Query("pastor") String pastor,
                                                          @Query("search_date") String searchDate,
                                                          @Query("search_title") String searchTitle,
                                                          @Query("ordering") String ordering,
                                                          @Query("master_tree") Integer master_tree,
                                                          @Query("page") Integer page,
                                                          @Query("page_size") Integer pageSize);

    /**
     * Same pattern as getChurchReports, but the group and owner filters go as home_group and owner.
     * An extra type filter is also sent.
     */
    @GET("api/v3/events/home_meetings/")
    Observable<MeetReportListResponse> getMeetReports(@Query("is_submitted") Boolean isSubmitted,
                                                      @Query("status") Integer status,
                                                      @Query("date") String date,
                                                      @Query("from_date") String fromDate,
                                                      @Query("to_date") String toDate,
                                                      @Query("home_group") String homeGroup,
                                                      @Query("owner") String owner,
                                                      @Query("type") String type,
                                                      @Query("search_date") String searchDate,
                                                      @Query("search_title") String searchTitle,
                                                      @Query("ordering") String ordering,
                                                      @Query("master_tree") Integer master_tree,
                                                      @Query("page") Integer page,
                                                      @Query("page_size") Integer pageSize);

    /**
     * This PATCHes the unversioned path that getChurchReportDetails reads. A null id fails inside
     * Retrofit before any request is sent, because path values must not be null.
     */
    @PATCH("api/events/church_reports/{id}/")
    Observable<ChurchReportSubmitResponse> editChurchReport(@Path("id") Integer id, @Body ChurchReportSendBody body);

    /**
     * This POSTs to the submit subpath, using the same body and response types as
     * editChurchReport.
     */
    @POST("api/events/church_reports/{id}/submit/")
    Observable<ChurchReportSubmitResponse> submitChurchReport(@Path("id") Integer id, @Body ChurchReportSendBody body);

    /**
     * A search-and-page lookup. A null search or page drops that parameter, so calling with both
     * null sends no filter at all.
     */
    @GET("api/managers/groups_wm/")
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    Observable<OpenGroupsListResponse> getOpenGroups(@Query("search") String search,
                                                     @Query("page") Integer page);

    /**
     * This has the same shape as getOpenGroups but uses the v2 manager-selection path and returns
     * people instead of groups.
     */
    @GET("api/v2/managers/new_managers_for_select/")
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    Observable<OpenPeopleListResponse> getOpenPeople(@Query("search") String search,
                                                     @Query("page") Integer page);

    //MEETING_REPORTS
    @GET("api/events/church_reports/stats/")
    Observable<List<DashChurchWeekResponse>> getDashChurchStatsResponse();

    /**
     * Like the church stats call above it, this answers with a top-level JSON array, hence List.
     */
    @GET("api/events/meeting_attends/stats/")
    Observable<List<DashMeetWeekResponse>> getDashMeetStatsResponse();

    /**
     * This takes no parameters and answers with a single object rather than a list.
     */
    @GET("api/events/home_meetings/mobile_dashboard/")
    Observable<DashReportsInfoResponse> getDashReportsInfoResponse();

    /**
     * Each RequestBody becomes a form-data part named by its annotation. attends is iterable, so
     * Retrofit adds one "attends" part per list element, each converted by the converter. A null
     * RequestBody, or a null photo, is skipped, so only the fields the caller builds are sent.
     * This PUTs to the same path that getMeetReportDetails reads.
     */
    @PUT("api/v3/events/home_meetings/{id}/")
    @Multipart
    Observable<MeetReportSubmitResponse> editMeetReport(@Path("id") Integer id,
                                                        @Part MultipartBody.Part photo,
                                                        @Part("total_sum") RequestBody total_sum,
                                                        @Part("tithe") RequestBody tithe,
                                                        @Part("donation") RequestBody donation,
                                                        @Part("date") RequestBody date,
                                                        @Part("guests") RequestBody guests,
                                                        @Part("new_count") RequestBody new_count,
                                                        @Part("guest_count") RequestBody guest_count,
                                                        @Part("attends") List<AttendPersonSend> attends,
                                                        @Part("repentance_count") RequestBody repentance_count,
                                                        @Part("currency") RequestBody currency);

    /**
     * This takes the same parts as editMeetReport but POSTs to the submit subpath, so one set of
     * built parts fits either call.
     */
    @POST("api/v3/events/home_meetings/{id}/submit/")
    @Multipart
    Observable<MeetReportSubmitResponse> submitMeetReport(@Path("id") Integer id,
                                                          @Part MultipartBody.Part photo,
                                                          @Part("total_sum") RequestBody total_sum,
                                                          @Part("tithe") RequestBody tithe,
                                                          @Part("donation") RequestBody donation,
                                                          @Part("date") RequestBody date,
                                                          @Part("guests") RequestBody guests,
                                                          @Part("new_count") RequestBody new_count,
                                                          @Part("guest_count") RequestBody guest_count,
                                                          @Part("attends") List<AttendPersonSend> attends,
                                                          @Part("repentance_count") RequestBody repentance_count,
                                                          @Part("currency") RequestBody currency);

    //TICKETS
    @GET("api/v2/app/users/get_event_ticket/")
    Observable<LastTicketResponse> getLastTicket();

    /**
     * This overloads the limit-based getUserEvents. The status argument is sent as the summit
     * query parameter, and a null user_id or status is left out of the URL. The server answers
     * with a bare list.
     */
    @GET("api/app/users/get_tickets/")
    Observable<List<UserEvent>> getUserEvents(@Query("user_id") Integer user_id, @Query("summit") String status);

    /**
     * Argument order differs from path order because Retrofit binds path values by name, so id and
     * code fill {id} and {code} wherever they sit. deviceId is sent as the Device-Id header and
     * omitted when null. The Response wrapping lets the caller read a 404 or other error status
     * without going through onError.
     */
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    @GET("api/summit/{id}/ticket/{code}/")
    Observable<Response<TicketDetailsResponse>> getTicketDetails(@Path("id") int id, @Header("Device-Id") String deviceId,
                                                                 @Path("code") String code);

    /**
     * The caller supplies the key as the ServiceAuthorization header, and a null key drops the
     * header entirely.
     */
    @GET(TESTING_LINK_PATH)
    Observable<TestingRedirectResponse> getTestingLink(@Header("ServiceAuthorization") String apiKey);

    //LESSONS
    @GET("api/lessons/text/")
    Observable<TextLessonsResponse> getTextLessons(@Query("page") Integer page,
                                                   @Query("search_title") String title,
                                                   @Query("month") String month,
                                                   @Query("is_viewed") Boolean isViewed,
                                                   @Query("is_liked") Boolean isLiked);

    /**
     * The slug is percent-encoded into a single path segment, so a slash inside it becomes %2F
     * rather than adding a segment.
     */
    @GET("api/lessons/text/{slug}/")
    Observable<TextLessonDetailsResponse> getTextLessonDetails(@Path("slug") String lessonSlug);

    /**
     * This mirrors getTextLessons on the video path, and the same rule applies: each filter that
     * is null is left out of the URL.
     */
    @GET("api/lessons/video/")
    Observable<VideoLessonsResponse> getVideoLessons(@Query("page") Integer page,
                                                     @Query("search_title") String title,
                                                     @Query("month") String month,
                                                     @Query("is_viewed") Boolean isViewed,
                                                     @Query("is_liked") Boolean isLiked);

    /**
     * This is the video counterpart of getTextLessonDetails and is likewise keyed by slug.
     */
    @GET("api/lessons/video/{slug}/")
    Observable<VideoLessonDetailsResponse> getVideoLessonDetails(@Path("slug") String lessonSlug);

    /**
     * The request has no body. The slug alone names the lesson, and the outcome comes back in
     * LikeResultResponse.
     */
    @POST("api/lessons/text/{slug}/like/")
    Observable<LikeResultResponse> performLikeTextLesson(@Path("slug") String lessonSlug);

    /**
     * This is the video counterpart of performLikeTextLesson: a bodiless POST keyed by slug.
     */
    @POST("api/lessons/video/{slug}/like/")
    Observable<LikeResultResponse> performLikeVideoLesson(@Path("slug") String lessonSlug);

    /**
     * This pages through the users who viewed a text lesson. A null page is omitted from the URL.
     */
    @GET("api/v2/lessons/text/{slug}/view/")
    Observable<LessonViewUsersResponse> getTextLessonViews(@Path("slug") String lessonSlug,
                                                           @Query("page") Integer page);

    /**
     * This is the video counterpart of getTextLessonViews, with the same paging rule.
     */
    @GET("api/v2/lessons/video/{slug}/view/")
    Observable<LessonViewUsersResponse> getVideoLessonViews(@Path("slug") String lessonSlug,
                                                            @Query("page") Integer page);

    // Admin screen

    @GET("api/managers/{id}/")
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    Observable<ManagerDetailsResponse> getManagerDetails(@Path("id") Integer id);

    /**
     * This PUTs a CommonManagerBody to a manager's path. unbindManagerGroups and
     * createManagerOrAddGroups reuse the same body type, and all three answer with
     * ManagerDetailsResponse.
     */
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    @PUT("api/managers/{id}/")
    Observable<ManagerDetailsResponse> swapManager(@Path("id") Integer id, @Body CommonManagerBody body);

    /**
     * Unlike swapManager, this path has no id, so everything the server needs must travel in the
     * body.
     */
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    @PUT("api/managers/delete/")
    Observable<ManagerDetailsResponse> unbindManagerGroups(@Body CommonManagerBody body);

    /**
     * This POSTs the shared CommonManagerBody to the create path and answers with the same details
     * type as swapManager.
     */
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    @POST("api/managers/create/")
    Observable<ManagerDetailsResponse> createManagerOrAddGroups(@Body CommonManagerBody body);

    /**
     * Search, page and the date range are optional filters, each omitted when null. For example,
     * search "ann" with page 1 and null dates gives ?search=ann&page=1.
     */
    @GET("api/managers/")
    @Headers("Visitors-Location-Token: VISITORS_LOCATION_TOKEN_PLACEHOLDER")
    Observable<ManagerStatsListResponse> getManagers(
            @Query("search") String search,
            @Query("page") Integer page,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * This takes the same date-range pair as getManagers on a v3 per-manager path. id must be
     * non-null because it fills the path.
     */
    @GET("api/v3/managers/{id}/report-level-two/")
    Observable<ManagerStatsResponse> getManagerStats(
            @Path("id") Integer id,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * This takes the same parameters as getManagerStats but uses the report-level-three subpath
     * and returns group statistics.
     */
    @GET("api/v3/managers/{id}/report-level-three/")
    Observable<GroupStatsResponse> getGroupStats(
            @Path("id") Integer id,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths above.
     */
    @GET("/api/events/home_meetings/{id}/visitors/")
    Observable<MeetReportVisitorsResponse> getMeetReportVisitors(@Path("id") int id);

    /**
     * The leading slash also roots this path at the host. The id fills {id} and must be non-null.
     */
    @Headers({"Content-Type: application/json"})
    @Multipart
    @POST("/api/events/home_meetings/{id}/clean_image/")
    Observable<?> meetReportCleanImage(@Path("id") Integer id,
                                       @Body MeetReportCleanImageBody body,
                                       @Part MultipartBody.Part photo);
}
