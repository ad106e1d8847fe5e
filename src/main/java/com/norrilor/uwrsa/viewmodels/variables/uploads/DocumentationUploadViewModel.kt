/*
 * Loads documentation uploads for one inspection id from the repository, reloading whenever a
 * refresh signal arrives. onStart and onManualRefresh send NORMAL or FORCE into a channel, and
 * data_list turns each signal into a repository flow whose latest value it holds. The id must be
 * set first, by getUploadsFromRepo or onManualRefresh, because data_list reads it with !!. Fetch
 * failures are passed to the UI as events.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.uploads.DocumentationUploads
import com.norrilor.uwrsa.repository.variables.uploads.DocumentationUploadRepo
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DocumentationUploadViewModel @Inject constructor(
    repository: DocumentationUploadRepo,
): ViewModel() {

    /**
     * Set to true by the fetch-success callback in data_list.
     */
    var pendingScrollToTopAfterRefresh = false
    private var inspection_id: Int? = null

    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    fun onStart() {
        // Skips the signal while a load is running, since flatMapLatest would cancel it.
        if (data_list.value is Resource.Loading) return

        viewModelScope.launch{
            refreshTriggerChannel.send(Refresh.NORMAL)
        }
    }

    fun getUploadsFromRepo(id: Int): Flow<Resource<List<DocumentationUploads>>> {
        inspection_id = id
        // filterNotNull hides the initial null that stateIn starts with.
        return data_list.filterNotNull()
    }

    fun onManualRefresh(id: Int){
        inspection_id = id
        if (data_list.value is Resource.Loading) return

        viewModelScope.launch {
            refreshTriggerChannel.send(Refresh.FORCE)
        }
    }

    /**
     * Collection begins at the first subscriber (Lazily), and a rendezvous send suspends until
     * then. Only FORCE requests forceRefresh.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val data_list = refreshTrigger.flatMapLatest { refresh ->
       repository.getDataFromRepo(
           inspection_id = inspection_id!!,
           forceRefresh = refresh == Refresh.FORCE,
           onFetchSuccess = {
               pendingScrollToTopAfterRefresh = true
           },
           onFetchFailed = {
               viewModelScope.launch {
                   // send suspends, so it runs in a coroutine launched from the callback.
                   eventChannel.send(Event.ShowErrorMessage(it))
               }
           }
       )
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, null)

    init {
        viewModelScope.launch {
        }
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable): Event()    }

    enum class Refresh {
        FORCE, NORMAL
    }

}
