/*
 * Declares the ewrsa_equipments table operations on EwrsaEquipment rows: a suspend bulk insert
 * replacing on key conflict, a Flow re-emitting all rows on change, and a suspend delete-all.
 */
package com.norrilor.uwrsa.dao.variables

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.norrilor.uwrsa.models.variables.EwrsaEquipment

import kotlinx.coroutines.flow.Flow

@Dao
interface EwrsaEquipmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataInRoom(data: List<EwrsaEquipment>)

    @Query("SELECT * from ewrsa_equipments")
    fun getRoomData(): Flow<List<EwrsaEquipment>>

    @Query("DELETE FROM ewrsa_equipments")
    suspend fun deleteRoomData()
}
