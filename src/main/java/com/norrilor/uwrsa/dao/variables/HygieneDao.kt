/*
 * Declares the Room contract for the hygiene table: a suspending insert of a list with replace on
 * conflict, a Flow of all rows, and a suspending delete-all.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Hygiene

import kotlinx.coroutines.flow.Flow

@Dao
interface HygieneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Hygiene>)

    @Query("SELECT * from hygiene")
    fun getRoomData(): Flow<List<Hygiene>>

    @Query("DELETE FROM hygiene")
    suspend fun deleteRoomData()
}
