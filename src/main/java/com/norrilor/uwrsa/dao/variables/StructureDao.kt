/*
 * Declares the three Room operations on the structures table: a batch insert that replaces rows on
 * conflict, a Flow of every row that re-emits after changes, and a delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Structures

import kotlinx.coroutines.flow.Flow

@Dao
interface StructureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStructuresInRoom(structures: List<Structures>)

    @Query("SELECT * from structures")
    fun getRoomStructures(): Flow<List<Structures>>

    @Query("DELETE FROM structures")
    suspend fun deleteRoomStructures()
}
