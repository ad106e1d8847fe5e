/*
 * Same four fields as its sibling upload records; no field is nullable, so every value must be
 * present on construction.
 */
package com.norrilor.uwrsa.models.uploads

data class ProcessingPlanUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
