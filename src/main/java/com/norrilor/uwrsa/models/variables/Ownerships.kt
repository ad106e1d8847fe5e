/*
 * Immutable record of an id, name, integer score and creation-time string.
 */
package com.norrilor.uwrsa.models.variables

data class Ownerships(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
