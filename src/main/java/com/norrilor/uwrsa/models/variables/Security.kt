/*
 * Value class: two instances with identical fields compare equal and hash alike.
 */
package com.norrilor.uwrsa.models.variables

data class Security(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
