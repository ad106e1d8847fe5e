/*
 * Declares the Room contract for the laboratories table: a suspending insert of a list that
 * replaces conflicting rows, a Flow of all rows, and a suspending delete-all.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Laboratory

import kotlinx.coroutines.flow.Flow

@Dao
interface LaboratoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Laboratory>)

    @Query("SELECT * from laboratories")
    fun getRoomData(): Flow<List<Laboratory>>

    @Query("DELETE FROM laboratories")
    suspend fun deleteRoomData()
}
