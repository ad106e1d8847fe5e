/*
 * Read-only upload entry; copy() yields a changed instance without mutating this one.
 */
package com.norrilor.uwrsa.models.uploads

data class SecurityUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
