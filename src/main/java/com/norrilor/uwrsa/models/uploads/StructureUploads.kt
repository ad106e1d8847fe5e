/*
 * Four-field immutable upload record, identical in shape to the other upload classes here.
 */
package com.norrilor.uwrsa.models.uploads

data class StructureUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
