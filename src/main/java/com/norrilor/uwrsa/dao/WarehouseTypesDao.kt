/*
 * Bulk-caches rows of the warehouse_types table, streams them and clears them. This table is
 * separate from wh_types, and a duplicate key aborts the insert.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Warehouse_types

import kotlinx.coroutines.flow.Flow

@Dao
interface WarehouseTypesDao {

    @Insert
    suspend fun insertWarehouseTypesInRoom(warehouse_types:List<Warehouse_types>)

    @Query("select * from warehouse_types")
    fun getRoomWarehouseTypes(): Flow<List<Warehouse_types>>

    @Query("delete from warehouse_types")
     suspend fun deleteWarehouseTypes()
}
