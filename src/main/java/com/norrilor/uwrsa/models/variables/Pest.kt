/*
 * Holds id, name, score and created_at; the timestamp stays an unparsed string.
 */
package com.norrilor.uwrsa.models.variables

data class Pest(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
