/*
 * Holds one user's details as read-only values; every field must be supplied, since none has a
 * default.
 */
package com.norrilor.uwrsa.models

data class User(
    val id: Int,
    val first_name: String,
    val last_name: String,
    val email: String,
    val phone: String,
    val role: String,
    val created_at: String,
    val updated_at: String,
    val status: Int,
    val permissions: String,
    val modules: String,
    val role_name: String
)
