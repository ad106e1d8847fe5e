/*
 * Bulk-caches roles, streams the whole role table and deletes every row. A row whose primary key
 * is already present aborts the whole insert, so clear the table first.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Roles

import kotlinx.coroutines.flow.Flow

@Dao
interface RoleDao {

    @Insert
    suspend fun insertRolesInRoom(roles:List<Roles>)

    @Query("select * from role")
    fun getRoomRoles(): Flow<List<Roles>>

    @Query("delete from role")
     suspend fun deleteRoomRoles()
}
