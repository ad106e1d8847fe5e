/*
 * Declares the electrical_system table operations on Electrical_System rows: a suspend bulk insert
 * that replaces on key conflict, a Flow re-emitting all rows on change, and a suspend delete-all.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Electrical_System

import kotlinx.coroutines.flow.Flow

@Dao
interface ElectricalSystemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Electrical_System>)

    @Query("SELECT * from electrical_system")
    fun getRoomData(): Flow<List<Electrical_System>>

    @Query("DELETE FROM electrical_system")
    suspend fun deleteRoomData()
}
