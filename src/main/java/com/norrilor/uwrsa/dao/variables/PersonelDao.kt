/*
 * Declares the three Room operations on the personnels table: a batch insert that replaces rows on
 * conflict, a Flow of every row that re-emits after changes, and a delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Personnels

import kotlinx.coroutines.flow.Flow

@Dao
interface PersonelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Personnels>)

    @Query("SELECT * from personnels")
    fun getRoomData(): Flow<List<Personnels>>

    @Query("DELETE FROM personnels")
    suspend fun deleteRoomData()
}
