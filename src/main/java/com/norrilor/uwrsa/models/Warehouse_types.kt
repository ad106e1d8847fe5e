/*
 * Holds one warehouse type record, compared by value as a data class.
 */
package com.norrilor.uwrsa.models

data class Warehouse_types(
    val id: Int,
    val name: String,
    val created_at: String,
    val updated_at: String
)
