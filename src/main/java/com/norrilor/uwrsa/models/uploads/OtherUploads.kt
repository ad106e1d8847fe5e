/*
 * Immutable record tying one stored upload path to an inspection id, with its upload date kept as
 * a plain string.
 */
package com.norrilor.uwrsa.models.uploads

data class OtherUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
