/*
 * Tags a value as loaded, loading or failed, exposing any data and error together.
 */
package com.norrilor.uwrsa.api

sealed class Resource<T>(val data:T?,val error:Throwable?) {
    class Success<T>(data:T):Resource<T>(data,null)
    class Loading<T>(data: T? = null):Resource<T>(data,null)
    /**
     * Error can still carry earlier data beside the throwable.
     */
    class Error<T>(throwable:Throwable, data: T? = null):Resource<T>(data,throwable)
}
