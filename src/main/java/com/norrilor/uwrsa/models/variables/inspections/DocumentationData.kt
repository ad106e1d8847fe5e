/*
 * Holds one scored, remarked parameter of an inspection, linked by inspection_id and parameter_id.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class DocumentationData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id:Int,
    val name:String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
