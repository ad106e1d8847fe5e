/*
 * Holds one upload's id, path, inspection id and date text.
 */
package com.norrilor.uwrsa.models.uploads

data class ElectricalUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
