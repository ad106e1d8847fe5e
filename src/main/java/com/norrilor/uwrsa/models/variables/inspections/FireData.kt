/*
 * Holds one inspection parameter's integer score and remarks, with timestamps kept as strings.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class FireData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id:Int,
    val name:String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
