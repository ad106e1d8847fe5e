/*
 * Holds one user record in read-only fields; as a data class it gets value-based equals, hashCode,
 * copy and toString.
 */
package com.norrilor.uwrsa.models

data class Users(
    val id: Int,
    val first_name: String,
    val last_name: String,
    val email: String,
    val phone: String,
    val role: String,
    val created_at: String,
    val updated_at: String,
    val email_verified_at: String,
    val role_name: String,
    val role_date: String,
    val status: Int
)
