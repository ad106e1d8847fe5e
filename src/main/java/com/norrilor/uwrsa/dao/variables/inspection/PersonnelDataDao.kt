/*
 * Declares the Room queries for personel_data: a batch insert that replaces clashing rows, a Flow
 * of one inspection's rows, and a table wipe.
 */
package com.norrilor.uwrsa.dao.variables.inspection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.inspections.PersonelData

import kotlinx.coroutines.flow.Flow

@Dao
interface PersonnelDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<PersonelData>)

    @Query("SELECT * from personel_data WHERE inspection_id=:inspection_id")
    fun getRoomData(inspection_id: Int): Flow<List<PersonelData>>

    /**
     * Clears all rows, not only those of one inspection.
     */
    @Query("DELETE FROM personel_data")
    suspend fun deleteRoomData()
}
