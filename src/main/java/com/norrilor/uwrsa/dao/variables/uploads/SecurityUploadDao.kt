/*
 * Room queries for security_uploads: a suspend list insert with conflicting rows replaced, a Flow
 * of one inspection_id's rows that re-emits when the table changes, and a suspend delete of all
 * rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.SecurityUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface SecurityUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<SecurityUploads>)

    @Query("SELECT * from security_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<SecurityUploads>>

    @Query("DELETE FROM security_uploads")
    suspend fun deleteRoomData()
}
