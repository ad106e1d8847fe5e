/*
 * Immutable record tying an upload path to an inspection id, with its upload date held as a
 * string.
 */
package com.norrilor.uwrsa.models.uploads

data class VentilationUploads(val id: Int,
                                       val upload_path: String,
                                       val inspection_id: Int,
                                       val date_uploaded: String)
