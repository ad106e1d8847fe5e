/*
 * Immutable named integer score; data class equality compares all four constructor fields.
 */
package com.norrilor.uwrsa.models.variables

data class General_Equipment(val id: Int,
                             val name: String,
                             val score: Int,
                             val created_at: String)
