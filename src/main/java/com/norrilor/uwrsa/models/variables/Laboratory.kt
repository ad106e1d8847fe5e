/*
 * Immutable record of a named integer score, with an id and a creation time string.
 */
package com.norrilor.uwrsa.models.variables

data class Laboratory(val id: Int,
                      val name: String,
                      val score: Int,
                      val created_at: String)
