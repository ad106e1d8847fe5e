/*
 * Upload record whose inspection_id links it to its inspection; equals and hashCode cover all four
 * values.
 */
package com.norrilor.uwrsa.models.uploads

data class PestUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
