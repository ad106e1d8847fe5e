/*
 * Holds one warehouse record in read-only fields, with numeric-looking ones such as capacity and
 * warehouse_type_id kept as strings; as a plain class, not a data class, two instances compare by
 * reference.
 */
package com.norrilor.uwrsa.models

class Warehouses (
    val id: Int,
    val name: String,
    val coordinates: String,
    val contact_person: String,
    val phone: String,
    val email: String,
    val postal_address: String,
    val plot_number: String,
    val capacity: String,
    val warehouse_type_id: String,
    val created_by: String,
    val updated_by: String,
    val created_at: String,
    val updated_at: String,
    val district: String,
    val warehouse_type: String
)
