/*
 * Bulk-caches user rows, streams the whole user table and clears it. A duplicate primary key
 * aborts the insert and rolls back the whole list.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Users

import kotlinx.coroutines.flow.Flow

@Dao
interface UsersDao {

    @Insert
    suspend fun insertUsersInRoom(users:List<Users>)

    @Query("select * from user")
    fun getRoomUsers(): Flow<List<Users>>

    @Query("delete from user")
     suspend fun deleteRoomUsers()
}
