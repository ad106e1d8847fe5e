/*
 * An immutable record of one scored parameter in an inspection, with remarks and timestamps kept
 * as text.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class ProcessingPlanData (
    val id: Int,
    val inspection_id: Int,
    val parameter_id: Int,
    val name: String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
