/*
 * Declares a single form-encoded POST to search that sends the keyword as a form field and returns
 * the matching applications as a list of ApplicationModel.
 */
package app.api;

import com.norlerel.domain.model.ApplicationModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchApi {
    @FormUrlEncoded
    @POST("search")
    Object search(@Field("keyword") String str, Continuation<? super Response<List<ApplicationModel>>> continuation);
}
