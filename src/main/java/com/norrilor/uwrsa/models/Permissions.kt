/*
 * Flat immutable record joining a screen, its category, a role and the permission linking them;
 * all timestamps stay plain strings.
 */
package com.norrilor.uwrsa.models

data class Permissions(
    val screen_id: Int,
    val screen_name: String,
    val screen_tag: String,
    val screen_created_at: String,
    val screen_updated_at: String,
    val category_id: Int,
    val category_name: String,
    val category_created_at: String,
    val category_updated_at: String,
    val role_id: Int,
    val role_name: String,
    val permission_id: Int,
    val permission_date : String
)
