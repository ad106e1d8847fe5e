/*
 * Declares the documentation table operations as Documenation rows: a suspend bulk insert that
 * replaces on key conflict, a Flow re-emitting all rows on change, and a suspend delete-all.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.Documenation

import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentaionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<Documenation>)

    @Query("SELECT * from documentation")
    fun getRoomData(): Flow<List<Documenation>>

    @Query("DELETE FROM documentation")
    suspend fun deleteRoomData()
}
