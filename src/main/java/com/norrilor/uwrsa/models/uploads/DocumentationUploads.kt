/*
 * Immutable record of one upload; equality compares all four fields.
 */
package com.norrilor.uwrsa.models.uploads

data class DocumentationUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
