/*
 * Immutable value holder with eight fields, whose equality and hashing cover every field.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class LaboratoryData(
val id: Int,
    val inspection_id: Int,
    val parameter_id: Int,
    val name: String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
