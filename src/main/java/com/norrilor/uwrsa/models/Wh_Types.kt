/*
 * Has the same four fields as Warehouse_types but is a separate data class, so the two cannot be
 * used in place of each other.
 */
package com.norrilor.uwrsa.models

data class Wh_Types(
    val id: Int,
    val name: String,
    val created_at: String,
    val updated_at: String
)
