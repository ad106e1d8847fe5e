/*
 * Same four-field shape as Ownerships; equality compares all four fields.
 */
package com.norrilor.uwrsa.models.variables

data class Personnels(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
