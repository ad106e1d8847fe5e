/*
 * Declares the Room contract for the ownerships table: a suspending list insert that replaces
 * conflicting rows, a Flow of all rows, and a suspending delete of every row.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Ownerships

import kotlinx.coroutines.flow.Flow

@Dao
interface OwnershipDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOwnershipsInRoom(ownerships: List<Ownerships>)

    @Query("SELECT * from ownerships")
    fun getRoomOwnerships(): Flow<List<Ownerships>>

    @Query("DELETE FROM ownerships")
    suspend fun deleteRoomOwnerships()
}
