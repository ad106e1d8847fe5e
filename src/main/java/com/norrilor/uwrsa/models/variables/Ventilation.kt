/*
 * Four-field record; toString prints every field, created_at included, as stored.
 */
package com.norrilor.uwrsa.models.variables

data class Ventilation(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
