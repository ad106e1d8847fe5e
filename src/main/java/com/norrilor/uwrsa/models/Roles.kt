/*
 * Immutable role record: id, name, and timestamps kept as strings.
 */
package com.norrilor.uwrsa.models

data class Roles(
    val id: Int,
    val name: String,
    val created_at: String,
    val updated_at: String
)
