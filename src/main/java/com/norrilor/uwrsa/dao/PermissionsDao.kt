/*
 * Caches role-permission rows, streams them all or for one role, and clears them.
 */
package com.norrilor.uwrsa.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.norrilor.uwrsa.models.Permissions

import kotlinx.coroutines.flow.Flow

@Dao
interface PermissionsDao {

    @Insert
    suspend fun insertPermissionsInRoom(roles:List<Permissions>)

    /**
     * Filters on role_permission_role; an unknown role id yields an empty list, not null.
     */
    @Query("select * from role_permission where role_permission_role=:role_id")
    fun getRolePermissions(role_id:Int): Flow<List<Permissions>>

    @Query("delete from role_permission")
     suspend fun deleteRoomPermissions()

    @Query("select * from role_permission")
    fun getRoomPermissions(): Flow<List<Permissions>>
}
