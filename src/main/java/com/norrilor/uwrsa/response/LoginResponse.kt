/*
 * Pairs an error flag and message with the single User record it concerns.
 */
package com.norrilor.uwrsa.response

import com.norrilor.uwrsa.models.User

data class LoginResponse(
    val error: Boolean,
    val message: String,
    val user: User
)
