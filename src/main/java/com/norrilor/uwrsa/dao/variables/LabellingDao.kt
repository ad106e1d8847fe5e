/*
 * Declares the Room contract for the labelling table: a suspending list insert that replaces
 * conflicting rows, a Flow of all rows, and a suspending delete of every row.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Labelling

import kotlinx.coroutines.flow.Flow

@Dao
interface LabellingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Labelling>)

    @Query("SELECT * from labelling")
    fun getRoomData(): Flow<List<Labelling>>

    @Query("DELETE FROM labelling")
    suspend fun deleteRoomData()
}
