/*
 * Declares three database operations on security_Data. They replace a batch of rows, watch the
 * rows for one inspection_id as a Flow, and clear the whole table whatever the inspection.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.SecurityData

import kotlinx.coroutines.flow.Flow

@Dao
interface SecurityDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<SecurityData>)

    @Query("SELECT * from security_Data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<SecurityData>>

    @Query("DELETE FROM security_Data")
    suspend fun deleteRoomData()
}
