/*
 * Holds an inspection id and string fields, all mutable; only id has a default, 0.
 */
package com.norrilor.uwrsa.models

data class Sync_Model (
    var id: Int = 0,
    var inspection_id: Int,
    var remarks: String,
    var selections: String,
    var attachments: String,
    var table_name: String,
    var upload_table: String,
    var parameter_col: String,
    var inspection_date: String,
    var name:String
)
