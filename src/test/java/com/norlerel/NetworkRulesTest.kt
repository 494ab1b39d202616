package com.norlerel

import app.api.AppContentApi
import app.api.LoginApi
import app.api.ProfileApi
import app.data.local.UserPreferences
import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Slider
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The app's network rules, through its own Koin network module against the backend stand-in:
 * signed-out requests get no token and a 401, the sign-in token is sent as a bearer, an expired
 * token is refreshed on the 401, and the rows deserializer types each row by its kind.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private lateinit var host: Host

    @Before
    fun start() {
        host = Host.start()
    }

    @After
    fun stop() {
        host.stop()
    }

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun theBearerTokenOpensTheProfileAndIsRefreshedWhenExpired() = runBlocking {
        assertEquals(401, get<ProfileApi>().getUserProfile().code())
        val token = signInToken("09120000001")
        get<UserPreferences>().setToken(token)
        val profile = get<ProfileApi>().getUserProfile()
        assertEquals(200, profile.code())
        assertEquals("09120000001", profile.body()!!.mobile)

        // a stored expiry in the past: the token is refreshed before the call goes out
        get<UserPreferences>().prefs.edit().putString("lastExpireTime", "1").commit()
        assertEquals(200, get<ProfileApi>().getUserProfile().code())
        assertNotEquals("1", get<UserPreferences>().prefs.getString("lastExpireTime", ""))

        // a token the server refuses, and no refresh that could help: the 401 comes back
        get<UserPreferences>().prefs.edit().putString("lastExpireTime", "").commit()
        get<UserPreferences>().setToken(token.substring(0, token.lastIndexOf('.')) + ".forged")
        assertEquals(401, get<ProfileApi>().getUserProfile().code())
    }

    @Test
    fun homeRowsAreTypedByTheirKind() = runBlocking {
        val rows: List<DynamicItemRows<Any>> = get<AppContentApi>().getPage("home-mother").body()!!
        assertTrue(rows.isNotEmpty())
        for (row in rows) {
            when (row.type) {
                "application" -> assertTrue(row.items.all { it is ApplicationModel })
                "slider", "baner" -> assertTrue(row.items.all { it is Slider })
            }
        }
    }
}
