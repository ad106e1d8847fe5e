/*
 * Carries one Users record alongside an error flag and a message.
 */
package com.norrilor.uwrsa.response

import com.norrilor.uwrsa.models.Users

data class SingleUserResponse(
    val error: Boolean,
    val message: String,
    val users: Users
)
