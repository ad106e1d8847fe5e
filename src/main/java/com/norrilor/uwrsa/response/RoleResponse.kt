/*
 * Bundles a list of Roles with an error flag and a message.
 */
package com.norrilor.uwrsa.response

import com.norrilor.uwrsa.models.Roles

data class RoleResponse(
    val error: Boolean,
    val message: String,
    val roles: List<Roles>
)
