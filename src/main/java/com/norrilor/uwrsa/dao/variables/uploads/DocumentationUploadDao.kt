/*
 * Room queries for documentation_uploads: a suspend insert of a list that replaces rows on key
 * conflict, a Flow of one inspection_id's rows that re-emits when the table changes, and a suspend
 * delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.DocumentationUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentationUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<DocumentationUploads>)

    @Query("SELECT * from documentation_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<DocumentationUploads>>

    @Query("DELETE FROM documentation_uploads")
    suspend fun deleteRoomData()
}
