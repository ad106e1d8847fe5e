package com.norrilor.uwrsa.models

import android.net.Uri

/**
 * uri is nullable and defaults to null, while path is always required.
 */
data class Uploads (
    val uri: Uri? = null, //default value = nullValue
    val path: String
    )
