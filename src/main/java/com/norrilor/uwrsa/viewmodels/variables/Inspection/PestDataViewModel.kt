/*
 * Keeps one inspection's pest data list and reloads it from the repository each time a refresh
 * signal arrives. Callers set the inspection id, then onStart or onManualRefresh sends NORMAL or
 * FORCE into a channel. flatMapLatest turns each signal into a repository flow, and stateIn keeps
 * its latest result. Repository errors come out as one-off events.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.inspections.PestData
import com.norrilor.uwrsa.repository.variables.Inspection.PestDataRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PestDataViewModel @Inject constructor(
    repository: PestDataRepo
) : ViewModel() {

    /**
     * Must be set before the first signal, because the trigger flow reads it with !!.
     */
    private var inspection_id : Int? = null
    var pendingScrollToTopAfterRefresh = false
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    // Each refresh trigger switches to a fresh repository flow for the current inspection
    val data_list  : StateFlow<Resource<List<PestData>>?> = refreshTrigger.flatMapLatest {
        // A new signal cancels the previous repository flow, so only the latest load is kept.
        repository.getDataFromRepo(
            inspection_id!!,
            it == Refresh.FORCE,
            {
                pendingScrollToTopAfterRefresh = true
            },
            {
                // This callback is not a suspend lambda, so sending to the channel needs its own
                // coroutine.
                viewModelScope.launch {
                    eventChannel.send(Event.ShowErrorMessage(it))
                }
            }
        )
    }
        .stateIn(viewModelScope,SharingStarted.Lazily, null)

    init {
        viewModelScope.launch {

        }

    }

    fun getDataFromViewModel(inspectionId: Int):Flow<Resource<List<PestData>>>{
        inspection_id = inspectionId

        // filterNotNull hides the initial null.
        return data_list.filterNotNull()
    }

    fun onStart(){
        // No signal is sent while a load is still running.
        if (data_list.value is Resource.Loading) {

        }else{
            viewModelScope.launch{
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    fun onManualRefresh(inspectionId: Int) {
        inspection_id = inspectionId
        if(data_list.value is Resource.Loading){

        }else{
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }


    enum class Refresh {
        FORCE, NORMAL
    }

    sealed class Event {
        data class ShowErrorMessage(val error: Throwable)  : Event()
    }
}
