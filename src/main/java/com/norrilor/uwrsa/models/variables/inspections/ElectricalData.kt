/*
 * Immutable record pairing inspection_id and parameter_id with a named score and remarks.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class ElectricalData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id:Int,
    val name:String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
