/*
 * Loads labelling data for one inspection on demand and exposes it as a shared state flow, with
 * one-time errors on a separate event flow. Callers set the inspection id through
 * getDataFromViewModel or onManualRefresh, then onStart or onManualRefresh sends a refresh request
 * that flatMapLatest turns into a new repository flow, cancelling the previous one. The id must be
 * set before the first request is collected.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.inspections.LabellingData
import com.norrilor.uwrsa.repository.variables.Inspection.LabellingDataRepo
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

class LabellingDataViewModel@Inject constructor(repository: LabellingDataRepo):ViewModel(){

    /**
     * Errors go through a channel so each one reaches a collector once instead of being replayed
     * like state.
     */
    private val eventChannel=Channel<Event>()
    val events=eventChannel.receiveAsFlow()
    enum class Refresh{
        FORCE,NORMAL
    }
    private val refreshTriggerChannel=Channel<Refresh>()
    private val refreshTrigger=refreshTriggerChannel.receiveAsFlow()

    private var inspection_id:Int?=null

    /**
     * Starts collecting on the first subscriber and stays active; it begins as null, which
     * getDataFromViewModel filters out.
     */
    val data_list:StateFlow<Resource<List<LabellingData>>?> =
            refreshTrigger
            .flatMapLatest {
                    repository.getDataFromRepo(inspection_id!!,it==Refresh.FORCE,{
                        pendingScrollToTopAfterRefresh=true
                    },{
                        viewModelScope.launch {
                            eventChannel.send(Event.ShowErrorMessage(it))
                        }
                    })
                }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)



    fun onStart(){
        // Skips a new request while a load is in progress, so repeated calls do not restart it.
        if(data_list.value !is Resource.Loading){
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.NORMAL)
            }
        }
    }

    fun getDataFromViewModel(id:Int):Flow<Resource<List<LabellingData>>>{
        inspection_id = id
        return data_list.filterNotNull()
    }

    fun onManualRefresh(id:Int){
        inspection_id = id
        if(data_list.value !is Resource.Loading){
            viewModelScope.launch {
                refreshTriggerChannel.send(Refresh.FORCE)
            }
        }
    }
    sealed class Event{
        data class ShowErrorMessage(val error:Throwable):Event()
    }
    /**
     * Set to true by the first callback handed to the repository.
     */
    var pendingScrollToTopAfterRefresh=false
    init {
        viewModelScope.launch {

        }
    }
}
