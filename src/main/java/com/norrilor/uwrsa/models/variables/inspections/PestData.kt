/*
 * Immutable value record, so since every field is read-only, copy() is the only way to get an
 * altered instance.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class PestData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id: Int,
    val name: String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
