/*
 * Carries a list of Users records with an error flag and a message.
 */
package com.norrilor.uwrsa.response

import com.norrilor.uwrsa.models.Users

data class UserResponse(
    val error: Boolean,
    val message: String,
    val users: List<Users>
)
