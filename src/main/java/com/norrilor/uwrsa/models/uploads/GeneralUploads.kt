/*
 * Value record for one upload; copy() yields changed instances, never mutation.
 */
package com.norrilor.uwrsa.models.uploads

data class GeneralUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
