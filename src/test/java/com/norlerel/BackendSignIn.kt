@file:JvmName("BackendSignIn")

package com.norlerel

import app.api.LoginApi
import app.data.local.UserPreferences
import com.norlerel.app.state.AppSessionState
import com.norlerel.data.networking.requestModel.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.koin.java.KoinJavaComponent
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Signs in through the app's LoginApi as the login screens do: the number goes out, the code that the
 * backend stand-in prints is read back, and the token it answers with is stored in UserPreferences
 * and the session marked signed in, as the code screen's success does.
 */
fun signIn(mobile: String): Unit = runBlocking {
    val api = KoinJavaComponent.get<LoginApi>(LoginApi::class.java)
    val printed = ByteArrayOutputStream()
    val out = System.out
    System.setOut(PrintStream(printed, true))
    try {
        api.sendLoginNumber(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mobile", mobile).build())
    } finally {
        System.setOut(out)
    }
    val code = Regex("code for $mobile\\D*(\\d{4})").find(printed.toString())!!.groupValues[1]
    val token = api.confirmCode(ConfirmCodeRequestBody(mobile, code)).body()!!.accessToken
    KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java).setToken(token)
    AppSessionState.isLoggedIn = true
}
