package com.norrilor.uwrsa.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Turns a picked Uri into a file path that the forms can upload: a file Uri gives its own path, a
 * content Uri is copied into the app's cache dir under its display name and that copy's path is
 * returned. Each content Uri gets its own folder, so picking the same one twice gives the same
 * path. Null when the Uri can't be read.
 */
object FilePath {

    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val resolver = context.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        if (name.isNullOrBlank()) name = uri.lastPathSegment ?: "upload"
        name = name!!.replace('/', '_')
        // A name without an extension takes the one of its MIME type, e.g. image/jpeg gives .jpg.
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        if (!name!!.contains('.') && ext != null) name = "$name.$ext"
        val dir = File(context.cacheDir, "uploads/" + Integer.toHexString(uri.toString().hashCode()))
        dir.mkdirs()
        val file = File(dir, name!!)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
