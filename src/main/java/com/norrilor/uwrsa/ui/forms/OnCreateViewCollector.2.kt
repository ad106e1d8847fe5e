/*
 * A flow collector that accepts nullable Resource values and does nothing with them, so collecting
 * with it only runs the upstream flow.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource

import kotlinx.coroutines.flow.FlowCollector

class OnCreateViewCollector : FlowCollector<Resource<*>?> {
    override suspend fun emit(resource: Resource<*>?) {
        // Emissions are ignored
    }
}
