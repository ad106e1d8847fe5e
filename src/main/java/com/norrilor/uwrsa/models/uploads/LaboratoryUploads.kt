/*
 * Immutable upload record; two instances with equal fields compare equal.
 */
package com.norrilor.uwrsa.models.uploads

data class LaboratoryUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
