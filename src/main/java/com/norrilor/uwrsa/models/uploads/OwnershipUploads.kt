/*
 * Same four-field record shape as the other upload classes; data-class equality compares every
 * field.
 */
package com.norrilor.uwrsa.models.uploads

data class OwnershipUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
