/*
 * Declares the three Room operations on the pest table: a batch insert that replaces on conflict,
 * a Flow of all rows that re-emits after changes, and a full delete.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Pest

import kotlinx.coroutines.flow.Flow

@Dao
interface PestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Pest>)

    @Query("SELECT * from pest")
    fun getRoomData(): Flow<List<Pest>>

    @Query("DELETE FROM pest")
    suspend fun deleteRoomData()
}
