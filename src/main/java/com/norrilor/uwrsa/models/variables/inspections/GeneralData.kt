/*
 * Immutable row tying a named parameter score and remarks to an inspection by id.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class GeneralData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id:Int,
    val name:String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
