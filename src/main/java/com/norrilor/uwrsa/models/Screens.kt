/*
 * Immutable screen record flattened with its category; same leading fields as Permissions, without
 * role or permission data.
 */
package com.norrilor.uwrsa.models

data class Screens(
    val screen_id: Int,
    val screen_name: String,
    val screen_tag: String,
    val screen_created_at: String,
    val screen_updated_at: String,
    val category_id: Int,
    val category_name: String,
    val category_created_at: String,
    val category_updated_at: String,
)
