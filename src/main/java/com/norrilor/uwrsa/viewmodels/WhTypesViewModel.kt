/*
 * Turns refresh requests from onStart and onManualRefresh into calls to the repository's
 * getTypesFromRepo flow, and keeps its latest Resource as shared state that wh_types exposes
 * without the initial null. Fetch failures become one-off error events on a separate channel, and
 * a successful fetch sets the scroll-to-top flag.
 */
package com.norrilor.uwrsa.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.repository.system.WhTypesRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class WhTypesViewModel @Inject constructor(
    repository:WhTypesRepo

    ) : ViewModel()
{

    // Set TRUE after a successful fetch so the list can scroll to top after a refresh
    var pendingScrollToTopAfterRefresh = false


    // For displaying an error
    sealed class Event{
        data class ShowErrorMessage(val error:Throwable):Event()
    }

    internal val eventChannel = Channel<Event>()
    /**
     * With several collectors, each event goes to only one of them.
     */
    private val events = eventChannel.receiveAsFlow()
    fun getEvents() = events


    enum class Refresh { FORCE, NORMAL }
    private val refreshTriggerChannel = Channel<Refresh>()
    private val refreshTrigger = refreshTriggerChannel.receiveAsFlow()

    /**
     * transformLatest cancels the previous repository flow when a new request arrives; stateIn
     * starts only once wh_types is first collected.
     */
    private val state = refreshTrigger.transformLatest { refresh ->
        emitAll(
        repository.getTypesFromRepo(
                forceRefresh = refresh == Refresh.FORCE,
                onFetchSuccess = {
                    pendingScrollToTopAfterRefresh = true

                },
                onFetchFailed = { t -> viewModelScope.launch {
                    // The channel is unbuffered, so send waits until an event collector takes the
                    // error.
                    eventChannel.send(Event.ShowErrorMessage(t))
                } }

        ))}

        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Screens get the loaded values only, not the initial null
    val wh_types = state.filterNotNull()

    init {

           viewModelScope.launch {

            }
        }

    fun onStart() {
        // A request is skipped while a load is running; before the first emission the state is
        // null, so the first call goes through.
        if (state.value !is Resource.Loading) {
            viewModelScope.launch  { refreshTriggerChannel.send(Refresh.NORMAL) }
        }
    }

    fun onManualRefresh() {
        if (state.value !is Resource.Loading) {
            viewModelScope.launch  { refreshTriggerChannel.send(Refresh.FORCE) }
        }
    }

}
