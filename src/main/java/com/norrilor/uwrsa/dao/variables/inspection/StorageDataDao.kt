/*
 * Declares three database operations on storage_data. They replace a batch of rows, observe the
 * rows of one inspection_id through a Flow, and delete every row in the table.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.StorageData

import kotlinx.coroutines.flow.Flow

@Dao
interface StorageDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<StorageData>)

    @Query("SELECT * from storage_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<StorageData>>

    @Query("DELETE FROM storage_data")
    suspend fun deleteRoomData()
}
