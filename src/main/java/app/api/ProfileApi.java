/*
 * Declares Retrofit suspend endpoints under profile/v1 for the user profile, children, bookmarks
 * and comment actions. A child is created by POST to the childrens collection and updated by POST
 * to childrens/{id}; both take the same AddChildrenRequestBody and return a ChildId. Every call
 * returns Retrofit's Response, so status handling stays with the caller.
 */
package app.api;

import com.norlerel.data.networking.requestModel.AddChildrenRequestBody;
import com.norlerel.data.networking.requestModel.EditProfileRequestBody;
import com.norlerel.domain.model.ApplicationModel;
import com.norlerel.domain.model.Child;
import com.norlerel.domain.model.ChildId;
import com.norlerel.domain.model.UserProfile;
import com.norlerel.domain.model.Video;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProfileApi {
    @POST("profile/v1/childrens")
    Object addChildren(@Body AddChildrenRequestBody addChildrenRequestBody, Continuation<? super Response<ChildId>> continuation);

    @GET("profile/v1/childrens")
    Object getChildren(Continuation<? super Response<List<Child>>> continuation);

    @GET("profile/v1/")
    Object getUserProfile(Continuation<? super Response<UserProfile>> continuation);

    @GET("profile/v1/childrens/{id}")
    Object getChild(@Path("id") String str, Continuation<? super Response<Child>> continuation);

    /**
     * The delete answers with an Integer body rather than Unit.
     */
    @DELETE("profile/v1/childrens/{id}")
    Object deleteChild(@Path("id") String str, Continuation<? super Response<Integer>> continuation);

    /**
     * bookmarkType picks the resource segment and is percent-encoded, so a slash in it would not
     * split the path. The reply body is ignored (Unit).
     */
    @GET("profile/v1/{bookmarkType}/{id}/bookmark")
    Object getBookmark(@Path(encoded = false, value = "bookmarkType") String str, @Path("id") String str2, Continuation<? super Response<Unit>> continuation);

    /**
     * The path argument comes after the body here; Retrofit binds by annotation, so argument order
     * does not change the URL.
     */
    @POST("profile/v1/childrens/{id}")
    Object updateChild(@Body AddChildrenRequestBody addChildrenRequestBody, @Path("id") String str, Continuation<? super Response<ChildId>> continuation);

    @GET("profile/v1/bookmarks/applicationBookmark")
    Object getApplicationBookmarks(Continuation<? super Response<List<ApplicationModel>>> continuation);

    @GET("profile/v1/bookmarks/videoBookmark")
    Object getVideoBookmarks(Continuation<? super Response<List<Video>>> continuation);

    @POST("profile/v1/edit")
    Object editProfile(@Body EditProfileRequestBody editProfileRequestBody, Continuation<? super Response<Unit>> continuation);

    /**
     * The action goes into the URL as a path segment of a GET, so the URL alone selects the
     * action.
     */
    @GET("profile/v1/comment/{id}/{action}")
    Object doCommentAction(@Path("id") String str, @Path("action") String str2, Continuation<? super Response<Unit>> continuation);
}
