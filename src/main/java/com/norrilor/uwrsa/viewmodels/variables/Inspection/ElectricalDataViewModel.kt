/*
 * Loads electrical inspection data for one inspection id from a repository, driven by refresh
 * signals sent through a channel. Callers set the id with getDataFromViewModel or onManualRefresh,
 * then onStart sends NORMAL or onManualRefresh sends FORCE. flatMapLatest turns each signal into a
 * repository flow held as state. Fetch failures come out as one-shot error events, and a
 * successful fetch sets the scroll flag.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.inspections.ElectricalData
import com.norrilor.uwrsa.repository.variables.Inspection.ElectricalDataRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ElectricalDataViewModel@Inject constructor(
    repository: ElectricalDataRepo
): ViewModel()
{
    private val eventChannel = Channel<Event>()
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    private val events = eventChannel.receiveAsFlow()
    var inspection_id:Int? = null
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()
    /**
     * Set to true by a successful fetch; nothing here resets it.
     */
    var pendingScrollToTopAfterRefresh = false
    init {
        viewModelScope.launch {
        }
    }
    fun getEvents(): Flow<Event> {
        return events
    }
    fun onStart(){

        // Skips the trigger while a load is running. Before the first load the value is null, so
        // the check passes.
        if(data_list.value !is Resource.Loading){
            viewModelScope.launch{
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }


    fun getDataFromViewModel(id: Int): Flow<Resource<List<ElectricalData>>> {
        inspection_id = id
        // The initial null state is filtered out of the returned flow.
        return data_list.filterNotNull()
    }

    fun onManualRefresh(id: Int) {
        inspection_id = id
        if(data_list.value !is Resource.Loading) {
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }
    /**
     * inspection_id must be set before the first trigger arrives, or the non-null assertion
     * throws. A new trigger cancels the running fetch.
     */
    val data_list = refreshTrigger.flatMapLatest{refresh ->
        repository.getDataFromRepo(inspection_id!!,
            refresh == Refresh.FORCE,
            onFetchSuccess = {
                pendingScrollToTopAfterRefresh = true
            },
            onFetchFailed = {throwable ->
                viewModelScope.launch {
                    eventChannel.send(Event.ShowErrorMessage(throwable))
                }
            }
        )
    }.stateIn(viewModelScope,SharingStarted.Lazily,null)
    sealed class Event{
        data class ShowErrorMessage(val error:Throwable):Event()
    }
    enum class Refresh{
        FORCE,
        NORMAL
    }
}
