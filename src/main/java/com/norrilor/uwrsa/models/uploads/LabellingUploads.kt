/*
 * Holds one upload row: id, path, inspection id, date string.
 */
package com.norrilor.uwrsa.models.uploads

data class LabellingUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
