/*
 * Inflates the register-users layout under the app's theme in Robolectric and checks that the
 * first-name field's hint equals the first_name string resource.
 */
package com.norrilor.uwrsa

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.norrilor.uwrsa.databinding.FragmentRegisterUsersBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application stands in place of the app's own application class for this run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun registerUserLayoutInflatesUnderTheAppTheme() {
        // The wrapper makes the layout's theme attributes resolve against Theme_UWRSA.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_UWRSA)
        val binding = FragmentRegisterUsersBinding.inflate(LayoutInflater.from(context))
        assertEquals(context.getString(R.string.first_name), binding.userFirstName.hint.toString())
    }
}
