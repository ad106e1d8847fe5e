/*
 * Holds one scored entry with remarks, tied to an inspection and a parameter, and compared by
 * value.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class LabellingData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id: Int,
    val name: String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
