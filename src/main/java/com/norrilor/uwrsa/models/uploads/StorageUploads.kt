/*
 * Pairs an upload's id and path with its inspection id and its date string, which is kept
 * unparsed.
 */
package com.norrilor.uwrsa.models.uploads

data class StorageUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
