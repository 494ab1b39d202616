/*
 * Declares the Retrofit endpoints for content, applications, pages, rows and comments. Each one is
 * a Kotlin suspend function, which Java sees as a method that takes a Continuation and returns
 * Object. Results come back wrapped in Retrofit's Response, so callers check the HTTP status and
 * body themselves instead of getting an exception on a non-2xx code. Most paths sit under api/v1;
 * updateApplications is the exception and posts to api/update/v1/user/.
 */
package app.api;

import com.norlerel.data.networking.requestModel.UpdateApplicationsRequestModel;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.ApplicationModel;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.ContentDetail;
import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.VideoDetail;
import com.norlerel.domain.model.VideoRowModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AppContentApi {
    /**
     * The caller supplies the whole relative path after api/v1/. With encoded set to false,
     * Retrofit percent-encodes the value, so a slash inside it is sent as %2F rather than acting
     * as a path separator.
     */
    @GET("api/v1/{url}")
    Object getDynamicContent(@Path(encoded = false, value = "url") String str, Continuation<? super Response<DynamicItemRows<Object>>> continuation);

    @GET("api/v1/categories/{catType}")
    Object getCategories(@Path(encoded = false, value = "catType") String str, Continuation<? super Response<List<DynamicItemRows<Object>>>> continuation);

    @GET("api/v1/video/{id}")
    Object getVideo(@Path("id") String str, Continuation<? super Response<VideoDetail<Object>>> continuation);

    /**
     * Unlike the other id lookups, content ids are ints, written into the path as decimal text.
     */
    @GET("api/v1/content/{id}")
    Object getContent(@Path("id") int id, Continuation<? super Response<ContentDetail<Object>>> continuation);

    @GET("api/v1/application/{packageName}")
    Object getApplication(@Path("packageName") String str, Continuation<? super Response<AppDetail<Object>>> continuation);

    @POST("api/update/v1/user/")
    Object updateApplications(@Body UpdateApplicationsRequestModel updateApplicationsRequestModel, Continuation<? super Response<List<ApplicationModel>>> continuation);

    /**
     * Retrofit matches path values by name, not by argument order, so id fills {id} even though
     * the URL lists comment_type first. The comment and rate fields are sent form-encoded, and
     * Retrofit leaves out a null rate.
     */
    @FormUrlEncoded
    @POST("api/v1/{comment_type}/{id}/comments")
    Object postComment(@Path("id") String str, @Path("comment_type") String str2, @Field("comment") String str3, @Field("rate") Integer num, Continuation<? super Response<Unit>> continuation);

    @GET("api/v1/page/{state_url}")
    Object getPage(@Path("state_url") String str, Continuation<? super Response<List<DynamicItemRows<Object>>>> continuation);

    @GET("api/v1/row/{slug}")
    Object getRow(@Path("slug") String str, Continuation<? super Response<VideoRowModel>> continuation);

    /**
     * Uses the same path shape as postComment, read with GET.
     */
    @GET("api/v1/{comment_type}/{id}/comments")
    Object getComments(@Path("id") String str, @Path("comment_type") String str2, Continuation<? super Response<List<CommentModel>>> continuation);
}
