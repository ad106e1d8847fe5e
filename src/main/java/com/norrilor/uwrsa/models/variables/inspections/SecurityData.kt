/*
 * An immutable record of one security parameter's score and remarks, tied to an inspection by id.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class SecurityData (
    val id: Int,
    val inspection_id: Int,
    val parameter_id: Int,
    val name: String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
