/*
 * Declares the distribution table operations: a suspend bulk insert that replaces rows on key
 * conflict, a Flow that re-emits every row on each change, and a suspend delete-all.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Distribution

import kotlinx.coroutines.flow.Flow

@Dao
interface DistributionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Distribution>)

    @Query("SELECT * from distribution")
    fun getRoomData(): Flow<List<Distribution>>

    @Query("DELETE FROM distribution")
    suspend fun deleteRoomData()
}
