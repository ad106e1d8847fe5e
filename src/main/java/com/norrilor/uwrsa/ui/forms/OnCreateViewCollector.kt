/*
 * Collector with an empty emit, for a flow whose results are not needed.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource

import kotlinx.coroutines.flow.FlowCollector

class OnCreateViewCollector : FlowCollector<Resource<List<*>?>?> {
    // Emitted values are ignored.
    override suspend fun emit(listResource: Resource<List<*>?>?) {
    }
}
