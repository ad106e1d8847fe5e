/*
 * Bulk-caches, streams and clears the wh_types table. deleteRoomRoles empties wh_types only, not
 * the role table.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Wh_Types

import kotlinx.coroutines.flow.Flow

@Dao
interface Wh_TypeDao {

    @Insert
    suspend fun insertTypesInRoom(roles:List<Wh_Types>)

    @Query("select * from wh_types")
    fun getRoomTypes(): Flow<List<Wh_Types>>

    @Query("delete from wh_types")
     suspend fun deleteRoomRoles()
}
