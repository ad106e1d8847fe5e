package com.norrilor.uwrsa

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.norrilor.uwrsa.api.RetrofitHelper
import com.norrilor.uwrsa.utils.SharePref
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf

/**
 * What the tests share: the backend stand-in (started once, on a free port, before the app reads
 * its base URL), logging in through the app's own Api, and waiting for the app's background work.
 */
object TestApp {

    val backend: BackendServer by lazy {
        BackendServer.start(0, Paths.get("stubs/server/data.json")).also {
            System.setProperty("uwrsa.base_url", it.baseUrl())
        }
    }

    const val ADMIN_EMAIL = "admin@inspection.example"
    const val ADMIN_PASSWORD = "Admin@1234"

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Starts the backend and logs nobody in. */
    fun start() {
        backend
        SharePref.getInstance(context).logOut()
    }

    /** Logs in through the app's Api, as Login does, and stores the user. */
    fun loginAsAdmin() {
        start()
        val api = RetrofitHelper.provideAppApi(RetrofitHelper.provideRetrofit())
        val user = api.userLoginApi(ADMIN_EMAIL, ADMIN_PASSWORD).execute().body()!!.user
        SharePref.getInstance(context).saveUser(user)
    }

    /** Runs the main looper until the condition holds (network replies and Room arrive on other threads). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
