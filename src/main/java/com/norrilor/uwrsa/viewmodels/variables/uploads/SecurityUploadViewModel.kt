/*
 * Provides security uploads for one inspection as a state flow driven by refresh requests. onStart
 * sends NORMAL and onManualRefresh sends FORCE into a channel. Each request starts a repository
 * load for the stored inspection id and cancels any load still running. The id must be set through
 * getUploadsFromRepo or onManualRefresh before a request is handled. Fetch failures become
 * one-shot error events.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.uploads.SecurityUploads
import com.norrilor.uwrsa.repository.variables.uploads.SecurityUploadRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SecurityUploadViewModel @Inject constructor(
    repository: SecurityUploadRepo
) : ViewModel() {

    /**
     * Null until an id is given, so a refresh handled before then fails on the non-null assertion.
     */
    private var inspection_id: Int? = null


    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()
    /**
     * Set to true when a fetch succeeds; nothing here resets it.
     */
    var pendingScrollToTopAfterRefresh=false


    /**
     * A send here waits until data_list is first collected, because stateIn starts its upstream
     * lazily.
     */
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    // Each refresh request restarts loading for the current inspection_id
    val data_list = refreshTrigger.flatMapLatest { refresh ->
        repository.getDataFromRepo(
            inspection_id = inspection_id!!,
            forceRefresh = refresh == Refresh.FORCE,
            onFetchSuccess = {pendingScrollToTopAfterRefresh=true},
            onFetchFailed = { error -> viewModelScope.launch { eventChannel.send(Event.ShowErrorMessage(error)) }
            }
        )



    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )



    /**
     * Returns the shared flow's values, without the null it holds until the repository first emits.
     */
    fun getUploadsFromRepo(id : Int) :Flow<Resource<List<SecurityUploads>>>
    {
        inspection_id=id
        return data_list.filterNotNull()

    }

    init {
        viewModelScope.launch {

        }


    }

    fun onStart()
    {
        // Skips the request while a load is running; the initial null state still passes this
        // check.
        if(data_list.value !is Resource.Loading)
        {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }

    }

    fun onManualRefresh(id : Int) {

        inspection_id=id

        if(data_list.value !is Resource.Loading)
        {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }


    /**
     * FORCE passes forceRefresh true to the repository, and NORMAL passes false.
     */
    enum class Refresh{
        FORCE,NORMAL
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable) : Event()

    }
}
