/*
 * Flow collector that ignores every emitted Resource, so collecting with it only drives the flow.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource

import kotlinx.coroutines.flow.FlowCollector

class SimpleResourceCollector() : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {

    }
}
