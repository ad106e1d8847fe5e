package com.norrilor.uwrsa.utils

import android.content.Context
import android.net.Uri

/**
 * Resolves a camera or gallery Uri to the file path that is attached and uploaded, as
 * [FilePath.getPath] does for documents.
 */
object UploadFileUtility {

    fun getPath(context: Context, uri: Uri): String? = FilePath.getPath(context, uri)
}
