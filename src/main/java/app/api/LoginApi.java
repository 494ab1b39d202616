/*
 * Declares two Retrofit suspend calls under login/: sendLoginNumber posts a caller-built OkHttp
 * RequestBody unchanged with no converter, and confirmCode posts a ConfirmCodeRequestBody and
 * returns a TokenModel.
 */
package app.api;

import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody;
import com.norlerel.domain.model.TokenModel;

import okhttp3.RequestBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    @POST("login/code")
    Object confirmCode(@Body ConfirmCodeRequestBody confirmCodeRequestBody, Continuation<? super Response<TokenModel>> continuation);

    @POST("login/number")
    Object sendLoginNumber(@Body RequestBody body, Continuation<? super Response<Unit>> continuation);
}
