/*
 * Plain value record; the upload date stays an unparsed String.
 */
package com.norrilor.uwrsa.models.uploads

data class EwrsaUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
