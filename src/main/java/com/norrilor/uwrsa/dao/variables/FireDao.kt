/*
 * Declares the Room contract for the fire table: a suspending bulk insert that replaces
 * conflicting rows, a Flow of all rows, and a suspending full delete.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Fire

import kotlinx.coroutines.flow.Flow

@Dao
interface FireDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Fire>)

    @Query("SELECT * from fire")
    fun getRoomData(): Flow<List<Fire>>

    @Query("DELETE FROM fire")
    suspend fun deleteRoomData()
}
