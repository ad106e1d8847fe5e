/*
 * Keeps one logged-in user's profile in a private SharedPreferences file and reads it back. A
 * single shared instance, made by getInstance from the first Context it receives, serves all
 * callers. saveUser writes each field under a fixed key, the user getter rebuilds a User from
 * those keys, isLoggedIn checks only whether an id is stored, and logOut wipes the file.
 */
package com.norrilor.uwrsa.utils

import android.content.Context
import com.norrilor.uwrsa.models.User

class SharePref private constructor(private val mCtx: Context) {

    fun isLoggedIn(): Boolean {
        val sharedPreferences = mCtx.getSharedPreferences("efarm_app_local_storage", Context.MODE_PRIVATE)
        // A missing key reads as -1, so a saved user whose id is -1 would also count as logged
        // out.
        return sharedPreferences.getInt("id", -1) != -1
    }

    val user: User
        get() {
            val sharedPreferences = mCtx.getSharedPreferences("efarm_app_local_storage", Context.MODE_PRIVATE)
            // Before saveUser runs, missing strings come back empty, the id as -1 and status as 0,
            // so this yields a blank User.
            return User(
                sharedPreferences.getInt("id", -1),
                sharedPreferences.getString("first_name", "")!!,
                sharedPreferences.getString("last_name", "")!!,
                sharedPreferences.getString("email", "")!!,
                sharedPreferences.getString("phone", "")!!,
                sharedPreferences.getString("role", "")!!,
                sharedPreferences.getString("created_at", "")!!,
                sharedPreferences.getString("updated_at", "")!!,
                sharedPreferences.getInt("status", 0),
                sharedPreferences.getString("permissions", "")!!,
                sharedPreferences.getString("modules", "")!!,
                sharedPreferences.getString("role_name", "")!!,
            )
        }

    fun saveUser(user: User) {

        val sharedPreferences = mCtx.getSharedPreferences("efarm_app_local_storage", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("id", user.id)
        editor.putString("first_name", user.first_name)
        editor.putString("last_name", user.last_name)
        editor.putString("email", user.email)
        editor.putString("phone", user.phone)
        editor.putString("role", user.role)
        editor.putString("created_at", user.created_at)
        editor.putString("updated_at", user.updated_at)
        editor.putInt("status", user.status)
        editor.putString("permissions", user.permissions)
        editor.putString("modules", user.modules)
        editor.putString("role_name", user.role_name)
        // apply writes to disk in the background but updates the in-memory values at once, so an
        // isLoggedIn call right after already sees the new id.
        editor.apply()
    }

    fun logOut() {
        val sharedPreferences = mCtx.getSharedPreferences("efarm_app_local_storage", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // clear removes every key in the file, id included, so isLoggedIn returns false
        // afterwards.
        editor.clear()
        editor.apply()
    }

    companion object {

        private var mInstance: SharePref? = null

        /**
         * Synchronized so that two first calls at the same time still create one instance; Context
         * arguments on later calls are ignored.
         */
        @Synchronized
        fun getInstance(mCtx: Context): SharePref {
            if (mInstance == null) {
                mInstance = SharePref(mCtx)
            }
            return mInstance as SharePref
        }
    }

}
