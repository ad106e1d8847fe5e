/*
 * Declares Room access to documentation_data: a suspending batch insert that replaces conflicting
 * rows, a Flow of the rows with one inspection_id, and a suspending delete that clears rows for
 * every inspection.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.DocumentationData

import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentationDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<DocumentationData>)

    @Query("SELECT * from documentation_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<DocumentationData>>

    @Query("DELETE FROM documentation_data")
    suspend fun deleteRoomData()
}
