/*
 * Plain data holder whose generated copy() lets callers change single fields.
 */
package com.norrilor.uwrsa.models.variables

data class ProcessingPlan(
        val id: Int,
        val name: String,
        val score: Int,
        val created_at: String
)
