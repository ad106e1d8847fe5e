/*
 * Declares Room access to the ventilation table: a suspending batch insert that replaces
 * conflicting rows, a Flow of all rows, and a suspending delete of every row.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Ventilation

import kotlinx.coroutines.flow.Flow

@Dao
interface VentilationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Ventilation>)

    @Query("SELECT * from ventilation")
    fun getRoomData(): Flow<List<Ventilation>>

    @Query("DELETE FROM ventilation")
    suspend fun deleteRoomData()
}
