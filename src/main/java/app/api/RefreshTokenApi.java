/*
 * Unlike the other APIs, the refresh returns a Retrofit Call, which can be executed synchronously,
 * rather than being a suspend method.
 */
package app.api;

import com.norlerel.domain.model.TokenModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RefreshTokenApi {
    @GET("api/auth/v1/refresh")
    Call<TokenModel> refreshToken();
}
