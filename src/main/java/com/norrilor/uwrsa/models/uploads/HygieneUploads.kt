/*
 * Immutable upload record whose date is stored as raw text.
 */
package com.norrilor.uwrsa.models.uploads

data class HygieneUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
