/*
 * Data class whose equality and copy cover all eight fields, including both timestamp strings.
 */
package com.norrilor.uwrsa.models.variables.inspections

data class HygieneData(
    val id: Int,
    val inspection_id: Int,
    val parameter_id:Int,
    val name:String,
    val score: Int,
    val remarks: String,
    val created_at: String,
    val updated_at: String
)
