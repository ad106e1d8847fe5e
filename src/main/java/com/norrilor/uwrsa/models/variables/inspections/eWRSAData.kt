/*
 * Immutable record pairing an inspection and parameter with a score and remarks.
 */
package com.norrilor.uwrsa.models.variables.inspections

/**
 * Timestamps stay plain strings, and data-class equality compares every field, including them.
 */
data class eWRSAData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id: Int,
    val name: String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
