package app.auth

import android.util.Base64
import android.util.Log
import app.api.RefreshTokenApi
import app.data.local.UserPreferences
import com.norlerel.domain.model.TokenModel
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Interceptor that renews the access token once the stored expiry time has passed.
 *
 * After the renewal the new token and its expiry are stored and the request is sent
 * again without the "Authorization" header.
 * The refresh is done synchronously; a thread that finds a refresh running waits for it
 * to finish before sending the request again.
 */
class TokenAuthInterceptor : Interceptor, KoinComponent {

    private val prefs: UserPreferences by lazy {
        get()
    }

    private val apiService: RefreshTokenApi by lazy {
        get()
    }

    private val refreshLock: Lock = ReentrantLock()

    override fun intercept(chain: Interceptor.Chain): Response {
        // The original request is always sent first. Its response is returned unless a refresh is
        // due.
        val response = chain.proceed(chain.request())
        try{
            // The stored expiry is in seconds, so it is scaled to milliseconds before comparing
            // with the clock: 1700000000 becomes 1700000000000. If no expiry is stored, no refresh
            // happens.
            if (prefs.prefs.getString("lastExpireTime", "")!!.isEmpty() || prefs.prefs.getString("lastExpireTime", "")!!.toLong() * 1000 >= System.currentTimeMillis()){
                return response;
            }
            // Only the thread holding the lock refreshes. Other threads wait in the else branch.
            if (refreshLock.tryLock()) {
                try {
                    val responseToken = apiService.refreshToken().execute()

                    // If the refresh is unsuccessful, the request is still sent again and the
                    // stored token stays unchanged.
                    if (responseToken.isSuccessful) {
                        val tokenResponse: TokenModel = responseToken.body()!!
                        val accessToken = tokenResponse.accessToken
                        prefs.setToken(accessToken)
                        storeTokenExpiry(accessToken)
                    }
                    response.close()
                    return chain.proceed(buildAuthorizedRequest(chain))
                }
                catch (e: Exception) {
                    // Any failure during the refresh or the retry returns the first response.
                    return response
                }
                finally {
                    refreshLock.unlock()
                }
            } else{
                // Wait until the running refresh has finished
                refreshLock.withLock { }
                // The request is sent again after the refresh ends, whether or not the refresh
                // succeeded.
                response.close()
                return chain.proceed(buildAuthorizedRequest(chain))
            }
        }
        catch (e:Exception) {
            // Other errors, such as a stored expiry that is not a number, are saved under
            // "exception" and "stack", and the first response is returned.
            prefs.prefs.edit().putString("exception", e.message.toString()).apply()
            val stackTrace = e.stackTraceToString()
            prefs.prefs.edit().putString("stack", stackTrace).apply()
            return response

        }
    }

    /**
     * Stores the JWT's exp claim as a string in seconds, plus the update time in milliseconds. A
     * token with fewer than two dot-separated parts throws; one without exp stores nothing.
     */
    fun storeTokenExpiry(jwt: String){
        try {
            val parts = jwt.split(".")

            val decodedHeader = decodeBase64Url(parts[0])
            Log.d("JWT_DECODED", "Header: $decodedHeader")

            // Decode Body
            val decodedBody = decodeBase64Url(parts[1])
            Log.d("JWT_DECODED", "Body: $decodedBody")

            // Get expiry time (exp claim)
            val expiryTime = JSONObject(decodedBody).getLong("exp")
            prefs.prefs.edit().putString("lastExpireTime", expiryTime.toString()).apply()
            prefs.prefs.edit().putString("lastTimeTokenUpdate", System.currentTimeMillis().toString()).apply()
        } catch (e: JSONException) {
        }
    }

    /**
     * Copies the request without its Authorization header. Every other header is kept.
     */
    private fun buildAuthorizedRequest(chain: Interceptor.Chain): Request {
        val requestWithAuthorization = chain
            .request()
            .newBuilder()
            .removeHeader("Authorization")
            .build()

        return requestWithAuthorization
    }

    /**
     * Decodes URL-safe Base64, as used in JWT segments, and reads the bytes as UTF-8.
     */
    fun decodeBase64Url(encoded: String): String {
        val decodedBytes = Base64.decode(encoded, Base64.URL_SAFE)
        return String(decodedBytes, charset = Charsets.UTF_8)
    }
}
