/*
 * Bulk-caches screen rows, streams the whole screen table and clears it. A list insert containing
 * a duplicate primary key fails and rolls back.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Screens

import kotlinx.coroutines.flow.Flow

@Dao
interface ScreensDao {

    @Insert
    suspend fun insertScreensInRoom(roles:List<Screens>)

    @Query("select * from screen")
    fun getRoomScreens(): Flow<List<Screens>>

    @Query("delete from screen")
     suspend fun deleteRoomScreens()
}
