/*
 * Holds one upload's id, path and owning inspection id; the date stays an unparsed String.
 */
package com.norrilor.uwrsa.models.uploads

data class PersonelUploads(
    val id: Int,
    val upload_path: String,
    val inspection_id: Int,
    val date_uploaded: String
)
