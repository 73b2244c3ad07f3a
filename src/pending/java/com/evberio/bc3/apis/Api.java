/*
 * Declares the Retrofit 1 calls for the account API, which ApiFactory binds to one base URL. Many
 * calls come in pairs on one path: the form taking a Callback runs asynchronously and reports its
 * result or failure through it, while the form returning a value blocks the calling thread. Paths
 * resolve against the endpoint URL, so calls mapped to "/" request that URL itself and reach
 * whichever resource the Api was built for. Bodies and replies pass through the factory's Gson
 * converter, apart from form-encoded fields and raw Response results.
 */
package com.evberio.bc3.apis;

import com.evberio.bc3.models.AccountInfo;
import com.evberio.bc3.models.Attachment;
import com.evberio.bc3.models.Bookmark;
import com.evberio.bc3.models.Campfire;
import com.evberio.bc3.models.CampfireList;
import com.evberio.bc3.models.Circle;
import com.evberio.bc3.models.Circles;
import com.evberio.bc3.models.Comment;
import com.evberio.bc3.models.Event;
import com.evberio.bc3.models.FileMetadata;
import com.evberio.bc3.models.Follow;
import com.evberio.bc3.models.HeyList;
import com.evberio.bc3.models.MyCounts;
import com.evberio.bc3.models.Person;
import com.evberio.bc3.models.PostContent;
import com.evberio.bc3.models.Recording;
import com.evberio.bc3.models.Schedule;
import com.evberio.bc3.models.Todo;
import com.evberio.bc3.models.Todolist;
import com.evberio.bc3.models.Todoset;
import com.evberio.bc3.models.Vault;
import com.evberio.bc3.models.notifications.Device;
import com.evberio.bc3.models.projects.Project;
import com.evberio.bc3.models.projects.Projects;
import com.evberio.bc3.models.search.SearchMetadata;
import com.evberio.bc3.models.settings.NotificationsSettings;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface Api {
    // ***** General
        // Projects
    @GET("/projects.json")
    void getProjects(Callback<List<Project>> callback);

    /**
     * Blocking twin of the call above: Retrofit 1 runs it on the calling thread and throws a
     * RetrofitError on network failure or a non-2xx status, so it belongs off the Android main
     * thread.
     */
    @GET("/projects.json")
    List<Project> getProjects();

    @GET("/projects/{projectId}.json")
    void getProject(@Path("projectId") String projectId, Callback<Project> callback);

    @GET("/projects/{projectId}.json")
    Project getProject(@Path("projectId") String projectId);

        // Circles
    @GET("/circles.json")
    void getPings(Callback<List<Circle>> callback);

    @GET("/circles.json")
    List<Circle> getPings();

    /**
     * Takes no id: fetches the endpoint URL itself and reads the reply as a Circle, so it fits
     * only an Api whose base URL already names one circle.
     */
    @GET("/")
    Circle getPing();

    @GET("/circles/{circleId}.json")
    Circle getPing(@Path("circleId") String circleId);

    @GET("/circles/{circleId}.json")
    void getPing(@Path("circleId") String circleId, Callback<Circle> callback);

    /**
     * The person id travels as the circle[users] query parameter, so personId 42 posts to
     * /circles.json with circle[users]=42 in the query; Gson writes the String body as a JSON
     * string, and the reply is read as a Circle.
     */
    @POST("/circles.json")
    void createPingWithPerson(@Query("circle[users]") String personId, @Body String ummthing, Callback<Circle> callback);

    @POST("/circles.json")
    Circle createPingWithPerson(@Query("circle[users]") String personId, @Body String ummthing);

        // People
    @GET("/people.json")
    void getAccountPeople(Callback<List<Person>> callback);

    @GET("/people.json")
    List<Person> getAccountPeople();

    @GET("/projects/{projectId}/people.json")
    void getProjectPeople(@Path("projectId") String projectId, Callback<List<Person>> callback);

    @GET("/projects/{projectId}/people.json")
    List<Person> getProjectPeople(@Path("projectId") String projectId);

    @GET("/people/{personId}.json")
    void getPerson(@Path("personId") String personId, Callback<Person> callback);

    @GET("/people/{personId}.json")
    Person getPerson(@Path("personId") String personId);

        // Me
    @GET("/users/me.json")
    Person getMe();

        // Notifications
    @GET("/my/notifications.json")
    void getMyNotificationSettings(Callback<NotificationsSettings> callback);

    @GET("/my/notifications.json")
    NotificationsSettings getMyNotificationSettings();

    /**
     * Enabling and disabling share one path and differ only in verb, POST versus DELETE; both
     * replies are read as NotificationsSettings.
     */
    @POST("/my/notifications.json")
    void enableNotifications(@Body String empty, Callback<NotificationsSettings> callback);

    @POST("/my/notifications.json")
    NotificationsSettings enableNotifications(@Body String empty);

    @DELETE("/my/notifications.json")
    void disableNotifications(Callback<NotificationsSettings> callback);

    @DELETE("/my/notifications.json")
    NotificationsSettings disableNotifications();

    /**
     * duration goes in the query as a plain int, so 30 gives PUT
     * /my/notifications/snooze.json?duration=30.
     */
    @PUT("/my/notifications/snooze.json")
    void setSnooze(@Query("duration") int duration, @Body String empty, Callback<NotificationsSettings> callback);

    @PUT("/my/notifications/snooze.json")
    NotificationsSettings setSnooze(@Query("duration") int duration, @Body String empty);

        // Search
    @GET("/searches/metadata.json")
    void getSearchMetadata(Callback<SearchMetadata> callback);

    @GET("/searches/metadata.json")
    SearchMetadata getSearchMetadata();

    // ***** Secondary
    @GET("/my/navigation/me.json")
    void getMyCounts(Callback<MyCounts> callback);

    /**
     * Every navigation call reads a /my/navigation path and comes back as a wrapper model such as
     * CampfireList or Circles, not the bare Lists of the general section.
     */
    @GET("/my/navigation/me.json")
    MyCounts getMyCounts();

    @GET("/my/navigation/chats.json")
    void getMyCampfires(Callback<CampfireList> callback);

    @GET("/my/navigation/chats.json")
    CampfireList getMyCampfires();

    @GET("/my/navigation/projects.json")
    void getMyProjects(Callback<Projects> callback);

    @GET("/my/navigation/projects.json")
    Projects getMyProjects();

    @GET("/my/navigation/pings.json")
    void getMyPings(Callback<Circles> callback);

    @GET("/my/navigation/pings.json")
    Circles getMyPings();

    @GET("/my/navigation/readings.json")
    void getMyHeys(Callback<HeyList> callback);

    @GET("/my/navigation/readings.json")
    HeyList getMyHeys();

    // ***** Tertiary
        // Generic Item
    @GET("/")
    void getSubscription(Callback<Follow> callback);

    @GET("/")
    Follow getSubscription();

    /**
     * The generic delete, post and put act on the endpoint URL itself and return the raw Response;
     * a non-2xx status still surfaces as a RetrofitError, thrown by the blocking form or passed to
     * Callback.failure by the async one.
     */
    @DELETE("/")
    void delete(Callback<Response> callback);

    @DELETE("/")
    Response delete();

    @POST("/")
    void post(@Body String empty, Callback<Response> callback);

    @POST("/")
    Response post(@Body String empty);

    @PUT("/")
    void put(@Body String empty, Callback<Response> callback);

    @PUT("/")
    Response put(@Body String empty);

        // Apps
    @GET("/")
    Bookmark getBookmark();

    @GET("/")
    void getBookmark(Callback<Bookmark> callback);

    /**
     * getCampfire, getSchedule, getTodoSet and getVault are each a GET of the endpoint URL and
     * differ only in the model Gson fills, so the Api must be built on the matching resource's
     * URL.
     */
    @GET("/")
    Campfire getCampfire();

    @GET("/")
    Schedule getSchedule();

    @GET("/")
    Todoset getTodoSet();

    @GET("/")
    Vault getVault();

        // Misc
    @GET("/")
    List<Person> getPeople();

    @GET("/")
    void getPeople(Callback<List<Person>> callback);

        // Attachments
    @POST("/")
    Response uploadFile(@Body Attachment file);

    /**
     * The file name goes in the query and the caller sets Content-Type and Content-Length itself;
     * a 2048-byte PNG named a.png posts to /attachments.json?name=a.png with Content-Length: 2048,
     * the body streamed from the TypedFile.
     */
    @POST("/attachments.json")
    Response createAttachment(@Query("name") String filename, @Header("Content-Type") String contentType,
                              @Header("Content-Length") long contentLength, @Body TypedFile file);

        // Files
    @GET("/")
    FileMetadata getFileMetadata();

    @GET("/")
    void getFileMetadata(Callback<FileMetadata> callback);

        // Project
    @GET("/buckets/{bucketId}/recordings/{recordingId}.json")
    Recording getRecording(@Path("bucketId") String bucketId, @Path("recordingId") String recordingId);

    /**
     * Both ids fill the path: bucket 7 and recording 91 give GET /buckets/7/recordings/91.json,
     * read as a Recording.
     */
    @GET("/buckets/{bucketId}/recordings/{recordingId}.json")
    void getRecording(@Path("bucketId") String bucketId, @Path("recordingId") String recordingId, Callback<Recording> callback);

        // Todos
    @GET("/")
    List<Todolist> getTodoLists();

    @POST("/")
    Todo createTodo(@Body Todo todo);

    @POST("/")
    void createTodo(@Body Todo todo, Callback<Todo> callback);

    @POST("/")
    Todolist createTodolist(@Body Todolist todolist);

    @POST("/")
    void createTodolist(@Body Todolist todolist, Callback<Todolist> callback);

        // Campfire
    @POST("/")
    Event createEvent(@Body Event event);

    @POST("/")
    void createEvent(@Body Event event, Callback<Event> callback);

    /**
     * Like createAttachment, but posted to the endpoint URL and without an explicit Content-Length
     * header.
     */
    @POST("/")
    Response createCampfirePingFile(@Query("name") String filename, @Header("Content-Type") String contentType, @Body TypedFile file);

        // Rich text comment
    @POST("/")
    Response createReply(@Body PostContent postContent);

    @POST("/")
    void createReply(@Body PostContent postContent, Callback<Response> callback);

    /**
     * Sends a form body instead of JSON: content "a & b" is URL-encoded to a+%26+b in the
     * comment[content] field, whereas createPlainTextComment sends a Gson-serialized Comment.
     */
    @FormUrlEncoded
    @POST("/")
    Response createRichTextComment(@Field("comment[content]") String content);

    @FormUrlEncoded
    @POST("/")
    void createRichTextComment(@Field("comment[content]") String content, Callback<Response> callback);

        // Plain text comment
    @POST("/buckets/{bucketId}/recordings/{recordingId}/comments.json")
    Comment createPlainTextComment(@Path("bucketId") String bucketId,
                       @Path("recordingId") String recordingId, @Body Comment comment);

    /**
     * Same path scheme as getRecording with /comments.json added; the Comment goes out as JSON and
     * the reply is read back as a Comment.
     */
    @POST("/buckets/{bucketId}/recordings/{recordingId}/comments.json")
    void createPlainTextComment(@Path("bucketId") String bucketId,
                       @Path("recordingId") String recordingId, @Body Comment comment, Callback<Comment> callback);

        // Devices
    @POST("/internal/devices.json")
    Device createDevice(@Body Device device);

    @DELETE("/internal/devices/{deviceId}")
    Response deleteDevice(@Path("deviceId") String deviceId);

        // Authentication
    @GET("/internal/account.json")
    AccountInfo getAccountInfo();

    @GET("/internal/account.json")
    void getAccountInfo(Callback<AccountInfo> callback);

    /**
     * Returns the raw Response rather than a converted model, leaving status, headers and body to
     * the caller.
     */
    @GET("/internal/cookie")
    Response getAuthCookie();

    @GET("/internal/cookie")
    void getAuthCookie(Callback<Response> callback);
}
