package com.norrilor.uwrsa.api

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.utils.Utility
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitHelper {
    /**
     * Lenient parsing accepts some malformed JSON, such as unquoted names, instead of failing.
     */
    var gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    //creating the retrofit instance this will help with networking to the server to get data
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        // The base URL must end in "/", so "users" resolves to ".../api/users"; a path starting
        // with "/" would drop "api/".
        return Retrofit.Builder()
            .baseUrl(Utility.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }

    //creating an instance of the api using the RetroFit helper module
    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit):Api {
        // Method annotations are checked when each method is first called, not here.
        return retrofit.create(Api::class.java)
    }

    //creating and instance for the roomdatabase using the application constant
    @Provides
    @Singleton
    fun provideDatabase(app: Application):MyRoomDb {
        // A schema version change without a migration makes Room drop every table, losing local
        // data.
        return Room.databaseBuilder(app, MyRoomDb::class.java, "uwrsa_inspection_app_dp")
            .fallbackToDestructiveMigration()
            .build()
    }
}
