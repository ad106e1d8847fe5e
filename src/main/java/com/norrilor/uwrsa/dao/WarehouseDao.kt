/*
 * Bulk-caches warehouses, streams them and clears them. The inspection summary Flows join this
 * table, so writes here also re-trigger those Flows.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Warehouses

import kotlinx.coroutines.flow.Flow

@Dao
interface WarehouseDao {

    @Insert
    suspend fun insertWarehousesInRoom(warehouses:List<Warehouses>)

    @Query("select * from warehouses")
    fun getRoomWarehouses(): Flow<List<Warehouses>>

    @Query("delete from warehouses")
     suspend fun deleteRoomWarehouses()
}
