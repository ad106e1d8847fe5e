package com.norrilor.uwrsa.api

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Returns a resource backed by both the API and by a local source of data. The current local data
 * is first read once from [query]. If [shouldFetch] returns true for it, loading states are posted
 * while the data is retrieved from the API (using [fetch]) and saved locally with
 * [saveFetchResult]. Afterwards the local data from [query] is forwarded; if fetching or saving
 * failed, it is forwarded together with the error. If [shouldFetch] returns false, the local data
 * is forwarded directly.
 *
 * @param LocalDbDto the type of the locally stored data
 * @param query a function that queries the local database and returns a Flow ([LocalDbDto])
 * @param shouldFetch a function to determine if we should refresh data from the API
 * @param saveFetchResult a function to save data fetched from the API
 * @param fetch a function to retrieve the data from the API
 * @param onFetchSuccess a function to execute if the data is retrieved successfully from the API
 * @param onFetchFailed a function to execute if the data cannot be retrieved from the API because
 * of some error
 */
@ExperimentalCoroutinesApi
fun <LocalDbDto> networkBoundResource(
    query: () -> Flow<LocalDbDto>,
    shouldFetch: (LocalDbDto) -> Boolean,
    saveFetchResult: suspend (LocalDbDto) -> Unit,
    fetch: suspend () -> LocalDbDto,
    onFetchSuccess: () -> Unit,
    onFetchFailed: (Throwable) -> Unit): Flow<Resource<LocalDbDto>> = channelFlow {

    // Only the current snapshot is read here; query() is called again below, so each call must
    // return a fresh Flow of the same data.
    val data = query().first()  // one-shot collect from LocalDbDto Flow and save the current data

    if (shouldFetch(data)) {  // if we should fetch from the API...
        val loadingIndicator = launch {  // launch Loading postings to UI (cancelled once fetching ends)
            query().collect { send(Resource.Loading(it)) }
        }

        try {
            // Every refresh waits 2000 ms before fetch() runs, while Loading items keep flowing.
            delay(2000)  // pause before fetching from the API
            saveFetchResult(fetch())
            onFetchSuccess()
            // Loading collection is cancelled before Success collection begins, so no Loading item
            // should follow a Success from a newly collected query.
            loadingIndicator.cancel()

            // This collect suspends while query()'s Flow stays active, keeping the result open
            // until its collector cancels.
            query().collect { send(Resource.Success(it)) }  // continuously forwards cached data to UI

        } catch (throwable: Throwable) {  // fetch/save failed, display error
            if (throwable is CancellationException) throw throwable
            onFetchFailed(throwable)
            loadingIndicator.cancel()

            // The same throwable accompanies every later local update.
            query().collect { send(Resource.Error(throwable, it)) }  // posts the error with cached data to the UI
        }

    } else {
        query().collect { send(Resource.Success(it)) }
    }
}
