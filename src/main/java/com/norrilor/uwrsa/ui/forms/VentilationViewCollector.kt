package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.Ventilation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives every emission and changes nothing.
 */
class VentilationViewCollector : FlowCollector<Resource<Collection<Ventilation>>> {
    override suspend fun emit(value: Resource<Collection<Ventilation>>) {
    }
}
