/*
 * Declares the three Room operations on the security table: a batch insert that replaces rows on
 * conflict, a Flow of all rows that re-emits after changes, and a delete of every row.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Security

import kotlinx.coroutines.flow.Flow

@Dao
interface SecurityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Security>)

    @Query("SELECT * from security")
    fun getRoomData(): Flow<List<Security>>

    @Query("DELETE FROM security")
    suspend fun deleteRoomData()
}
