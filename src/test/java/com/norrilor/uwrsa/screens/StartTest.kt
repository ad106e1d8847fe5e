/*
 * Uses native graphics mode so that drawing the window produces real pixels for the saved PNG.
 */
package com.norrilor.uwrsa.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, then the manifest's launcher activity, and a
 * screenshot of its screen in app/target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherActivityStartsAtLogin() {
        TestApp.start()
        // The intent comes from the package manager, so the test follows whichever activity the
        // manifest declares as launcher instead of naming one.
        val launch = TestApp.context.packageManager.getLaunchIntentForPackage(TestApp.context.packageName)!!
        // The cast only satisfies buildActivity's type parameter; the assertion below is what
        // checks the class really is Login.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Login>, launch).setup().get()
        assertEquals(Login::class.java, activity.javaClass)
        assertNotNull(activity.findViewById(R.id.email_edt_text))

        val view = activity.window.decorView
        // Takes the decor view's laid-out size, which is non-zero only because setup() ran layout
        // first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and app/target must already exist there
        // because outputStream does not create directories. Quality 100 has no effect on PNG,
        // which is lossless.
        File("app/target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
