/*
 * Holds an error flag and a message returned together as one result.
 */
package com.norrilor.uwrsa.response

data class DefaultResponse(
    val error: Boolean,
    val message: String
)
