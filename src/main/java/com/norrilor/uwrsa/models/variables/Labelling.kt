/*
 * Immutable named score entry; copy() can change one field and keep the other three.
 */
package com.norrilor.uwrsa.models.variables

data class Labelling(val id: Int,
                     val name: String,
                     val score: Int,
                     val created_at: String)
