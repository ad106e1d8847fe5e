/*
 * Declares the Room contract for the general_equipment table: a suspending list insert that
 * replaces conflicting rows, a Flow of every row, and a suspending delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.General_Equipment

import kotlinx.coroutines.flow.Flow

@Dao
interface GeneralEquipmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<General_Equipment>)

    @Query("SELECT * from general_equipment")
    fun getRoomData(): Flow<List<General_Equipment>>

    @Query("DELETE FROM general_equipment")
    suspend fun deleteRoomData()
}
