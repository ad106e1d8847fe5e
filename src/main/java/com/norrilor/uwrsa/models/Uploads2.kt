package com.norrilor.uwrsa.models

import android.net.Uri

/**
 * Same fields as Uploads, yet an Uploads never equals an Uploads2.
 */
data class Uploads2 (
    val uri: Uri? = null, //default value = nullValue
    val path: String
)
