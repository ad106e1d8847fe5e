package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives every emission and changes nothing.
 */
class VentilationViewCollector : FlowCollector<Resource<Collection<ForVentilation>>> {
    override suspend fun emit(value: Resource<Collection<ForVentilation>>) {
    }
}
