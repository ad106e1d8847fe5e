/*
 * Room queries for general_uploads: a suspend insert of a list that replaces rows on key conflict,
 * a Flow of one inspection_id's rows that re-emits on table changes, and a suspend delete clearing
 * the table.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.GeneralUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface GeneralUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(roomData: List<GeneralUploads>)

    @Query("SELECT * from general_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<GeneralUploads>>

    @Query("DELETE FROM general_uploads")
    suspend fun deleteRoomData()
}
