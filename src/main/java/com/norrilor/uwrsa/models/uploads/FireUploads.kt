/*
 * Four-field immutable record linking an upload path to an inspection id.
 */
package com.norrilor.uwrsa.models.uploads

data class FireUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
