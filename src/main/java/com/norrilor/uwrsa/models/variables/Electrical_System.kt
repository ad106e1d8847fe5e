/*
 * Immutable record pairing a name with an integer score, plus id and creation string.
 */
package com.norrilor.uwrsa.models.variables

data class Electrical_System(val id: Int,
                             val name: String,
                             val score: Int,
                             val created_at: String)
