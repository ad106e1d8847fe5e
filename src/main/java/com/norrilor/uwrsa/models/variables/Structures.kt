/*
 * Stores id, name, score and created_at, with no validation of any of them.
 */
package com.norrilor.uwrsa.models.variables

data class Structures(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
