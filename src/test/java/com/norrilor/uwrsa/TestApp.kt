package com.norrilor.uwrsa

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.norrilor.uwrsa.api.RetrofitHelper
import com.norrilor.uwrsa.utils.SharePref
import com.squareup.picasso.PicassoProvider
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * What the tests share: the backend stand-in (started once, on a free port, before the app reads
 * its base URL), logging in through the app's own Api, and waiting for the app's background work.
 */
object TestApp {

    val backend: BackendServer by lazy {
        // Retrofit delivers callbacks on the main looper only on Android's VM, which it tells by
        // this property; Robolectric runs on a JVM, so Retrofit's platform is chosen under it once.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Retrofit.Builder()
        System.setProperty("java.vm.name", vm)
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
        // Robolectric installs no provider of the manifest by itself; Picasso's gives it its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        SharePref.getInstance(context).logOut()
    }

    /** The app's Api, as the component builds it. */
    val api get() = RetrofitHelper.provideAppApi(RetrofitHelper.provideRetrofit())

    /** Logs in through the app's Api, as Login does, and stores the user. */
    fun loginAsAdmin() {
        start()
        val user = api.userLoginApi(ADMIN_EMAIL, ADMIN_PASSWORD).execute().body()!!.user
        SharePref.getInstance(context).saveUser(user)
    }

    /**
     * Runs the main looper, and its clock (the app's delays), until the condition holds: network
     * replies and Room results arrive from other threads.
     */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
