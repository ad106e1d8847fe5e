/*
 * Application class marked for Hilt, so dependency injection is set up for the whole app.
 */
package com.norrilor.uwrsa.utils

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class UWRSA : Hilt_UWRSA() {
    override fun onCreate() {
        super.onCreate()
    }
}
