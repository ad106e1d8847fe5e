/*
 * Room queries that store PersonelUploads in personnel_uploads: a suspend list insert replacing
 * conflicting rows, a Flow of one inspection_id's rows that re-emits on changes, and a suspend
 * delete of all rows.
 */
package com.norrilor.uwrsa.dao.variables.uploads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.uploads.PersonelUploads

import kotlinx.coroutines.flow.Flow

@Dao
interface PersonnelUploadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(uploads: List<PersonelUploads>)

    @Query("SELECT * from personnel_uploads WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<PersonelUploads>>

    @Query("DELETE FROM personnel_uploads")
    suspend fun deleteRoomData()
}
